/*
 * Shows the report of a finished ten-question exercise. The report id comes in as the "id" extra.
 * initData asks the view model to load that report, and an observer on reportInfo fills the
 * header, accuracy ring, topic list and points row once a non-null report arrives. Item clicks,
 * the analysis, retry and share buttons all read viewModel.reportInfo.value at click time, so they
 * do nothing (share shows a toast) until a report has loaded. The activity stays registered on
 * EventBus from initData to onDestroy: leaving posts an UpdatePracticeEvent, and an incoming
 * FinishReportEvent can close it.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityExerciseTenResultBinding
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerReportEntity
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.ExerciseResultAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogShareTen
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.FinishReportEvent
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.UpdatePracticeEvent
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseResultViewModel
import com.raldezo.dividedroad.utils.FormatTime
import com.raldezo.dividedroad.wiget.AppBarStateChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TenResultActivity :
    BaseActivity<ExerciseResultViewModel, ActivityExerciseTenResultBinding>(),
    View.OnClickListener {

    /**
     * Every exit path (close, finish button, retry and FinishReportEvent) ends here. After the
     * normal finish, an UpdatePracticeEvent with the report's courseId is posted only if a report
     * has loaded; if nothing loaded, no event is sent.
     */
    override fun finish() {
        super.finish()
        val entity = viewModel.reportInfo.value
        entity?.let {
            //通知成功
            val event = UpdatePracticeEvent(entity.courseId)
            EventBus.getDefault().post(event)
        }
    }

    companion object {
        /**
         * The id is stored under the same "id" key that initData reads. With a null context the
         * Intent is built but nothing is started.
         */
        fun start(context: Context?, id: String?) {
            val intent = Intent(context, TenResultActivity::class.java)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }
    }

    private lateinit var adapter: ExerciseResultAdapter
    /**
     * Filled from the launching intent in initData; a null or empty value means no report is ever
     * requested.
     */
    var reportId: String? = ""
    /**
     * Built on the first share click only, and then reused for later clicks.
     */
    private val selectDialogShare: DialogShareTen by lazy {
        DialogShareTen(this)
    }

    override fun initBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_transparent)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exercise_ten_result
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister in onDestroy, so FinishReportEvent is only
        // delivered while this screen exists.
        EventBus.getDefault().register(this)
        // subView is sized to the status bar height so content starts below the transparent status bar;
        // a zero or negative height keeps the layout's own value.
        val headView = binding.subView
        val heightBar = StatusBarUtil.getStatusBarHeight(this)
        if (heightBar > 0) {
            headView.layoutParams.height = heightBar
        }
        // Called before getTenReportInfo at the end of this method.
        viewModel.setView(this)
        this.reportId = intent.getStringExtra("id")
        adapter = ExerciseResultAdapter()
        val layoutManager = LinearLayoutManager(this)
        binding.rvAnswer.layoutManager = layoutManager
        binding.rvAnswer.adapter = adapter
        this.binding.rvAnswer.isNestedScrollingEnabled = true
        this.binding.ivClose.setOnClickListener(this)
        this.binding.tvFinish.setOnClickListener(this)
        this.binding.tvLookAnalyze.setOnClickListener(this)
        this.binding.tvTitle.setOnClickListener(this)
        this.binding.tvAgainExe.setOnClickListener(this)
        this.binding.ivShare.setOnClickListener(this)

        // The adapter position is passed straight to openAnalysis, which uses it as the starting
        // index into the report's topics.
        adapter.itemViewClickListener = object : ExerciseResultAdapter.OnItemViewClickListener {
            override fun onItemViewClick(position: Int, item: ExeQuestionEntity) {
                openAnalysis(position)
            }
        }

        viewModel.reportInfo.observe(this, object : Observer<ExeAnswerReportEntity?> {
            override fun onChanged(entity: ExeAnswerReportEntity?) {
                // A null report is ignored, so whatever is already on screen stays.
                if (entity == null) {
                    return
                }
                binding.tvCreatTime.text = entity.creatTime
                binding.tvTime.text = FormatTime.formatDuration(entity.duration)
                binding.tvCourseInfo.text = entity.courseInfo
                binding.tvCreatTimeInfo.text = entity.creatTimeInfo
                // The same accuracy value feeds both the label and the ring; for example, 80 shows
                // "80%" and sets the progress to 80.
                binding.tvAccuracy.text = "${entity.accuracy}%"
                binding.progressAccuracy.setProgress(entity.accuracy)

                val anwsers = entity.topics
                anwsers?.let {
                    // A null or empty topic list leaves tvTotal and the adapter as they were; 10
                    // topics would show "共10题" and fill the list.
                    if (it.size > 0) {
                        binding.tvTotal.text = "共${anwsers.size}题"
                        adapter.setList(it)
                    }
                }
                // These colours and the gradient are applied again for every non-null report, not
                // just the first one.
                binding.tvCreatTimeHint.setTextColor(ContextCompat.getColor(context, R.color.color_FFF7E6))
                binding.tvCreatTime.setTextColor(ContextCompat.getColor(context, R.color.color_FFF7E6))
                binding.tvTimeHint.setTextColor(ContextCompat.getColor(context, R.color.color_FFF7E6))
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_FFF7E6))

                binding.progressAccuracy.setGradientColors(
                    ContextCompat.getColor(this@TenResultActivity, R.color.color_FFBD3A),
                    ContextCompat.getColor(this@TenResultActivity, R.color.color_FF9A43)
                )

                // This listener is added inside the observer, so every new value of reportInfo
                // adds one more listener to binding.appBarLayout rather than replacing the previous one.
                binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                    override fun onStateChanged(
                        appBarLayout: AppBarLayout?,
                        state: State?, verticalOffset: Int
                    ) {
                    }

                    // Collapsed means the offset magnitude has reached the full height of
                    // binding.appBarLayout; only then do subView and clTitle get the solid background and llTitle is hidden,
                    // and any smaller offset restores the transparent look and shows llTitle again.
                    override fun onVerticalOffset(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                        // For example, with a height of 600, an offset of -600 gives the collapsed
                        // look and -599 keeps the transparent one.
                        var scrollRange = binding.appBarLayout.height
                        // 折叠嘴脸
                        if (Math.abs(verticalOffset) >= scrollRange) {
                            binding.subView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF9A43))
                            binding.clTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FF9A43))
                            binding.llTitle.visibility = View.GONE
                        } else {
                            binding.subView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                            binding.clTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                            binding.llTitle.visibility = View.VISIBLE
                        }
                    }
                })
                // The points row is only made visible here, so it stays in its layout state until
                // a report arrives.
                binding.ivIntegral.setImageResource(R.drawable.icon_get_cents)
                binding.tvWinIntegral.text = "获得${entity.integral}分币"
                binding.tvWinIntegral.setTextColor(ContextCompat.getColor(context, R.color.color_FEAE54))
                binding.llIntegral.visibility = View.VISIBLE
            }
        })
        // With no id the observer above never receives a report, and every button that needs one
        // does nothing.
        if (!TextUtils.isEmpty(reportId)) {
            viewModel.getTenReportInfo(reportId!!)
        }

        if (AppConfig.isDebug) {
        }

    }

    /**
     * Nothing opens when no report has loaded or its topic list is null or empty. Otherwise the
     * topics are copied into a mutable list and sent with the courseId and the start position.
     */
    fun openAnalysis(position: Int) {
        val entity = viewModel.reportInfo.value
        entity?.let {
            val topics = it.topics
            if (topics != null && topics.size > 0){
                ExerciseResultAnswerActivity.startResult(this@TenResultActivity,entity.courseId,position,topics.toMutableList(),"")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both controls go through the overridden finish, so an UpdatePracticeEvent is posted
            // on close.
            R.id.tv_finish, R.id.iv_close -> {
                finish()
            }
            R.id.tv_look_analyze -> {
                //查看解析
                openAnalysis(0)

            }
            R.id.tv_again_exe -> {
                //再来一
                if (viewModel.reportInfo.value != null) {
                    // The new answer screen is started without extras, and this report is then
                    // closed through finish, which posts an UpdatePracticeEvent.
                    startActivity(Intent(this, TenAnswerActivity::class.java))
                    finish()
                }
            }
            R.id.iv_share -> {
                //分享自己
                val info = viewModel.reportInfo.value
                //分享自己
                info?.let {
                    // mInfo is set again before each show, so the dialog always gets the currently
                    // loaded report.
                    selectDialogShare.mInfo = info
                    selectDialogShare.show()
                } ?: let {
                    // This branch runs whenever reportInfo has no value yet, for example while the
                    // request is still pending.
                    ToastUtils.showShortToastIn(context, "没有可分享的数据")
                }

            }
            else -> {}
        }
    }

    override fun getViewModel(): ExerciseResultViewModel {
        // ViewModelProviders.of(this) scopes the view model to this activity, so reportInfo is
        // kept across configuration changes.
        return ViewModelProviders.of(this).get(ExerciseResultViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so finish and the UI work it triggers run there. Events whose
     * isFinish is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFromPracticeExam(event: FinishReportEvent) {
        if (event.isFinish) {
            finish()
        }
    }
}
