/*
 * Shows the analysis of one exercise question in a sheet at the bottom of the screen, or a locked
 * view that offers to unlock that analysis with coins after a countdown. All data comes from the
 * ExerciseAnswerViewModel scoped to the activity. show() looks up questionId in analysisMap and
 * then either fills in the answer, the HTML analysis and two video cards, or shows the lock view.
 * The observers registered in onCreate redraw the dialog when the view model later delivers the
 * analysis map, the coin price or a video model. startCountdown and dismiss share the countdown
 * fields, so a countdown stopped while the dialog is visible carries on after it closes.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogTenAnalyzeBinding
import com.raldezo.dividedroad.mvvm.entity.AnalysisEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.SuperPlayerModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class DialogTenAnalyze(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {
    /**
     * The binding is only set in onCreate, which Dialog runs during the first show(). Any method
     * that touches it before then throws, which is why clearData checks isInitialized.
     */
    private lateinit var mDataBinding: DialogTenAnalyzeBinding
    private lateinit var errorQuestionFeedBackDialog: DialogErrorQuestionFeedBack
    /**
     * This is the entry for questionId taken from the view model's analysisMap, or null while the
     * question is still locked. The play-button branches of onClick dereference its video ids.
     */
    var analysisEntity: AnalysisEntity? = null
    /**
     * This counts countdown ticks that arrive while the dialog is showing. It is reset to 0 on
     * each startCountdown, and the timer stops once it reaches 10.
     */
    private var countdownTicks = 0
    /**
     * This is set to true when the timer stopped after 10 visible ticks. dismiss() reads it to
     * decide whether to resume the countdown with the seconds still left.
     */
    private var countdownFinished = false
    /**
     * The confirm dialog is built only on first use, and its listener is attached in onCreate.
     * Every unlock click reuses this same instance.
     */
    @get:JvmName("operateDialogLazy")
    private val operateDialog: DialogOperate by lazy {
        DialogOperate(activity)
    }

    /**
     * questionId is the key into analysisMap and the id sent with the analysis request. The three
     * ids are also handed to the feedback dialog.
     */
    var subjectId = ""
    var questionId = ""
    var bookId = ""

    /**
     * Whether to unlock the countdown function.
     */
    var unlockCountdownEnabled = true
    /**
     * This holds at most one countdown subscription, because startCountdown clears it before
     * adding a new one.
     */
    private val disposables = CompositeDisposable()
    /**
     * This is the number of seconds left in the unlock countdown. startCountdown rewrites it on
     * every tick, so it always reflects the latest emission.
     */
    private var remainingSeconds = 60L
    /**
     * The sheet is placed at the bottom of the screen with a 0.4 dim. It spans the full screen
     * width, and its height uses integer division: a screen 1920 px high gives 1920 / 4 * 3 + 40 =
     * 1480 px.
     */
    override fun applyDialogWidth() {
        window?.also {
            it.setGravity(Gravity.BOTTOM)
        }
        val mWindow = window
        val lp = mWindow?.attributes
        mWindow?.setDimAmount(0.4F)
        lp?.width = ScreenUtil.getScreenWidth(activity)
        lp?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3 + 40
        mWindow?.attributes = lp
    }

    /**
     * Both video players are paused when the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        mDataBinding.inAnalyze?.spViewAnalyze?.onPause()
        mDataBinding.inAnalyze?.spViewKnowledge?.onPause()
        // The countdown resumes only if it was stopped early by the 10-tick limit and time
        // remains. For example, it stopped at 50 seconds, so it restarts at 50 and keeps counting
        // down while the dialog is hidden.
        if (countdownFinished && remainingSeconds > 0) {
            startCountdown(remainingSeconds)
        }
    }


    // Once the analysis video starts, stop the knowledge video and hide the cover and loading view.
    private val videoAnalyzeHandler = Handler {
        when (it.what) {
            4, 15 -> {
                mDataBinding.inAnalyze?.spViewKnowledge?.onPause()
                mDataBinding.inAnalyze.ivAnalyzeBg.visibility = View.GONE
                mDataBinding.inAnalyze?.vLoadingAnalyze?.visibility = View.GONE
            }
            else -> {
            }
        }
        false
    }


    // Once the knowledge video starts, stop the analysis video and hide the cover and loading view.
    private val videoKnowledgeHandler = Handler {
        when (it.what) {
            4, 15 -> {
                mDataBinding.inAnalyze?.spViewAnalyze?.onPause()
                mDataBinding.inAnalyze.ivKnowledgeBg.visibility = View.GONE
                mDataBinding.inAnalyze?.vLoadingKnowledge?.visibility = View.GONE
            }
            else -> {
            }
        }
        false
    }

    /**
     * This resolves the activity-scoped view model on each call, so the dialog shares its LiveData
     * with the rest of the activity.
     */
    fun getViewModel(): ExerciseAnswerViewModel {
        return ViewModelProviders.of(activity)[ExerciseAnswerViewModel::class.java]
    }

    private fun getOperateDialog(): DialogOperate {
        return operateDialog
    }


    /**
     * The lock views are hidden and the analysis content is shown instead. A video card appears
     * only when its id is non-empty; this also keeps the play buttons hidden when there is no id
     * for onClick to use.
     */
    fun showAnalysis(analysisEntity: AnalysisEntity) {
        mDataBinding.ivLockAnswer.visibility = View.GONE
        mDataBinding.llLockAnswer.visibility = View.GONE
        mDataBinding.inAnalyze.tvRightAnswer.text = analysisEntity.answer
        analysisEntity.analysis?.also {
            // A line break is put before every image tag, so each image in the analysis starts on
            // its own line.
            var html = it.replace("<img", "<br/><img")
            HtmlText(html).into(context, mDataBinding.inAnalyze.tvAnalysis)
        }

        if (!analysisEntity.solveProblemsVideoId.isNullOrEmpty()) {
            mDataBinding.inAnalyze.cvAnalyze.visibility = View.VISIBLE
            mDataBinding.inAnalyze.llAnalyze.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivPlayAnalyze.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivAnalyzeBg.visibility = View.VISIBLE
            ImageUtil.loadVideoCover(analysisEntity.solveProblemsVideoIdUrl, mDataBinding.inAnalyze.ivAnalyzeBg)
        } else {
            mDataBinding.inAnalyze.cvAnalyze.visibility = View.GONE
            mDataBinding.inAnalyze.llAnalyze.visibility = View.GONE
        }

        if (!analysisEntity.knowledgeVideoId.isNullOrEmpty()) {
            mDataBinding.inAnalyze.cvKnowledge.visibility = View.VISIBLE
            mDataBinding.inAnalyze.llKnowledge.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivPlayKnowledge.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivKnowledgeBg.visibility = View.VISIBLE
            ImageUtil.loadVideoCover(analysisEntity.knowledgeVideoIdUrl, mDataBinding.inAnalyze.ivKnowledgeBg)
        } else {
            mDataBinding.inAnalyze.cvKnowledge.visibility = View.GONE
            mDataBinding.inAnalyze.llKnowledge.visibility = View.GONE
        }
    }

    /**
     * Displays answer locking/unlocking logic.
     */
    fun showLockAnswer(icon: String?) {
        // A null price is shown as "0" coins, both in the message and in the highlighted keyword.
        var iconStr = icon ?: "0"
        mDataBinding.ivLockAnswer.visibility = View.VISIBLE
        mDataBinding.llLockAnswer.visibility = View.VISIBLE
        mDataBinding.tvInfo.visibility = View.GONE

        // Control countdown function switch.
        if (unlockCountdownEnabled) {
            // Enable countdown function.
            remainingSeconds = 60
            mDataBinding.tvUnlock.isSelected = false
            mDataBinding.tvUnlock.text = "(${remainingSeconds}秒后)分币解锁"
            startCountdown(remainingSeconds)
        } else {
            // Disable countdown function.
            countdownTicks = 0
            mDataBinding.tvUnlock.isSelected = true
            mDataBinding.tvUnlock.text = "分币解锁"
        }

        val text = "现在查看解析需要使用${iconStr}分币解锁哦~"
        // Only the iconStr part of the message is coloured, so the coin amount stands out.
        val span = HighLightKeyWordUtil.highLightKeyWord(
            ContextCompat.getColor(context, R.color.color_FEAE54),
            text,
            iconStr
        )
        mDataBinding.tvLockAnswerIcon.text = span
    }


    /**
     * Countdown functionality.
     * @param seconds countdown seconds
     */
    fun startCountdown(seconds: Long) {
        countdownTicks = 0
        disposables.clear()
        // intervalRange emits 1 through seconds, one value per second, starting after a 1-second
        // delay. With seconds = 60, the first value 1 leaves 59 and the last value 60 leaves 0,
        // after which doOnComplete runs.
        disposables.add(Flowable.intervalRange(
            1, seconds,
            1, 1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The text is updated even while the dialog is hidden, so the label is current
                // when it is shown again.
                remainingSeconds = seconds - it
                mDataBinding.tvUnlock?.let { view ->
                    view.isSelected = false
                    view.text = "(${remainingSeconds}秒后)分币解锁"
                }

                // Ticks that arrive while the dialog is not visible do not count toward the
                // 10-tick limit.
                if (!isShowing) {
                    return@doOnNext
                }
                countdownTicks++
                if (countdownTicks >= 10) {
                    mDataBinding.tvInfo.visibility = View.VISIBLE
                    countdownFinished = true
                    disposables.clear()
                } else {
                    mDataBinding.tvInfo.visibility = View.GONE
                    countdownFinished = false
                }
            }
            .doOnComplete {
                // This runs only when every value has been emitted. It turns the button into the
                // clickable "分币解锁" state that onClick checks through isSelected.
                mDataBinding.tvInfo?.visibility = View.GONE
                mDataBinding.tvUnlock?.isSelected = true
                mDataBinding.tvUnlock?.text = "分币解锁"
            }
            .subscribe()
        )
    }


    /**
     * Forgets the shown question's analysis when the pager moves on, so the next show() looks up
     * the new questionId; the two players are reset if the dialog was already created.
     */
    fun clearData() {
        analysisEntity = null
        if (::mDataBinding.isInitialized) {
            mDataBinding.inAnalyze.spViewAnalyze.resetPlayer()
            mDataBinding.inAnalyze.spViewKnowledge.resetPlayer()
        }
    }

    /**
     * super.show() must come first, because the first call runs onCreate and creates the binding
     * used below. If the analysis is not cached and the price is unknown, the price is requested,
     * and the icon observer then draws the lock view.
     */
    override fun show() {
        super.show()
        // A missing map or a missing entry for questionId both result in null, which leads to the
        // lock branch.
        analysisEntity = (getViewModel().analysisMap.value as HashMap<String, AnalysisEntity>?)?.get(questionId)
        analysisEntity?.also {
            showAnalysis(it)
        } ?: kotlin.run {
            if (getViewModel().icon.value.isNullOrEmpty()) {
                getViewModel().getQuestionListIcon(true)
            } else {
                showLockAnswer(getViewModel().icon.value)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_ten_analyze,
            null,
            false
        )
        setContentView(mDataBinding.root)
        // Each player reports its state to its own handler, which pauses the other player. This
        // means only one video plays at a time.
        mDataBinding.inAnalyze.spViewAnalyze.setHandle(videoAnalyzeHandler)
        mDataBinding.inAnalyze.spViewAnalyze.resetPlayer()

        mDataBinding.inAnalyze.spViewKnowledge.setHandle(videoKnowledgeHandler)
        mDataBinding.inAnalyze.spViewKnowledge.resetPlayer()

        // The observers are bound to the activity's lifecycle rather than the dialog's, so they
        // keep updating the binding after the dialog is dismissed.
        getViewModel().videoAnalyze.observe(activity, Observer<Any?> {
            var superPlayerModel = it as SuperPlayerModel?
            superPlayerModel?.also {
                mDataBinding.inAnalyze.vLoadingAnalyze.visibility = View.GONE
                mDataBinding.inAnalyze.spViewAnalyze.resetPlayer()
                // A new model arrives after the play click requests it. The player is reset first
                // so that the previous video does not keep playing.
                mDataBinding.inAnalyze.spViewAnalyze.playWithModel(superPlayerModel)

            }
        })

        getViewModel().videoKnowledge.observe(activity, Observer<Any?> {
            var superPlayerModel = it as SuperPlayerModel?
            superPlayerModel?.also {
                mDataBinding.inAnalyze.vLoadingKnowledge.visibility = View.VISIBLE
                mDataBinding.inAnalyze.spViewKnowledge.resetPlayer()
                mDataBinding.inAnalyze.spViewKnowledge.playWithModel(superPlayerModel)

            }
        })

        // Empty maps are skipped. A map without an entry for the current questionId leaves the
        // view unchanged, although analysisEntity becomes null.
        getViewModel().analysisMap.observe(activity, Observer<Any?> {
            var data = it as HashMap<String, AnalysisEntity>
            if (data.isNotEmpty()) {
                analysisEntity = data[questionId]
                analysisEntity?.also {
                    showAnalysis(it)
                }
            }
        })

        // Each new price value redraws the lock view and restarts the countdown, when the
        // countdown is enabled.
        getViewModel().icon.observe(activity, Observer<String?> {
            showLockAnswer(it)
        })

        // 添加按钮的点击事件
        mDataBinding.inAnalyze.ivPlayAnalyze.setOnClickListener(this)
        mDataBinding.inAnalyze.ivPlayKnowledge.setOnClickListener(this)
        mDataBinding.ivBack.setOnClickListener(this)
        mDataBinding.llLockAnswer.setOnClickListener(this)
        mDataBinding.ivLockAnswer.setOnClickListener(this)
        mDataBinding.tvLockAnswer.setOnClickListener(this)
        mDataBinding.tvQuestionFeedback.setOnClickListener(this)
        mDataBinding.tvUnlock.setOnClickListener(this)
        // The onSure callback is left empty on purpose. The request for the analysis is made in
        // onCancel.
        getOperateDialog().setClickListener(object : DialogOperate.OnClickClickListener {
            override fun onSure() {
            }

            override fun onCancel() {
                // setContent puts "确认" on the cancel button, so confirming comes here and requests
                // the analysis for this question again. The result comes back through the
                // analysisMap observer.
                getViewModel().getQuestionAnalyze(questionId)
            }
        })
    }

    companion object {
        val defaultValue = 0
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            // Only these two ids close the dialog. Other registered views with no branch here are
            // only tracked.
            R.id.iv_close, R.id.tv_lock_answer -> {
                dismissIfShowing()
            }
            R.id.iv_play_analyze -> {
                // The loading view stays visible until the videoAnalyze observer receives a model.
                mDataBinding.inAnalyze?.vLoadingAnalyze?.visibility = View.VISIBLE
                mDataBinding.inAnalyze?.ivPlayAnalyze?.visibility = View.GONE

                // This uses !!, which relies on the play button being visible only when
                // solveProblemsVideoId is non-empty.
                getViewModel().getAnalyzePlay(analysisEntity?.solveProblemsVideoId!!)
            }
            R.id.iv_play_knowledge -> {
                mDataBinding.inAnalyze?.vLoadingKnowledge?.visibility = View.VISIBLE
                mDataBinding.inAnalyze?.ivPlayKnowledge?.visibility = View.GONE


                // This uses !!, which relies on the play button being visible only when
                // knowledgeVideoId is non-empty.
                getViewModel().getKnowledgePlay(analysisEntity?.knowledgeVideoId!!)
            }
            R.id.tv_unlock -> {
                // The button is selected only after the countdown completes or when the countdown
                // is disabled. Before that, clicks do nothing.
                if (view?.isSelected == true) {
                    val icon = getViewModel().icon.value ?: "0"
                    val content = "确认使用${icon}分币解锁答案？"
                    getOperateDialog().showIfHidden()
                    getOperateDialog().setContent(
                        content,
                        "确认", "取消", true,
                        icon,
                        ContextCompat.getColor(context, R.color.color_FEAE54)
                    )
                }
            }
            R.id.tv_question_feedback -> {
                // A new feedback dialog is created on every click. If the analysis is not loaded,
                // an empty answer is passed.
                errorQuestionFeedBackDialog = DialogErrorQuestionFeedBack(activity)
                val data = analysisEntity?.answer ?: ""
                errorQuestionFeedBackDialog.setData(subjectId, questionId, bookId, data)
                errorQuestionFeedBackDialog.showIfHidden()
            }
        }
        // Every click is reported to Sensors Data analytics after it is handled, including clicks
        // on views with no branch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
