/*
 * Hosts RecommendCourseFragment under a toolbar and a header that shows the chosen grade, volume
 * and city, and lets the user change them through GradeLocationDialog. The getters read grade and
 * city back from PreferenceUtil under "course_grade" and "course_city", so the header always
 * reflects what was last stored. Two flags track whether each choice has been made. Both start
 * from the MMKV flag "data_cache_personalized" and turn true when the matching dialog listener
 * fires, after which the header is redrawn and the fragment is given the new flags. The fragment's
 * taste popup is closed before the dialog opens, and its cached taste is saved to MMKV when back
 * is pressed.
 */
package com.raldezo.dividedroad.mvvm.ui.recommend

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.databinding.ActivityRecommendCourseBinding
import com.raldezo.dividedroad.event.LocationChangeEvent
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.ErrorQuestionAndFavoriteModel
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.ErrorQuestionAndFavoriteViewModel
import com.raldezo.dividedroad.mvvm.ui.recommend.fragment.RecommendCourseFragment
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.mvvm.ui.home.GradeVolumeFragment
import com.raldezo.dividedroad.mvvm.ui.home.LocationFragment
import com.raldezo.dividedroad.wiget.GradeLocationDialog

import org.greenrobot.eventbus.EventBus
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class RecommendCourseActivity : BaseActivity<ErrorQuestionAndFavoriteViewModel, ActivityRecommendCourseBinding>() {

    /**
     * Lazy, so changeFragment, the dialog listeners and the tastePopView checks all share one
     * fragment instance.
     */
    val recommendCourseFragment: RecommendCourseFragment by lazy {
        RecommendCourseFragment()
    }

    var gradeSelected: Boolean = false // 标记年级是否已选
    var citySelected: Boolean = false // 标记地区是否已选


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_recommend_course;
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.model = ErrorQuestionAndFavoriteModel()
        viewModel.setView(this)
        // Defaults to true when the key is absent, so on a first launch both flags start as
        // selected and the header shows the stored names or their placeholders.
        val personalized = getDefaultMMKV().decodeBool("data_cache_personalized", true)
        gradeSelected = personalized
        citySelected = personalized
        // 根据年级和地区的选择状态更新文本
        updateGradeLocationText(personalized, personalized)

        // The back arrow goes through onBackPressed, so the taste cache is saved before the screen
        // closes.
        binding.toolbarView.setNavigationOnClickListener { v ->
            onBackPressed()
            finish()
        }

        binding.gradeLocationLayout.setOnClickListener {
            // personalized is captured once in initData, so the argument is true if the preference
            // was true or a grade has since been picked.
            showGradeLocationDialog(personalized || gradeSelected)
        }

        changeFragment(recommendCourseFragment, false)
    }

    /**
     * Chooses one of four texts from the two flags. For example, grade "G", a selected volume "V"
     * and city "C" give "GV/C" when both are true, and "GV/地区" when only the first is true.
     */
    fun updateGradeLocationText(personalized: Boolean, personalized1: Boolean) {
        if (personalized && personalized1) {
            //gradle + location
            binding.tvGradeLocation.setText(
                StringBuilder()
                    .append(courseGradeName).append(courseVolumeName).append("/")
                    .append(courseCityName).toString()
            )
        } else if (personalized) {
            binding.tvGradeLocation.setText(
                StringBuilder()
                    .append(courseGradeName).append(courseVolumeName).append("/地区")
                    .toString()
            )
        } else if (personalized1) {
            binding.tvGradeLocation.setText(
                StringBuilder("请选择年级/")
                    .append(courseCityName).toString()
            )
        } else {
            binding.tvGradeLocation.setText("请选择年级/地区")
        }
    }

    fun showGradeLocationDialog(personalized: Boolean) {
        // Kept as a local function so it can run at once or as the popup's dismiss callback.
        fun showDialog() {
            val gradeLocationDialog = GradeLocationDialog.newInstance(
                false,
                false,
                supportFragmentManager,
                false,
                personalized
            )
            gradeLocationDialog.setSelectCityListener(object : LocationFragment.SelectCityListener {
                override fun onCitySelected(bean: SelectLocationResponse.FzdBsCityVOListBean?) {
                citySelected = true // 更新城市选择状态
                // Stored before the header update so that courseCityName reads the new city. A
                // null bean makes the name fall back to "地区".
                PreferenceUtil.putObject("course_city", bean)
                // Notifies other EventBus subscribers that the location changed.
                EventBus.getDefault().post(
                    LocationChangeEvent()
                )
                // 当城市被选择时，检查两个状态并相应更新文本
                updateGradeLocationText(
                    gradeSelected,
                    citySelected
                )

                // 更新缓存标志
                recommendCourseFragment.updateCacheFlags(gradeSelected, citySelected)
            }
            })

            gradeLocationDialog.setSelectGradeListener(object : GradeVolumeFragment.SelectGradeListener {
                override fun onGradeSelected(grade: Grade) {
                gradeSelected = true // 更新年级选择状态
                // Saved before the header update so that courseGradeName and courseVolumeName pick
                // up the new grade.
                PreferenceUtil.putObject("course_grade", grade)
                // 当年级被选择时，检查两个状态并相应更新文本
                updateGradeLocationText(
                    gradeSelected,
                    citySelected
                )

                // 更新缓存标志
                recommendCourseFragment.updateCacheFlags(gradeSelected, citySelected)
            }
            })
        }

        // 课程口味弹窗显示时先关闭，再弹出年级地区选择框
        val tastePopView = recommendCourseFragment.tastePopView
        // dismissWith delays opening the dialog until the popup has finished closing.
        if (tastePopView != null && tastePopView.isShow) {
            tastePopView.dismissWith {
                showDialog()
            }
        } else {
            showDialog()
        }

    }

    override fun onBackPressed() {
        // 课程口味弹窗显示时保存课程口味数据
        val tastePopView = recommendCourseFragment.tastePopView
        if (tastePopView != null && tastePopView.isShow) {
            // Nothing is written when the popup has no cached taste.
            val cacheCourseSyncTaste = tastePopView.courseTasteCache

            if (cacheCourseSyncTaste != null) {
                // Serialized with Gson as a CourseTasteCache under the MMKV key that holds the
                // synced course taste.
                getDefaultMMKV().encode(
                    "data_cache_recommend_sync_course_taste_course",
                    Gson().toJson(
                        cacheCourseSyncTaste,
                        object : TypeToken<CourseTasteCache>() {}.type
                    )
                )
            }

        }
        // Finishes directly rather than calling super.onBackPressed.
        finish()
    }


    /**
     * Falls back to "请选择年级" when no grade is stored or its name is null, so that placeholder can
     * appear before the slash even when the grade flag is true.
     */
    val courseGradeName: String
        get() {
            val grade =
                PreferenceUtil.getObject("course_grade") as Grade?
            return if (grade != null && grade.name != null) {
                grade.name
            } else "请选择年级"
        }

    val courseCityName: String
        get() {
            val bean =
                PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?
            return bean?.cityName ?: "地区"
        }


    /**
     * The toolbar height is 0 until layout has run, so only the status bar height counts before
     * then.
     */
    fun getToolbarTotalHeight(): Int {
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(context)
        val height: Int = binding.toolbarView.getHeight()
        return statusBarHeight + height
    }

    /**
     * Scoped to this activity, so repeated calls return the same view model.
     */
    override fun getViewModel(): ErrorQuestionAndFavoriteViewModel {
        return ViewModelProviders.of(this)[ErrorQuestionAndFavoriteViewModel::class.java]
    }

    /**
     * Returns the name of the first volume marked selected, or an empty string when there is no
     * grade, no list or no selection. For example, volumes [A unselected, B selected] give B's
     * name.
     */
    val courseVolumeName: String
        get() {
            val grade =
                PreferenceUtil.getObject("course_grade") as Grade?
            val volumeList = grade?.volumeList
            if (volumeList != null) {
                for (volumeBean in volumeList) {
                    if (volumeBean.isSelected) {
                        return volumeBean.volumeName
                    }
                }
            }
            return ""
        }
}
