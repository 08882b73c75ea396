/*
 * Shows a learning-data dashboard for one user. It loads a summary record through DataRepository
 * and writes the profile, daily target status, totals, today's counts and a weekly chart into the
 * bound views. initData reads the userId argument, registers for account-toggle events and wires
 * the click listeners. The data is fetched again on every resume, after an account toggle and
 * after a target is saved, each time through netGetLearningDataInfo. The last record is kept in
 * homeInfo and the three targets in fields, which the share dialogs and the target popup read.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ChartData
import com.raldezo.dividedroad.aac.ui.activity.rank.StudyRankActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentLearningDataHostBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.LearningDataHomeInfo
import com.raldezo.dividedroad.mvvm.event.AccountToggleEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.details.practice.PracticeDataDetailActivity
import com.raldezo.dividedroad.mvvm.ui.details.study.StudyDataDetailActivity
import com.raldezo.dividedroad.mvvm.ui.home.SetTargetPop
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.base.utils.ToastUtils

class LearningDataHostFragment : RefactorFragment<FragmentLearningDataHostBinding>(), View.OnClickListener {
    /**
     * Whose data is shown. It comes from the "userId" argument and is replaced by any non-blank id
     * from an account-toggle event. It may be null, and is passed as it is to the fetch, the rank
     * screen and the detail screens.
     */
    private var userId: String? = null
    /**
     * Last targets from the server, 0 until a record with learningTarget arrives. They seed
     * SetTargetPop, and only a fetch changes them; picking new values in the popup does not.
     */
    private var timeTarget = 0
    private var libsTarget = 0
    private var subjectTarget = 0
    /**
     * Last loaded record; while it is null, onClick ignores every click.
     */
    private var homeInfo: LearningDataHomeInfo? = null
    /**
     * True once the rule dialogs have been started in this instance, or when the stored flag says
     * they were already seen.
     */
    private var ruleShown = false
    /**
     * Resolved from Koin's global container when the fragment is constructed; its sub flag hides
     * the account toggle.
     */
    val loginModel: LoginModel = GlobalContext.get().koin.get()

    fun netGetLearningDataInfo() {
        // Fetches data for the current userId. The second lambda stores the returned info in
        // homeInfo and fills the views from it.
        launchRequest({ DataRepository.api.getLearningDataInfo(userId) }, { info ->
            homeInfo = info
            ImageUtil.loadAvatar(binding.ivAvatar, info.avatar)
            binding.tvNickName.text = info.nickname
            // Type 1 gets the main-account icon and type 0 the sub-account icon; any other value
            // leaves the icon as it was.
            when (info.type) {
                1 -> binding.iconImage.setImageResource(R.drawable.icon_mine_main_account)
                0 -> binding.iconImage.setImageResource(R.drawable.icon_mine_sub_account)
            }
            // Without learningTarget, the stored targets and all three status labels keep their
            // previous values.
            info.learningTarget?.let { learningTarget ->
                timeTarget = learningTarget.timeTarget
                libsTarget = learningTarget.libsTarget
                subjectTarget = learningTarget.subjectTarget
                // A target counts as met once today's value reaches it. With timeTarget 30, a
                // studyTimeToday of 30 shows 达标 and 29 shows 未达标. isSelected switches the label's
                // selected-state styling to match.
                if (learningTarget.timeTarget <= info.studyTimeToday) {
                    binding.tvLearnTimeFinishState.text = "达标"
                    binding.tvLearnTimeFinishState.isSelected = true
                } else {
                    binding.tvLearnTimeFinishState.text = "未达标"
                    binding.tvLearnTimeFinishState.isSelected = false
                }
                // Same rule, comparing today's passed-topic count against libsTarget.
                if (learningTarget.libsTarget <= info.passTopicCountToday) {
                    binding.tvTestFinishState.text = "达标"
                    binding.tvTestFinishState.isSelected = true
                } else {
                    binding.tvTestFinishState.text = "未达标"
                    binding.tvTestFinishState.isSelected = false
                }
                // Same rule, comparing today's subject count against subjectTarget.
                if (learningTarget.subjectTarget <= info.studySubjectCountToday) {
                    binding.tvSubjectFinishState.text = "达标"
                    binding.tvSubjectFinishState.isSelected = true
                } else {
                    binding.tvSubjectFinishState.text = "未达标"
                    binding.tvSubjectFinishState.isSelected = false
                }
            }
            // formatWithUnit joins the number and the unit with no space, so 12 becomes "12天".
            binding.tvDaysJoinSummary.text = info.howLongAddFzd.formatWithUnit("天")
            binding.tvDaysLearnSummary.text = info.studyDays.formatWithUnit("天")
            binding.endTimeText.setTime(info.studyTime)
            binding.startTimeText.setTime(info.practiceTime)
            binding.tvPunchCardSummary.text = info.childPunchClockDays.formatWithUnit("天")//子账户打卡天数
            binding.tvSubjectMostSummary.text =
                if (info.studyMostSubject.isNullOrEmpty()) "--" else info.studyMostSubject//最多学习的科目
            // The label comes first, then the number and the unit: 45 becomes "学习时长：45分钟".
            binding.tvLearningTimeTitle.text = info.studyTimeToday.formatLabelWithValue("学习时长：", "分钟")
            binding.tvSubjectCount.text = info.studySubjectCountToday.formatWithUnit("科")//今日学习科目
            binding.tvChapterCount.text = info.studyChapterCountToday.formatWithUnit("个")
            binding.tvExamCount.text = info.passTopicCountToday.formatWithUnit("题")//今日通过题目数
            binding.tvExamCorrectCount.text = info.passAccuracyToday.formatWithUnit("%")//今日通过正确率
            binding.tvPracticeTimeTitle.text = info.practiceTimeToday.formatLabelWithValue("练习时长：", "分钟")
            binding.tvPracticeCount.text = info.practiceTopicCountToday.formatWithUnit("题")
            binding.tvPracticeCorrectCount.text = info.practiceAccuracyToday.formatWithUnit("%")
            // Each week entry becomes one ChartData point in minutes. When the list is null, the
            // chart keeps the data it had.
            info.lineChartWeek?.let { lineChartWeek ->
                binding.lineChart.setChartList(ArrayList<ChartData>().apply {
                    for (week in lineChartWeek) {
                        add(ChartData(week.week, week.studyTime, "分钟", week.monthAndDay))
                    }
                })
            }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        StatusBarUtil.fitStatusBar(binding.dividerTop, requireActivity())
        StatusBarUtil.fitStatusBar(binding.dividerBottom, requireActivity())
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        userId = arguments?.getString("userId")
        val llMaskLayer = binding.llMaskLayer
        // The mask alpha rises linearly over offsetTop, the value of 80F.dp. If offsetTop is 240,
        // a scrollY of 120 gives 0.5, anything past 240 is fully opaque, and negative overscroll
        // is held at 0.
        val offsetTop = 80F.dp
        // 遮罩层透明度随滚动距离渐变
        binding.scrollView.setOnScrollChanged { scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < 0) llMaskLayer.alpha = 0F
            else if (scrollY <= offsetTop) llMaskLayer.alpha = scrollY / offsetTop
            else llMaskLayer.alpha = 1F
        }
        // INVISIBLE hides the toggle for sub accounts but keeps its space in the layout.
        if (loginModel.sub) binding.tvToggleAccount.visibility = View.INVISIBLE
        // Reads the persisted flag, which defaults to false when the key is absent.
        ruleShown = getDefaultMMKV().decodeBool("data_cache_learning_data_rule_showed", false)
        //文字下划线
        binding.tvSetTarget.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //设置监听
        binding.tvToggleAccount.setOnClickListener(this)
        binding.summaryLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.chartLayout.setOnClickListener(this)
        binding.closeImage.setOnClickListener(this)
        binding.tvSetTarget.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)
        binding.moreImage.setOnClickListener(this)
        binding.shareImage.setOnClickListener(this)
        binding.infoText.setOnClickListener(this)
        binding.detailText.setOnClickListener(this)
    }

    @Subscribe
    fun onAccountToggle(event: AccountToggleEvent) {
        val userId = event.userId
        // A null or blank id is ignored, so the current user stays and no request is made.
        if (!userId.isNullOrBlank()) {
            this.userId = userId
            netGetLearningDataInfo()
        }
    }

    override fun onClick(v: View) {
        // Clicks before the first successful fetch do nothing, so the dialogs below never receive
        // a null record.
        if (homeInfo == null) return
        when (v.id) {
            R.id.cl_subject -> {
                // Each tracking call tags the view with element properties before the navigation
                // that follows.
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B12C1"))
                StudyDataDetailActivity.start(requireActivity(), userId)
            }

            R.id.cl_exam -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B12C2"))
                StudyDataDetailActivity.start(requireActivity(), userId)
            }

            R.id.cl_practice -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B12C3"))
                PracticeDataDetailActivity.start(requireActivity(), userId)
            }

            R.id.tv_share_poster_1 -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B12C5"))
                // Receives homeInfo, which the check at the top guarantees is non-null here.
                ShareLearningCumulativeDialog(requireActivity(), homeInfo).show()
            }

            R.id.tv_share_poster_2 -> {
                ShareLearningTodayDialog(requireActivity(), homeInfo).show()
            }

            R.id.iv_rank_list -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B12C4"))
                // The rank screen gets userId under the "userId" extra, even when it is null.
                val intent = Intent(context, StudyRankActivity::class.java)
                intent.putExtra("userId", userId)
                startActivity(intent)
            }

            R.id.iv_subject_most_tip -> ToastUtils.showShortToast("该项数据更新有延迟，建议学习后隔天查看")
            R.id.iv_cumulative_data_rule -> CumulativeDataRuleDialog.showDialog(requireActivity())
            R.id.iv_today_study_rule -> TodayStudyDataRuleDialog.showDialog(requireActivity())
            R.id.tv_set_target -> {
                // The popup opens pre-filled with the last loaded targets.
                val pop = SetTargetPop(
                    requireActivity(),
                    false,
                    timeTarget,
                    libsTarget,
                    subjectTarget
                )
                // The lambda parameters shadow the target fields. The fields are updated only by
                // the fetch that runs after the save succeeds.
                pop.onActionWhenSelect = { timeTarget, libsTarget, subjectTarget ->
                    // 保存学习目标后刷新数据
                    launchRequestIgnoreData({
                        // A null userId is sent as an empty string.
                        DataRepository.saveLearningTarget(
                            userId ?: "",
                            timeTarget,
                            libsTarget,
                            subjectTarget
                        )
                    }, {
                        // Fetching again updates the stored targets and the three status labels
                        // with the saved values.
                        netGetLearningDataInfo()
                    })
                }
                val builder = XPopup.Builder(context)
                builder.popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                builder.c(false)
                builder.popupInfo.q = false
                builder.asCustom(pop)
                pop.show()
            }

            R.id.tv_toggle_account -> {
                val activity = requireActivity()
                // The account dialog belongs to the host activity, so the click does nothing under
                // any other host.
                if (activity is LearningHostActivity) {
                    activity.toggleAccountDialog.show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering stops account-toggle events from starting fetches, whose callbacks write
        // to the binding, once the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 页面可见时调用
     */
    override fun onResume() {
        super.onResume()
        // Data is fetched again on every resume, including on return from the detail and rank
        // screens.
        netGetLearningDataInfo()
        //首次进入页面显示累计学习数据规则
        if (!ruleShown) {
            // Setting the flag at once stops a second resume, before the dialogs close, from
            // opening another pair.
            ruleShown = true
            // The two rule dialogs run in a chain: the today dialog opens only when the cumulative
            // one is dismissed. The flag is saved only after the second one is dismissed, so
            // leaving before then shows both again the next time this view is set up.
            CumulativeDataRuleDialog.showDialog(requireActivity()).dismissListener = {
                //首次进入页面显示今日学习数据规则
                TodayStudyDataRuleDialog.showDialog(requireActivity()).dismissListener = {
                    ruleShown = true
                    getDefaultMMKV().encode("data_cache_learning_data_rule_showed", true)
                }
            }
        }
    }

    override fun onLayout() = R.layout.fragment_learning_data_host

    companion object {
        /**
         * Both helpers build their text with String.format, using the %d pattern for the number.
         */
        private fun Int.formatWithUnit(unit: String): String = String.format("%d%s", this, unit)

        private fun Int.formatLabelWithValue(label: String, unit: String): String =
            String.format("%s%d%s", label, this, unit)
    }

}
