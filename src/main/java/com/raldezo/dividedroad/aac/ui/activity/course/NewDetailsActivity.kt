/*
 * Takes a course object of one of many response types from the "data" intent extra, pulls out a
 * course id and title, and forwards to CourseDetailsActivity before finishing itself. initData
 * drives this. It binds the CourseViewModel's model and a shared click listener into the data
 * binding, then stores a new CourseModel on the view model and sets its flag, and only after that
 * launches the details screen. Click handling routes by view id, and for some views by the
 * displayed label, either to CourseViewModel requests (orders, cart, collection, course
 * acquisition) or to other screens. The requestEnabled flag is shared between the acquisition
 * clicks and onCourseChanged, and another acquisition request can only be sent after that callback
 * arrives.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.aac.model.response.CourseCourseResponse
import com.raldezo.base.aac.model.response.CourseInfoResponse
import com.raldezo.base.aac.model.response.CourseResponse
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseBannerResponse
import com.raldezo.dividedroad.aac.model.response.CourseCarResponse
import com.raldezo.dividedroad.aac.model.response.CourseFavourResponse
import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse
import com.raldezo.dividedroad.aac.model.response.CourseRecommendResponse
import com.raldezo.dividedroad.aac.model.response.CourseRecordResponse
import com.raldezo.dividedroad.aac.model.response.CourseSpecialResponse
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.IndexSelect0Response
import com.raldezo.dividedroad.aac.model.response.IndexSelect1Response
import com.raldezo.dividedroad.aac.model.response.StudyRecordResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseModel
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.CouseType
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityNewDetailsLayoutBinding
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.utils.KotlinKoinUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * Forwarding screen built on CourseViewModel and the activity_new_details_layout binding. It
 * implements Observer so that a CourseModel pushed to it is rebound into the layout, and it
 * implements CourseListener to receive onCourseChanged.
 */
