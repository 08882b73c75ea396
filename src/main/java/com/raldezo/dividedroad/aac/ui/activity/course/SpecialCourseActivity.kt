/*
 * Hosts a course-list screen that runs in one of two modes, chosen by the "type" intent extra:
 * changing an existing course, or browsing special courses. initData reads the extras, sets the
 * title and search icon, wires the toolbar and search actions, and attaches a HomeSpecialFragment.
 * It then checks LoginModel flags and a per-user MMKV flag to decide whether to show a one-time
 * full-screen guide image. On back, if the fragment's taste popup is showing, its cache is written
 * to MMKV as JSON before the activity finishes.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.HomeSpecialFragment
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivitySpecialCourseBinding
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.FullScreenImageDialog
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class SpecialCourseActivity : BaseActivity<BaseViewModel<*>, ActivitySpecialCourseBinding>(),
    PageScreenAutoTracker {

    private var homeFragment: HomeSpecialFragment? = null

    /**
     * Value 1 selects change-course mode; any other value, including 2 from start and 0 when the
     * extra is missing, gives special-course mode.
     */
    var courseType: Int = 0

    /**
     * Used only in change-course mode, where it is forwarded to SyncSearchActivity together with
     * rbValue.
     */
    var oldCourseId: String? = ""

    var rbValue: String? = ""

    /**
     * This screen uses no view model, so the base class receives null.
     */
    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_special_course
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // 1：更换课程；2：专项课程
        courseType = intent.getIntExtra("type", 0)
        oldCourseId = intent.getStringExtra("oldCourseId")
        rbValue  = intent.getStringExtra("rb")

        if (courseType==1){
            binding.toolbarTitle.text = "更换课程"
            binding.ivSearch.visibility = View.VISIBLE
        }else{
            binding.toolbarTitle.text = "专项课程"
            binding.ivSearch.visibility = View.GONE
        }

        // Going through onBackPressed here lets the taste-popup cache be saved before the screen
        // closes.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
            finish()
        }

        binding.ivSearch.setOnClickListener {
            if (courseType==1){
                // Only change-course mode passes the old course id and rb value to the search
                // screen; the other mode passes the fixed code 3 instead.
                SyncSearchActivity.startWithOldCourse(this, CoursePageType.SPECIAL_COURSE, oldCourseId, rbValue)
            }else{
                SyncSearchActivity.start(this, 3, CoursePageType.SPECIAL_COURSE)
            }
        }

        homeFragment = HomeSpecialFragment()
        // The fragment is kept in a field so that onBackPressed can reach its taste popup.
        changeFragment(homeFragment!!,false)

        val loginModel: LoginModel? = GlobalContext.get().koin.get<LoginModel>()
        // SVIP is checked first, so a user who is both SVIP and an agent sees only the SVIP image.
        if (loginModel?.whetherIsSVIP == true) {
            //说明是SVIP
            if (!getDefaultMMKV().decodeBool(
                    StringBuilder("data_add_to_learn_3_dialog").append(loginModel?.id).toString()
                )
            ) {
                XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
                    // The flag is written only on dismiss, so if the screen closes before the
                    // popup is dismissed, the guide appears again next time.
                    override fun onDismiss(popupView: BasePopupView?) {
                        getDefaultMMKV().encode(
                            StringBuilder("data_add_to_learn_3_dialog").append(loginModel?.id)
                                .toString(), true
                        )
                        currentFocus?.clearFocus()
                    }
                }
                ).popupAnimation(PopupAnimation.NoAnimation).asCustom(
                    FullScreenImageDialog(
                        this, listOf(R.drawable.bg_svip_guide_3)
                    )
                ).show()
            }
        } else if (loginModel?.whetherIsAgent == true || loginModel?.whetherIsLoveEnergy == true || loginModel?.userLevel == 9) {
            //代理商、爱心能量或等级为9的用户
            if (!getDefaultMMKV().decodeBool(
                    StringBuilder("data_add_to_learn_3_dialog").append(loginModel?.id).toString()
                )
            ) {
                XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        getDefaultMMKV().encode(
                            StringBuilder("data_add_to_learn_3_dialog").append(loginModel?.id)
                                .toString(), true
                        )
                        currentFocus?.clearFocus()
                    }
                }).popupAnimation(PopupAnimation.NoAnimation).asCustom(
                    FullScreenImageDialog(
                        this, listOf(R.drawable.gb_agency_guide_3)
                    )
                ).show()
            }
        }
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }


    /**
     * This is the status bar height plus the toolbar height. The toolbar height reads 0 until
     * layout has run, so early calls return only the status bar height.
     */
    fun getToolbarOffset(): Int = StatusBarUtil.getStatusBarHeight(context) + binding.toolbar.height

    override fun onBackPressed() {
        homeFragment?.tastePopView?.let {
            if (it.isShow) {
                // The cache is saved only while the popup is visible. The type taken from the
                // fragment lets Gson serialize the generic cache object.
                it.courseTasteCache?.let { cache ->
                    getDefaultMMKV().encode(
                        "data_cache_special_course_taste_course",
                        Gson().toJson(cache, homeFragment?.courseTasteType)
                    )
                }
            }
        }
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SpecialCourseActivity::class.java)
            // This entry point always sets type 2, so it opens special-course mode without the
            // old-course and rb extras.
            intent.putExtra("type",2)
            context.startActivity(intent)
        }
    }

}
