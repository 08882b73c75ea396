/*
 * Shows the report for one finished exercise set. It reads a course id, next-topic id and subject
 * name from the launching intent, asks the view model to load the report, and fills the header,
 * accuracy ring and question list each time reportInfo emits. The report's standards value picks a
 * passed (green) or a not-passed (red) theme, and each theme adds an app-bar listener that tints
 * the status and title bars when the bar is collapsed. Button and item handlers read the latest
 * report back from viewModel.reportInfo. The activity is registered with EventBus between initData
 * and onDestroy, and it posts events when it finishes or moves to the next topic.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityExerciseResultBinding
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.ExerciseResultAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogShare
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.ExeNextAnswerEventBus
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.FinishReportEvent
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.UpdatePracticeEvent
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseResultViewModel
import com.raldezo.dividedroad.utils.FormatTime
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.AppBarStateChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ExerciseResultActivity : BaseActivity<ExerciseResultViewModel, ActivityExerciseResultBinding>(),
    View.OnClickListener, PageScreenAutoTracker {
    /**
     * Assigned in initData before any list data arrives; item clicks on it lead to
     * openAnswerAnalysis.
     */
    private lateinit var adapter: ExerciseResultAdapter
    /**
     * Comes from the "id" extra and may be null; when it is null or empty no report is requested,
     * and the page stays unfilled.
     */
    private var courseId: String? = ""
    /**
     * Empty string means there is no next topic. It decides whether a passed report shows
     * tvLearnNext or tvFinish, and it is handed on unchanged when the exercise is retried.
     */
    private var nextTopicId: String = ""
    /**
     * Only feeds the tracking properties; until initData runs it holds its initial empty string.
     */
    private var subjectName: String? = ""

    /**
     * Built on the first share click and then reused; its mInfo is overwritten with the current
     * report before every show.
     */
    private val shareDialog: DialogShare by lazy {
        DialogShare(this)
    }
    /**
     * Runs after super.finish and only when a report has loaded, telling listeners to refresh the
     * practice for that report's courseId. Every exit path goes through here: close, finish, learn
     * next and FinishReportEvent.
     */
    override fun finish() {
        super.finish()
        val report = viewModel.reportInfo.value
        report?.let {
            EventBus.getDefault().post(UpdatePracticeEvent(it.courseId))
        }

    }

    /**
     * The status bar is transparent and windows do not fit system insets, so content draws beneath
     * it; the statusBarView placeholder sized in initData fills that strip.
     */
    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.statusBarColor(R.color.color_transparent)
        bar.init()
    }

    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Properties are built from subjectName, so events sent before initData carry the empty
     * initial value.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.buildActivityProperties(this, subjectName)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exercise_result
    }

    /**
     * Order matters: EventBus registration and all view setup happen before observing, and the
     * load request comes last so the observer is already attached when data arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // 状态栏占位高度
        val statusBarView = binding.statusBarView
        // If the measured height is zero or negative, the placeholder keeps the height from its
        // layout.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        if (statusBarHeight > 0) {
            statusBarView.layoutParams.height = statusBarHeight
        }
        viewModel.setView(this)
        courseId = intent.getStringExtra("id")
        // Missing extras become empty strings here, while courseId is left nullable and checked
        // before loading.
        nextTopicId = intent.getStringExtra("nextTopicId") ?: ""
        subjectName = intent.getStringExtra("subjectName") ?: ""
        adapter = ExerciseResultAdapter()
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvContent.layoutManager = manager
        binding.rvContent.adapter = adapter
        binding.rvContent.isNestedScrollingEnabled = true
        binding.flClose.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.tvLearnNext.setOnClickListener(this)
        binding.tvLookAnalyze.setOnClickListener(this)
        binding.tvAgainExe.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        // Only the clicked position is used; the analysis screen opens on that index of the full
        // topic list.
        adapter.itemViewClickListener = object : ExerciseResultAdapter.OnItemViewClickListener {
            override fun onItemViewClick(position: Int, question: ExeQuestionEntity) {
                openAnswerAnalysis(position)
            }
        }


        // A null emission is ignored. When topics are null or empty, the question count and the
        // list keep whatever they showed before.
        viewModel.reportInfo.observe(this, Observer { report ->
            report?.let {
                binding.tvCreateTime.text = report.creatTime
                binding.tvLearnTime.text = FormatTime.formatDuration(report.duration)
                binding.tvCourseInfo.text = report.courseInfo
                binding.tvCourseTitle.text = report.title
                // The same integer drives both the text and the ring, e.g. accuracy 85 shows "85%"
                // and sets progress 85.
                binding.tvAccuracy.text = "${report.accuracy}%"
                binding.accuracyProgress.setProgress(report.accuracy)
                binding.tvLevel.text = report.difficultyGradeStr
                if (!report.topics.isNullOrEmpty()) {
                    // For example, 12 topics shows "共12题".
                    binding.tvQuestionCount.text = "共${report.topics?.size}题"
                    adapter.setList(report.topics!!)
                }

                // Only standards == 1 counts as passed; every other value takes the not-passed
                // branch.
                when (report.standards) {
                    1 -> {
                        binding.tvCreateTimeLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
                        binding.tvCreateTime.setTextColor(ContextCompat.getColor(this, R.color.white))
                        binding.tvLearnTimeLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
                        binding.tvLearnTime.setTextColor(ContextCompat.getColor(this, R.color.white))
                        binding.llTopBg.setBackgroundResource(R.drawable.bg_execerise_practice_report_green)
                        binding.accuracyProgress.setGradientColors(
                            ContextCompat.getColor(this, R.color.color_19C590),
                            ContextCompat.getColor(this, R.color.color_2AC1AE)
                        )

                        // Collapse is judged by absolute offset against the bar's height. For
                        // example, with height 600, offset -600 tints both bars green and hides
                        // llTopBg, while offset -300 makes them transparent and shows llTopBg
                        // again.
                        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                            override fun onStateChanged(
                                appBarLayout: AppBarLayout?,
                                state: State?,
                                offset: Int
                            ) {
                            }

                            override fun onVerticalOffset(appBarLayout: AppBarLayout?, offset: Int) {
                                //完全折叠时状态栏和标题栏着色，否则透明
                                if (Math.abs(offset) >= binding.appBar.height) {
                                    binding.statusBarView.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_2AC1AE
                                        )
                                    )
                                    binding.titleLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_2AC1AE
                                        )
                                    )
                                    binding.llTopBg.visibility = View.GONE
                                } else {
                                    binding.statusBarView.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.transparent
                                        )
                                    )
                                    binding.titleLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.transparent
                                        )
                                    )
                                    binding.llTopBg.visibility = View.VISIBLE
                                }
                            }

                        })
                        // 已达标
                        binding.tvReportStatus.text = "已达标"
                        binding.tvReportStatus.setTextColor(ContextCompat.getColor(this, R.color.color_2AC1AE))
                        binding.ivReportIcon.setImageResource(R.drawable.icon_get_cents)
                        // Passed reports show the points earned (integral), in orange.
                        binding.tvReportIcon.text = "获得${report.integral}分币"
                        binding.tvReportIcon.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                        binding.llReportFail.visibility = View.GONE

                        // With a next topic the user is offered "learn next"; without one only the
                        // plain finish button appears.
                        if (nextTopicId.isNotEmpty()) {
                            binding.tvFinish.visibility = View.GONE
                            binding.tvLearnNext.visibility = View.VISIBLE
                        } else {
                            binding.tvFinish.visibility = View.VISIBLE
                            binding.tvLearnNext.visibility = View.GONE
                        }
                    }
                    else -> {
                        binding.tvCreateTimeLabel.setTextColor(ContextCompat.getColor(this, R.color.color_FFEDED))
                        binding.tvCreateTime.setTextColor(ContextCompat.getColor(this, R.color.color_FFEDED))
                        binding.tvLearnTimeLabel.setTextColor(ContextCompat.getColor(this, R.color.color_FFEDED))
                        binding.tvLearnTime.setTextColor(ContextCompat.getColor(this, R.color.color_FFEDED))
                        binding.llTopBg.setBackgroundResource(R.drawable.bg_execerise_practice_report_red)
                        binding.accuracyProgress.setGradientColors(
                            ContextCompat.getColor(this, R.color.color_FF7B7B),
                            ContextCompat.getColor(this, R.color.color_FF6767)
                        )
                        // Same collapse rule as the passed theme, but the tint is red
                        // (color_FF6767).
                        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                            override fun onStateChanged(
                                appBarLayout: AppBarLayout?,
                                state: State?,
                                offset: Int
                            ) {
                            }

                            override fun onVerticalOffset(appBarLayout: AppBarLayout?, offset: Int) {
                                //完全折叠时状态栏和标题栏着色，否则透明
                                if (Math.abs(offset) >= binding.appBar.height) {
                                    binding.statusBarView.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_FF6767
                                        )
                                    )
                                    binding.titleLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_FF6767
                                        )
                                    )
                                    binding.llTopBg.visibility = View.GONE
                                } else {
                                    binding.statusBarView.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.transparent
                                        )
                                    )
                                    binding.titleLayout.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.transparent
                                        )
                                    )
                                    binding.llTopBg.visibility = View.VISIBLE
                                }
                            }

                        })
                        // 未达标
                        binding.tvReportStatus.text = "未达标"
                        binding.tvReportStatus.setTextColor(ContextCompat.getColor(this, R.color.color_FF6767))
                        binding.ivReportIcon.setImageResource(R.drawable.icon_no_cents)
                        // Not-passed reports show the points available for passing
                        // (standardsIntegral), in gray, instead of points earned.
                        binding.tvReportIcon.text = "达标可获得${report.standardsIntegral}分币"
                        binding.tvReportIcon.setTextColor(ContextCompat.getColor(this, R.color.gray_999999))
                        binding.llReportFail.visibility = View.VISIBLE
                        // Both exit buttons are hidden whatever nextTopicId is, and the failure
                        // panel is shown instead.
                        binding.tvLearnNext.visibility = View.GONE
                        binding.tvFinish.visibility = View.GONE
                    }
                }
            }

        })
        // TextUtils.isEmpty is true for both null and "", so the !! below is only reached with a
        // non-empty id.
        if (!TextUtils.isEmpty(courseId)) {
            viewModel.getReportInfo(courseId!!)
        }
    }

    /**
     * Does nothing when no report has loaded or it has no topics. Otherwise it opens the
     * answer-analysis screen at the given index, passing a new mutable copy of the topics. Item
     * clicks pass their own position; the analyze button passes 0.
     */
    private fun openAnswerAnalysis(position: Int) {
        val report = viewModel.reportInfo.value
        if (report != null) {
            if (!report.topics.isNullOrEmpty()) {
                ExerciseResultAnswerActivity.startResult(
                    this,
                    report.courseId,
                    position,
                    report.topics!!.toMutableList(),
                    report.subjectName
                )
            }

        }
    }

    override fun getViewModel(): ExerciseResultViewModel {
        // The view model is scoped to this activity through ViewModelProviders, so the instance is
        // kept across configuration changes.
        return ViewModelProviders.of(this)[ExerciseResultViewModel::class.java]
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Posts the next-topic event with the report's topic and course ids, then closes this
            // page; that close also posts UpdatePracticeEvent. Nothing happens before the report
            // loads.
            R.id.tv_learn_next -> {
                val report = viewModel.reportInfo.value
                if (report != null) {
                    EventBus.getDefault().post(ExeNextAnswerEventBus(report.tquestionTopicId, report.courseId))
                    finish()
                }
            }
            R.id.tv_again_exe -> {
                val report = viewModel.reportInfo.value
                if (report != null) {
                    // Starts a fresh attempt at the same topic and difficulty, with
                    // difficultyGrade turned into a string. This page stays open behind it.
                    // courseId, frameworkBelongId and tquestionTopicId must be non-null here.
                    ExerciseAnswerActivity.start(
                        this@ExerciseResultActivity,
                        report.courseId!!,
                        report.frameworkBelongId!!,
                        "${report.difficultyGrade}",
                        report.tquestionTopicId!!,
                        nextTopicId,
                        report.subjectName
                    )
                }
            }
            R.id.tv_look_analyze -> {
                // Opens the analysis from the first question.
                openAnswerAnalysis(0)
            }
            R.id.fl_close, R.id.tv_finish -> {
                finish()
            }
            // With no loaded report, a toast is shown instead of the dialog.
            R.id.iv_share -> {
                val report = viewModel.reportInfo.value

                if (report != null) {
                    shareDialog.mInfo = report
                    shareDialog.show()

                } else {
                    ToastUtils.showShortToastIn(context, "没有可分享的数据")
                }
            }
            else -> {
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the start of initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, and it closes the page only when isFinish is true; that close
     * still goes through the overridden finish and its update event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFromPracticeExam(event: FinishReportEvent) {
        if (event.isFinish)
            finish()
    }

    companion object {
        /**
         * The extra keys must match the ones read in initData. Null values are allowed: a null id
         * means no report is loaded, and a null nextTopicId is read back as "". With a null
         * context nothing is started.
         */
        fun start(context: Context?, id: String?, nextTopicId: String?, subjectName: String?) {
            val intent = Intent(context, ExerciseResultActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("nextTopicId", nextTopicId)
            intent.putExtra("subjectName", subjectName)
            context?.startActivity(intent)
        }
    }

}