@Deprecated(message = "准备删除，统一使用 CourseDetailsActivity 页面")
class NewDetailsActivity : BaseActivity<CourseViewModel, ActivityNewDetailsLayoutBinding>(),
        Observer<CourseModel?>, CourseListener, PageScreenAutoTracker {


    /**
     * Resolved from the Koin global container when the activity object is constructed. The
     * tv_center handler reads its VIP flags to choose which acquisition request to send.
     */
    val loginModel: LoginModel = GlobalContext.get().koin.get()

    /**
     * 防止快速点击导致一课多分配
     */
    private var requestEnabled = true
    /**
     * Keeps its initial value unless setCourseTitle receives a non-empty title during initData.
     */
    private var courseTitle: String? = ""
    /**
     * Analytics page properties are built from this activity and whatever courseTitle holds when
     * the tracker asks.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.buildActivityProperties(this, courseTitle)

    }

    /**
     * Rebinds the pushed model as the layout's dataBean. executePendingBindings then applies it
     * synchronously, so the views reflect the new model before this call returns.
     */
    override fun onChanged(courseModel: CourseModel?) {
        binding.setVariable(BR.dataBean, courseModel)
        binding.executePendingBindings()
    }

    /**
     * Supplies the layout id that matches the generated ActivityNewDetailsLayoutBinding.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_details_layout

    }

    /**
     * Binds the model and the click listener, resolves the course id and title from the intent,
     * and forwards to CourseDetailsActivity, finishing this screen within the same call.
     */
    override fun initData(savedInstanceStates: Bundle?) {
        binding?.setVariable(BR.dataBean, viewModel.model)

        // Every view bound to the listener variable is handled by onViewClicked first and then
        // reported to Sensors Data auto-tracking. This order lets onViewClicked attach element
        // properties before the click is tracked.
        binding?.setVariable(BR.listener, object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                onViewClicked(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        })
        // Opens the cart screen on every emission of saveCardSuccess, whatever the Boolean value
        // is, including false or null.
        viewModel.saveCardSuccess?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(success: Boolean?) {
                val intent = Intent(this@NewDetailsActivity, CarActivity::class.java)
                startActivity(intent);
            }
        })
        viewModel.setView(this)

        val intent = this.intent
        // The extra may be any of the response types tried below. If it is missing, courseResponse
        // is null, every cast yields null, and id stays null.
        val courseResponse: Any? = intent.getSerializableExtra("data")
        val learn: Int = intent.getIntExtra("learn", 0);
        var id: String? = null
        // Each later lookup runs only while id is still null, so the first non-null field wins.
        // For a CourseResponse, courseId is preferred and id is the fallback; for a
        // CourseOrderResponse the order is reversed, id first and then courseId.
        if (courseResponse is CourseResponse) {
            id = courseResponse?.courseId
        }
        if (id == null) {
            id = (courseResponse as? CourseResponse)?.id
        }
        // The setCourseTitle calls run unconditionally. A cast that does not match the extra's
        // class gives null, which setCourseTitle ignores, so only a matching type can change the
        // title.
        setCourseTitle((courseResponse as? CourseResponse)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? CourseStartResponse)?.courseId
        }
        setCourseTitle((courseResponse as? CourseStartResponse)?.courseTitle)
        if (id == null) {
            // The banner type supplies an id but no title, so a CourseBannerResponse extra leaves
            // courseTitle at its initial value.
            id = (courseResponse as? CourseBannerResponse)?.id
        }
        if (id == null) {
            id = (courseResponse as? CourseSpecialResponse)?.id
        }
        setCourseTitle((courseResponse as? CourseSpecialResponse)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? CourseCourseResponse)?.id
        }
        setCourseTitle((courseResponse as? CourseCourseResponse)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? CourseRecommendResponse)?.id
        }
        setCourseTitle((courseResponse as? CourseRecommendResponse)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? CourseCarResponse)?.courseId
        }
        setCourseTitle((courseResponse as? CourseCarResponse)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? CourseOrderResponse)?.id
        }
        if (id == null) {
            id = (courseResponse as? CourseOrderResponse)?.courseId
        }
        setCourseTitle((courseResponse as? CourseOrderResponse)?.getCourseTitle())
        if (id == null) {
            id = (courseResponse as? CourseRecordResponse)?.courseId
        }
        setCourseTitle((courseResponse as? CourseRecordResponse)?.courseName)
        if (id == null) {
            id = (courseResponse as? CourseFavourResponse)?.courseId
        }
        setCourseTitle((courseResponse as? CourseFavourResponse)?.getCourseTitle())
        if (id == null) {
            id = (courseResponse as? StudyRecordResponse)?.courseId
        }
        setCourseTitle((courseResponse as? StudyRecordResponse)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? IndexSelect0Response.Package)?.id
        }
        setCourseTitle((courseResponse as? IndexSelect0Response.Package)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? IndexSelect1Response.MyList)?.id
        }
        setCourseTitle((courseResponse as? IndexSelect1Response.MyList)?.courseTitle)
        if (id == null) {
            id = (courseResponse as? CourseBagResponse)?.courseId
        }
        setCourseTitle((courseResponse as? CourseBagResponse)?.courseTitle)

        if (id == null) {
            id = (courseResponse as? CourseListResponse.CourseBagInfo)?.courseId
        }

        setCourseTitle((courseResponse as? CourseListResponse.CourseBagInfo)?.title)
        // Replaces the view model's model with a CourseModel for the resolved id, which may be
        // null, together with the LoginModel from Koin.
        viewModel?.model = CourseModel(id, GlobalContext.get().koin.get<LoginModel>());
        // The flag assignments run in order and the last matching one wins. For example, a
        // CourseResponse with courseId "42" first gets NORMAL and is then switched to Couse by the
        // id check below. NORMAL therefore remains only when no id was resolved.
        if (courseResponse is CourseCourseResponse) {
            viewModel.model?.flag = CouseType.NORMAL
        }

        if (courseResponse is CourseResponse) {
            viewModel.model?.flag = CouseType.NORMAL
        }

        if (id != null || courseResponse is CourseStartResponse) {
            viewModel.model?.flag = CouseType.Couse
        }
        if (courseResponse is CourseSpecialResponse) {

        }

        // Forwards with an empty id when none was resolved. The finish() that follows removes this
        // activity, so back navigation from the details screen skips it.
        CourseDetailsActivity.launch(this, id ?: "", courseTitle);

        finish();
    }


    /**
     * TextUtils.isEmpty treats null and "" alike, so only a non-empty title overwrites the stored
     * one, and a later non-matching cast cannot erase an earlier match.
     */
    fun setCourseTitle(courseTitle: String?) {
        if (!TextUtils.isEmpty(courseTitle)) {
            this.courseTitle = courseTitle
        }
    }

    /**
     * ViewModelProviders returns the instance already stored for this activity and class. Repeated
     * calls, including those inside onViewClicked, therefore share one CourseViewModel that also
     * survives configuration changes.
     */
    override fun getViewModel(): CourseViewModel {
        return ViewModelProviders.of(this).get(CourseViewModel::class.java)
    }

    /**
     * Handles results from child screens started with request code 0; the request code itself is
     * not checked. On RESULT_OK the result is passed on to this screen's caller and the course
     * detail is reloaded, and any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            viewModel.findByCourseDetail()
        }
    }

    /**
     * Only delegates to the base class. LiveData observers registered with this activity as owner
     * are removed by the lifecycle on destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 单击事件的统一处理
     *
     * @param view
     */
    private fun onViewClicked(view: View?) {
        // A click with no view is dropped. Dispatch is by view id, and several ids branch further
        // on the TextView's displayed label, so changing a label string changes which action runs.
        if (view == null) return
        when (view.id) {

            R.id.cl_teaching_aids_in_kind -> {


                // The course id comes from the latest info LiveData value. The nullable cast means
                // that info which has not loaded yields a null id, which is then passed to
                // EmptyUtil.nullToEmpty.
                val intentJiujuInfo = Intent(context, JiaoJuDetailActivity::class.java)
                val infoResponse = viewModel.info.value as CourseInfoResponse?;
                intentJiujuInfo.putExtra("courseId", EmptyUtil.nullToEmpty(infoResponse?.courseId))
                context?.startActivity(intentJiujuInfo)
            }
            R.id.btn_ass -> {

                // Allocation flow: fetch the user's course details, then the sub-account data,
                // with each step continuing in the Runnable passed to the previous call. The inner
                // branch reads viewModel.son and viewModel.ass only after both callbacks have run.
                viewModel!!.gainUserCourseDetails(viewModel.model?.id, object : Runnable {
                    override fun run() {
                        viewModel!!.findBySon(object : Runnable {
                            override fun run() {
                                // An SVIP login always goes to the allocation screen for a result.
                                // Otherwise a non-empty son is required, and without one the user
                                // is sent to SubAccountActivity instead. The same three-way choice
                                // is repeated under the tv_left and tv_center allocation labels.
                                if (KotlinKoinUtil.getLoginModel().whetherIsSVIP) {
                                    val intent = Intent(this@NewDetailsActivity, CourseSumAssActivity::class.java);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("son", viewModel.son);
                                    intent.putExtra("course", viewModel.ass);
                                    startActivityForResult(intent, 0)
                                } else if (viewModel.son != null && !viewModel.son!!.empty) {
                                    val intent = Intent(this@NewDetailsActivity, CourseSumAssActivity::class.java);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("son", viewModel.son);
                                    intent.putExtra("course", viewModel.ass);
                                    startActivityForResult(intent, 0)
                                } else {
                                    val intent = Intent(this@NewDetailsActivity, SubAccountActivity::class.java);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                        })
                    }
                })
            }

            R.id.btn_continue -> {
                val history = viewModel.model?.his

                // Resumes playback from the model's his record. With no record the extras are null
                // and both Boolean extras fall back to false. The player is started for a result,
                // so a RESULT_OK from it reloads the detail through onActivityResult.
                val intent = Intent(this, VideoActivity::class.java);
                intent.putExtra("catId", history?.chapterCatId);
                intent.putExtra("characterId", history?.id);
                intent.putExtra("videoId", history?.chapterVodTxId);
                intent.putExtra("chapterSort", history?.chapterSort);
                intent.putExtra("title", history?.chapterTitle);
                intent.putExtra("course", viewModel.model as CourseModel?);
                intent.putExtra("whetherFree", history?.isFree() ?: false);
                intent.putExtra("whetherExercise", history?.getHasChallenge() ?: false);
                intent.putExtra("history", history?.chapterPlayTime);
                startActivityForResult(intent, 0);

            }
            // Buy sends "0" and renew sends "2" as the second saveOrder argument. The buy label
            // under tv_right sends "0" as well.
            R.id.btn_buy_now -> viewModel.saveOrder(viewModel.model?.id, "0")
            R.id.btn_refesh -> viewModel.saveOrder(viewModel.model?.id, "2")
            // Agent acquisition is gated by requestEnabled. The flag is cleared before the request
            // and only onCourseChanged sets it back, so taps made before that callback are
            // ignored.
            R.id.btn_refesh_agent, R.id.btn_buy_now_agent -> {
                if (requestEnabled) {
                    requestEnabled = false
                    viewModel.saveAgentUserCourse(viewModel.model?.id)
                }
            }
            // Sends the same addOneCard call as the renew label under tv_right.
            R.id.btn_isRen -> viewModel.addOneCard(viewModel.model?.id, true)
            R.id.btn_add_shoppongcart -> viewModel.saveCar()
            R.id.btn_del -> {
                val intenta = Intent(this, CourseSumActivity::class.java);
                intenta.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intenta);
            }
            R.id.ll_shopcar ->
                startActivity(Intent(this, CarActivity::class.java))

            R.id.ll_customer -> startActivity(Intent(this, RobotCustomerActivity::class.java))
            R.id.ll_home -> {
                val intent = Intent(this, HomeActivity::class.java);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            R.id.title_iv_back -> back()

            R.id.tv_intro_collect -> { //固定收藏
                // Passes the current favour flag, or false when info has not loaded or favour is
                // null.
                viewModel.saveCourseCollectionMap((viewModel.info.value as CourseInfoResponse?)?.favour
                        ?: false)
            }
            R.id.tv_right -> { // 续费学习，立即购买
                // The cast assumes tv_right is a TextView. Only the two listed labels trigger an
                // action; any other displayed text does nothing.
                val text = (view as TextView).text
                if (text == "立即购买") {
                    viewModel.saveOrder(viewModel.model?.id, "0")
                } else if (text == "续费学习") {
                    viewModel.addOneCard(viewModel.model?.id, true)
                }
            }
            R.id.tv_left -> { // 加入购物车，分配课程，查看分配详情，删除课程
                // Dispatches on the label as currently displayed. Text that matches none of the
                // labels falls through without action.
                val text = (view as TextView).text
                if (text == "加入购物车") {
                    viewModel.saveCar()
                } else if (text == "分配课程") {
                    //分配课程
                    viewModel.gainUserCourseDetails(viewModel.model?.id, object : Runnable {
                        override fun run() {
                            viewModel.findBySon(object : Runnable {
                                override fun run() {
                                    if (KotlinKoinUtil.getLoginModel().whetherIsSVIP) {
                                        val intent = Intent(this@NewDetailsActivity, CourseSumAssActivity::class.java);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("son", viewModel.son);
                                        intent.putExtra("course", viewModel.ass);
                                        startActivityForResult(intent, 0)
                                    } else if (viewModel.son != null && !viewModel.son!!.empty) {
                                        val intent = Intent(this@NewDetailsActivity, CourseSumAssActivity::class.java);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("son", viewModel.son);
                                        intent.putExtra("course", viewModel.ass);
                                        startActivityForResult(intent, 0)
                                    } else {
                                        val intent = Intent(this@NewDetailsActivity, SubAccountActivity::class.java);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            })
                        }
                    })
                } else if (text == "查看分配详情") {
                    val intenta = Intent(this, CourseSumActivity::class.java);
                    intenta.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intenta);
                } else if (text == "删除课程") {

                }
            }
            R.id.tv_center -> { //获取课程
                // A VIP login takes priority over the label: it sends saveSuperVipUserCourse with
                // 2 and returns without reading the text. This path is still gated by
                // requestEnabled.
                if (loginModel!!.whetherIsVip) {
                    if (requestEnabled) {
                        requestEnabled = false
                        viewModel.saveSuperVipUserCourse(viewModel.model?.id, 2)
                    }
                    return
                }
                // For non-VIP logins the displayed label picks the action. Both acquire labels
                // issue the same agent request behind requestEnabled.
                val text = (view as TextView).text
                if (text == "重新获取") {
                    if (requestEnabled) {
                        requestEnabled = false
                        viewModel.saveAgentUserCourse(viewModel.model?.id)
                    }
                } else if (text == "立即获取") {
                    if (requestEnabled) {
                        requestEnabled = false
                        viewModel.saveAgentUserCourse(viewModel.model?.id)
                    }
                } else if (text == "查看分配详情") {
                    val intent = Intent(this, CourseSumActivity::class.java);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (text == "分配课程") {

                    viewModel.gainUserCourseDetails(viewModel.model?.id, object : Runnable {
                        override fun run() {
                            viewModel.findBySon(object : Runnable {
                                override fun run() {
                                    if (KotlinKoinUtil.getLoginModel().whetherIsSVIP) {
                                        val intent = Intent(this@NewDetailsActivity, CourseSumAssActivity::class.java);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("son", viewModel.son);
                                        intent.putExtra("course", viewModel.ass);
                                        startActivityForResult(intent, 0)
                                    } else if (viewModel.son != null && !viewModel.son!!.empty) {
                                        val intent = Intent(this@NewDetailsActivity, CourseSumAssActivity::class.java);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("son", viewModel.son);
                                        intent.putExtra("course", viewModel.ass);
                                        startActivityForResult(intent, 0)
                                    } else {
                                        val intent = Intent(this@NewDetailsActivity, SubAccountActivity::class.java);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            })
                        }
                    })

                } else if (text == "获取课程") {
                    // This branch checks SVIP on the loginModel field, and both conditions must
                    // hold. It passes 3 rather than the 2 used for VIP logins above.
                    if (loginModel.whetherIsSVIP && requestEnabled) {
                        requestEnabled = false
                        viewModel.saveSuperVipUserCourse(viewModel.model?.id, 3)
                    }
                } else if (text == "观看课程") {
                    // Opens SwitchCourseActivity with the course id, title and chapter category
                    // from the loaded info, each passed through EmptyUtil.nullToEmpty.
                    SwitchCourseActivity.start(this,
                            EmptyUtil.nullToEmpty((viewModel.info.value as CourseInfoResponse?)?.courseId),
                            EmptyUtil.nullToEmpty((viewModel.info.value as CourseInfoResponse?)?.courseTitle),
                            EmptyUtil.nullToEmpty((viewModel.info.value as CourseInfoResponse?)?.chapterCatId))
                } else if (text == "继续学习") {
                    // This local and mobile are the same CourseViewModel as this.viewModel,
                    // because ViewModelProviders returns the stored instance. The request is sent
                    // first, and its answer is awaited through courseVideoInfoResponse.
                    val viewModel = ViewModelProviders.of(this).get(CourseViewModel::class.java)
                    viewModel.courseVideoInfo((this.viewModel.info.value as CourseInfoResponse?)?.courseId, (this.viewModel.info.value as CourseInfoResponse?)?.chapterCatId)
                    val mobile = ViewModelProviders.of(this).get(CourseViewModel::class.java)
                    // Each emission opens the chapter menu for the info's course and chapter
                    // category and then finishes this screen; the response value itself is not
                    // read. If the LiveData already holds a value, it is delivered as soon as this
                    // observer becomes active.
                    mobile.courseVideoInfoResponse.observe(this, object : Observer<CourseVideoInfoResponse?> {
                        override fun onChanged(response: CourseVideoInfoResponse?) {
                            ShowCourseChapterMenuListActivity.launchChapterMenu(this@NewDetailsActivity, (this@NewDetailsActivity.viewModel.info.value as CourseInfoResponse?)?.courseId, (this@NewDetailsActivity.viewModel.info.value as CourseInfoResponse?)?.chapterCatId, false, (this@NewDetailsActivity.viewModel.info.value as CourseInfoResponse?)?.courseTitle)
                            finish()
                        }

                    })

                }
            }
            R.id.tv_see_course -> {

                // A missing info value only shows a toast. Handling continues, so the branches
                // below then pass values derived from null.
                if (viewModel.info.value == null) {
                    ToastUtils.showShortToastIn(this, "请求课程简介数据失败");
                }
                //观看课程
                // 继续学习

                val tv = view as AppCompatTextView
                // 观看按钮
                if (tv.text == getString(R.string.str_see_course)) {

                    // Attaches element properties to the view before the click reaches
                    // trackViewOnClick, so the tracked click carries them.
                    SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA1B6C1"));

                    // The labels here are compared against string resources rather than literals,
                    // unlike the tv_center branches.
                    SwitchCourseActivity.start(this,
                            EmptyUtil.nullToEmpty((viewModel.info.value as CourseInfoResponse?)?.courseId),
                            EmptyUtil.nullToEmpty((viewModel.info.value as CourseInfoResponse?)?.courseTitle),
                            EmptyUtil.nullToEmpty((viewModel.info.value as CourseInfoResponse?)?.chapterCatId))

                } else if (tv.getText() == getString(R.string.str_continue_studying)) {
                    // Same request-then-observe sequence as the continue label under tv_center, on
                    // the same shared view model.
                    val viewModel = ViewModelProviders.of(this).get(CourseViewModel::class.java)
                    viewModel.courseVideoInfo((this.viewModel.info.value as CourseInfoResponse?)?.courseId, (this.viewModel.info.value as CourseInfoResponse?)?.chapterCatId)
                    val mobile = ViewModelProviders.of(this).get(CourseViewModel::class.java)
                    mobile.courseVideoInfoResponse.observe(this, object : Observer<CourseVideoInfoResponse?> {
                        override fun onChanged(response: CourseVideoInfoResponse?) {
                            ShowCourseChapterMenuListActivity.launchChapterMenu(this@NewDetailsActivity, (this@NewDetailsActivity.viewModel.info.value as CourseInfoResponse?)?.courseId, (this@NewDetailsActivity.viewModel.info.value as CourseInfoResponse?)?.chapterCatId, false, (this@NewDetailsActivity.viewModel.info.value as CourseInfoResponse?)?.courseTitle)
                            finish()
                        }

                    })
                }
            }

        }
    }

    /**
     * Called back through CourseListener, this re-enables the acquisition clicks that were blocked
     * after a request. If it never arrives, those clicks stay ignored for the lifetime of this
     * activity instance.
     */
    override fun onCourseChanged() {
        requestEnabled = true
    }

    /**
     * Returning null supplies no screen URL to the page tracker.
     */
    override fun getScreenUrl(): String? {
        return null
    }

}
