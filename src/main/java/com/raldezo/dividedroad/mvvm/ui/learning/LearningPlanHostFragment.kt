/*
 * Drives a learning-plan screen for one user. On each resume it asks the server whether a study
 * target exists, then either loads the plan summary or opens a popup the user must fill in to set
 * a target. The companion's netGetLearningPlanInfo fills the header, three progress rows and
 * today/total time, and caches the three targets on the fragment. It then chains a second request
 * whose result fills the reminder list. The popup saves a target and reloads the plan, and an
 * account-toggle event swaps userId and repeats the target check. EventBus registration in
 * initData is matched by unregistering in onDestroyView.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.StudyTargetBean
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentLearningPlanHostBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.base.LaunchRequestOnSubscribe
import com.raldezo.dividedroad.mvvm.base.launchWithoutLoadingSubscribe
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.LearningPlanHomeInfo
import com.raldezo.dividedroad.mvvm.event.AccountToggleEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.details.study.StudyDataDetailActivity
import com.raldezo.dividedroad.mvvm.ui.home.SetTargetPop
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.entity.TodayRemindEntity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.ext.dp

//学习计划 - 学习计划
class LearningPlanHostFragment : RefactorFragment<FragmentLearningPlanHostBinding>(),
    View.OnClickListener {
    companion object {

        /**
         * Takes the fragment as a parameter rather than being a member, so every view, field and
         * helper is reached through it, and members pass this@LearningPlanHostFragment. The order
         * is: plan request, then on success a nested reminder request, and each request's onFinish
         * calls hideLoading.
         */
        fun netGetLearningPlanInfo(fragment: LearningPlanHostFragment) {
            //获取学习计划信息
            DataRepository.getService().getLearningPlanInfo(fragment.userId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(LaunchRequestOnSubscribe(fragment))
                .subscribe(object : DefaultObserverApp<Any?>() {
                    // handleResult yields an untyped value that is cast to BaseModel. A
                    // non-success model shows its message and skips every view update and the
                    // reminder request.
                    override fun onSuccess(o: Any?) {
                        var response = o as BaseModel<*>
                        if (response.success) {
                            // data is cast to LearningPlanHomeInfo. When data is null the screen
                            // keeps its previous contents, and the reminder request is never sent,
                            // since it is started only inside this block.
                            response.data?.let { data ->
                                data as LearningPlanHomeInfo
                                //基本信息
                                ImageUtil.loadAvatar(
                                    fragment.binding.ivAccountAvatar,
                                    data.headUrl
                                )
                                fragment.binding.tvNickName.text = data.userName
                                // Only the day count is coloured: learnDays 12 renders as 累计学习12天,
                                // with the 12 in the font colour.
                                fragment.binding.tvLearnDay.text =
                                    Html.fromHtml("累计学习<font color='#FFE489'>" + data.learnDays + "</font>天")
                                //设置的学习计划
                                data.learningTarget?.let { learningTarget ->
                                    fragment.binding.tvLearningTimeProgress.text =
                                        learningTarget.duration.toString()
                                    // Each target text is a slash, the number and a unit. With
                                    // duration 30 and targetDuration 60, this row shows 30 next to
                                    // /60分钟, and the exam and subject rows follow the same
                                    // pattern.
                                    fragment.binding.tvLearningTimeTarget.text =
                                        StringBuilder().append(
                                            '/'
                                        )
                                            .append(learningTarget.targetDuration)
                                            .append("分钟")
                                            .toString()
                                    fragment.binding.tvExamCountProgress.text =
                                        learningTarget.libsCount.toString()
                                    fragment.binding.tvExamCountTarget.text =
                                        StringBuilder().append(
                                            '/'
                                        )
                                            .append(learningTarget.targetlibsCount)
                                            .append('题')
                                            .toString()
                                    fragment.binding.tvSubjectCountProgress.text =
                                        learningTarget.subjectCount.toString()
                                    fragment.binding.tvSubjectCountTarget.text =
                                        StringBuilder().append(
                                            '/'
                                        )
                                            .append(learningTarget.targetSubjectCount)
                                            .append('科')
                                            .toString()
                                    // Each progress bar gets the same current/target pair that its
                                    // row's text views show.
                                    fragment.binding.progressBarLearningTime
                                        .updateProgress(
                                            learningTarget.duration,
                                            learningTarget.targetDuration
                                        )
                                    fragment.binding.progressBarExamCount.updateProgress(
                                        learningTarget.libsCount,
                                        learningTarget.targetlibsCount
                                    )
                                    fragment.binding.progressBarSubjectCount.updateProgress(
                                        learningTarget.subjectCount,
                                        learningTarget.targetSubjectCount
                                    )
                                    // These cached targets become the popup's initial values and
                                    // gate the set-target click, which opens the popup only while
                                    // durationTarget is above zero. When learningTarget is null
                                    // they keep whatever values they held before.
                                    fragment.durationTarget = learningTarget.targetDuration
                                    fragment.libsTarget = learningTarget.targetlibsCount
                                    fragment.subjectTarget = learningTarget.targetSubjectCount
                                }
                                // Today and total learning time come from the outer data and are
                                // set whether or not learningTarget is present.
                                fragment.binding.tvLearnToday.setTime(
                                    data.learningTtoday
                                )
                                fragment.binding.tvLearnTotal.setTime(
                                    data.cumulativeLearning
                                )
                                //查询今日提醒
                                RetrofitHelper.getInstance().getApiService(
                                    ServiceApi::class.java
                                )
                                    .fetchTodayRemindList(
                                        fragment.userId,
                                        "0"
                                    ).let {
                                        // The reminder call uses the same userId with the fixed
                                        // second argument "0", and goes through RetrofitHelper's
                                        // ServiceApi rather than DataRepository. Its list replaces
                                        // the adapter's contents.
                                        it.compose(RetrofitUtils.handleResult())
                                            .doOnSubscribe(
                                                LaunchRequestOnSubscribe(
                                                    fragment
                                                )
                                            )
                                            .subscribe(object : DefaultObserverApp<Any?>() {
                                                override fun onSuccess(o: Any?) {
                                                    val response = o as BaseModel<*>
                                                    if (response.success) {
                                                        // A null list leaves the adapter's previous items in
                                                        // place.
                                                        response.data?.let { dataList ->
                                                            dataList as List<TodayRemindEntity>
                                                            fragment.remindAdapter
                                                                .setList(dataList)
                                                        } ?: Exception("数据为空")
                                                    } else {
                                                        fragment.showMessage(response.message)
                                                    }
                                                }

                                                override fun onException(
                                                    e: Throwable,
                                                    reason: DefaultObserver.ExceptionReason
                                                ) {
                                                    // Ordinal 5 is the only reason for which the
                                                    // exception message is shown alongside the reason
                                                    // text. Every other reason shows the text alone, and
                                                    // every observer in this class uses the same split.
                                                    if (reason.ordinal != 5) {
                                                        fragment.showMessage(reason.text)
                                                    } else {
                                                        fragment.showMessageCode(
                                                            reason.text,
                                                            e.message
                                                        )
                                                    }
                                                }

                                                // Delegates to the observer's onToken overload that
                                                // takes an activity. It passes the fragment's host
                                                // activity, which is nullable in Kotlin and is null
                                                // once the fragment is detached.
                                                override fun onToken(code: Int) {
                                                    onToken(
                                                        fragment.activity,
                                                        code
                                                    )
                                                }

                                                // Hides loading when this nested request ends,
                                                // separately from the outer request's own onFinish.
                                                override fun onFinish() {
                                                    fragment.hideLoading()
                                                }
                                            })
                                    }
                            } ?: Exception("数据为空")
                        } else {
                            fragment.showMessage(response.message)
                        }
                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        if (reason.ordinal != 5) {
                            fragment.showMessage(reason.text)
                        } else {
                            fragment.showMessageCode(
                                reason.text,
                                e.message
                            )
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(fragment.activity, code)
                    }

                    override fun onFinish() {
                        fragment.hideLoading()
                    }
                })
        }
    }


    /**
     * Resolved from the Koin global container when the fragment is constructed. Only its sub flag
     * is read, in initData.
     */
    private val loginModel: LoginModel = GlobalContext.get().koin.get()
    /**
     * Set from the "userId" argument in initData and replaced by onAccountToggle. Every request
     * reads it at call time, so after a toggle all later loads target the new account.
     */
    private var userId: String? = null
    private var durationTarget = 0 //目标时间
    private var libsTarget = 0 //目标题库数
    private var subjectTarget = 0 //目标科目数
    /**
     * Guards against stacking popups. showSetTargetPop sets it before showing, and only the
     * popup's onDismiss callback clears it.
     */
    private var popupShowing = false

    /**
     * Created on first access. initData configures it, and each successful reminder response
     * replaces its list.
     */
    private val remindAdapter by lazy {
        LearningRemindAdapter()
    }

    /**
     * Runs the one-time view setup: event registration, status-bar fitting, the scroll-driven
     * fade, the list and the click wiring. No data is loaded here; onResume starts loading.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        StatusBarUtil.fitStatusBar(binding.subView, requireActivity())
        StatusBarUtil.fitStatusBar(binding.subViewMaskLayer, requireActivity())
        val args = arguments
        userId = args?.getString("userId")
        //根据滚动进行透明度渐变
        val llMaskLayer = binding.llMaskLayer
        // The mask fades in over the first 80dp of scroll, with alpha equal to scrollY divided by
        // that distance. A 40dp scroll gives 0.5, negative scrolls give 0, and anything past 80dp
        // is clamped to 1.
        val offsetTop = 80f.dp
        binding.scrollView.setOnScrollChanged { _, scrollY, _, _ ->
            if (scrollY < 0) llMaskLayer.alpha = 0f
            else if (scrollY <= offsetTop) {
                llMaskLayer.alpha = scrollY / offsetTop
            } else {
                llMaskLayer.alpha = 1f
            }
        }
        //副账号看不到切换账号按钮
        if (loginModel.sub) binding.tvToggleAccount.visibility = View.INVISIBLE
        // The adapter shows this view when the reminder list is empty. It is inflated from the
        // shared no-data layout, with its text and image replaced for this screen.
        val emptyView = View.inflate(activity, R.layout.view_train_no_data, null)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.iv_image)
        val tvDes = emptyView.findViewById<TextView>(R.id.empty_des)
        tvDes.text = "今天没有学习提醒哦～"
        emptyImage.setImageResource(R.drawable.icon_train_no_data)

        binding.rvRemind.let {
            it.addItemDecoration(CommonDecoration(12, 0, 12, 12, 10, 10))
            it.layoutManager = LinearLayoutManager(requireActivity())
            remindAdapter.setEmptyView(emptyView)
            it.adapter = remindAdapter
            //列表点击
            remindAdapter.addChildClickViewIds(R.id.tv_to_learn)
            // Only taps on the tv_to_learn child reach this listener. The chapter id is null when
            // courseInfo or its last-learned chapter is missing, and both course and chapter are
            // passed to the chapter menu with the item's content.
            remindAdapter.setOnItemChildClickListener { _, _, position ->
                val item = remindAdapter.getItem(position) as TodayRemindEntity
                ShowCourseChapterMenuListActivity.launchChapterMenu(
                    requireActivity(),
                    item.courseId,
                    item.courseInfo?.lastLearnChapterCats?.chapterCatsInfoId,
                    false,
                    item.content
                )
            }
        }
        // All five views share onClick, which dispatches on the view id.
        binding.tvToggleAccount.setOnClickListener(this)
        binding.setTargetText.setOnClickListener(this)
        binding.skipDetailText.setOnClickListener(this)
        binding.setRemindText.setOnClickListener(this)
        binding.targetLayout.setOnClickListener(this)
    }


    /**
     * A null or blank userId is ignored. Otherwise the new account's target check runs at once
     * instead of waiting for the next resume, and it runs on the posting thread, since no thread
     * mode is given.
     */
    @Subscribe
    fun onAccountToggle(event: AccountToggleEvent) {
        event.userId?.let {
            if (it.isNotBlank()) {
                userId = it

                netQueryStudyTarget()
            }
        }
    }

    /**
     * Decides which state the screen shows. If a target is set, the plan is loaded; otherwise the
     * targets are zeroed and a popup that cannot be dismissed asks for one.
     */
    private fun netQueryStudyTarget() {
        //查询是否设置了学习目标
        DataRepository.getService().queryStudyTarget(userId).compose(RetrofitUtils.handleResult())
            .doOnSubscribe(LaunchRequestOnSubscribe(this)).subscribe(object :
                DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val response = o as BaseModel<*>
                    if (response.success) {
                        response.data?.let { data ->
                            data as StudyTargetBean
                            if (data.isTarget) netGetLearningPlanInfo(this@LearningPlanHostFragment)
                            else {
                                //弹窗设置学习目标
                                durationTarget = 0
                                // Zeroed targets give the popup empty starting values. They also
                                // disable the set-target click until a later plan load caches a
                                // positive duration.
                                libsTarget = 0
                                subjectTarget = 0
                                showSetTargetPop(true)
                            }
                        } ?: showMessage("数据为空")
                    } else {
                        showMessage(response.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(
                            reason.text,
                            e.message
                        )
                    }
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }

                override fun onFinish() {
                    hideLoading()
                }
            })
    }


    /**
     * cantDismiss is true when no target exists, which blocks outside taps and the back press so
     * the user must submit. It is false when editing an existing target. A call made while a popup
     * is already showing returns without doing anything.
     */
    private fun showSetTargetPop(cantDismiss: Boolean) {
        if (popupShowing) return
        popupShowing = true
        SetTargetPop(
            requireActivity(),
            cantDismiss,
            durationTarget,
            libsTarget,
            subjectTarget
        ).let {
            // The lambda's libsTarget and subjectTarget parameters shadow the fragment's fields of
            // the same names. All three values arrive from the popup as strings and are sent as
            // they are, and a null userId is sent as an empty string.
            it.onActionWhenSelect = { timeTarget: String, libsTarget: String, subjectTarget: String ->
                DataRepository.saveLearningTarget(
                    userId ?: "",
                    timeTarget,
                    libsTarget,
                    subjectTarget
                ).compose(RetrofitUtils.handleResult())
                    .doOnSubscribe(launchWithoutLoadingSubscribe())
                    .subscribe(object : DefaultObserverApp<Any?>() {
                        // A successful save reloads the whole plan rather than updating the views
                        // locally, which also refreshes the cached targets.
                        override fun onSuccess(o: Any?) {
                            val response = o as BaseModel<*>
                            if (response.success) {
                                netGetLearningPlanInfo(this@LearningPlanHostFragment)
                            } else {
                                showMessage(response.message)
                            }
                        }

                        override fun onException(
                            e: Throwable,
                            reason: DefaultObserver.ExceptionReason
                        ) {
                            if (reason.ordinal != 5) {
                                showMessage(reason.text)
                            } else {
                                showMessageCode(
                                    reason.text,
                                    e.message
                                )
                            }
                        }

                        override fun onToken(code: Int) {
                            onToken(activity, code)
                        }

                        override fun onFinish() {
                        }

                    })
            }
            // The dismiss rules and the callback are set on this builder's popupInfo before
            // asCustom binds the popup and show displays it.
            val info = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            info.c(false)
            info.popupInfo.q = false
            if (cantDismiss) {
                info.popupInfo.isDismissOnTouchOutside = false
                info.popupInfo.isDismissOnBackPressed = false
            }
            // onDismiss is the only place popupShowing is reset, so the guard clears however the
            // popup closes.
            info.popupInfo.xPopupCallback = object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    popupShowing = false
                }

            }
            info.asCustom(it)
            it.show()
        }
    }

    /**
     * trackViewOnClick at the end runs for every tapped view, including ids that match no branch.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_set_remind -> {
                //跳转学习提醒
                startActivity(
                    Intent(
                        requireActivity(),
                        RemindCalendarActivity::class.java
                    )
                )
            }
            // Works only when the host is LearningHostActivity. Under any other activity the tap
            // does nothing.
            R.id.tv_toggle_account -> {
                //切换账号
                when (val activity = requireActivity()) {
                    is LearningHostActivity ->
                        activity.toggleAccountDialog.show()
                }
            }
            // Editing is allowed only after a plan load has cached a positive duration target.
            // Before that, the tap is ignored.
            R.id.tv_set_target -> {
                if (durationTarget > 0) showSetTargetPop(false)
            }
            // The target card and the detail link set the same analytics element properties, then
            // open study data for the current userId.
            R.id.ll_target,
            R.id.tv_skip_detail -> {
                //埋点
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B11C1"))
                //跳转学习数据
                StudyDataDetailActivity.start(requireActivity(), userId)
            }
            else -> {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onLayout(): Int = R.layout.fragment_learning_plan_host

    /**
     * Unregistering before super pairs with the registration in initData, so account-toggle events
     * stop once the view is destroyed.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Every resume re-runs the target check, so the screen reloads after returning from the
     * reminder, chapter or detail screens, or from any other screen.
     */
    override fun onResume() {
        super.onResume()
        netQueryStudyTarget()
    }
}
