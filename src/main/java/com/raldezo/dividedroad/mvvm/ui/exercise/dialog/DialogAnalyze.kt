/*
 * Shows a bottom sheet for one exercise question: either its answer, rich-text analysis and up to
 * two videos, or, when no analysis is cached, a prompt to unlock it for a price in 分币. All data
 * comes from the activity-scoped ExerciseAnswerViewModel. show() reads the cached analysisMap
 * entry for questionId, and LiveData observers registered in onCreate react to later results for
 * the analysis, the unlock price and the two video models. Unlocking goes through a confirm dialog
 * whose onSure requests the analysis, which then arrives through the analysisMap observer. Callers
 * set questionId, plus courseId and questionType for feedback, before show().
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogAnalyzeBinding
import com.raldezo.dividedroad.mvvm.entity.AnalysisEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DialogAnalyze(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {
    lateinit var mDataBinding: DialogAnalyzeBinding
    /**
     * Used only when opening the question feedback dialog.
     */
    var courseId = ""
    var questionId = ""//题目id
    var questionType = "" //题目类型
    /**
     * The analysis currently displayed; null while the question is still locked. The play and
     * feedback clicks read their ids and answer from it.
     */
    private var analysisEntity: AnalysisEntity? = null
    /**
     * Built in onCreate by the setClickListener call, and reused for every unlock confirmation
     * afterwards.
     */
    private val operateDialog by lazy { DialogOperate(activity) }

    //试题纠错
    private lateinit var errorQuestionFeedBackDialog: DialogErrorQuestionFeedBack

    /**
     * Scoped to the hosting activity, so this returns the same instance the activity's other
     * screens use, and results they fetch appear here as well.
     */
    fun getViewModel(): ExerciseAnswerViewModel {
        return ViewModelProviders.of(activity)
            .get(ExerciseAnswerViewModel::class.java)
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * Height uses integer division, e.g. a 1920 px screen gives 1920 / 4 * 3 + 40 = 1480 px, and
     * 1921 px gives the same.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        window?.setDimAmount(0.4f)
        //宽满屏
        layoutParams?.width = ScreenUtil.getScreenWidth(activity)
        //高是屏幕的 3/4
        layoutParams?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3 + 40
        window?.attributes = layoutParams
    }

    /**
     * Both players are paused after the dismiss so no video keeps playing while the sheet is
     * hidden.
     */
    override fun dismiss() {
        super.dismiss()
        mDataBinding.inAnalyze?.spViewAnalyze?.onPause()
        mDataBinding.inAnalyze?.spViewKnowledge?.onPause()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the size comes from the window attributes set in
        // applyDialogWidth.
        mDataBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.dialog_analyze,
            null,
            false
        )
        setContentView(mDataBinding.root)
        // Handlers are attached before resetPlayer so the players report their events from the
        // start.
        mDataBinding.inAnalyze.spViewAnalyze.setHandle(analyzeHandler)
        mDataBinding.inAnalyze.spViewAnalyze.resetPlayer()
        mDataBinding.inAnalyze.spViewKnowledge.setHandle(knowledgeHandler)
        mDataBinding.inAnalyze.spViewKnowledge.resetPlayer()
        // The observers are owned by the activity, not the dialog, so they stay registered and
        // fire while the sheet is hidden, for as long as the activity lives. Null values are
        // ignored.
        getViewModel().videoAnalyze.observe(activity, { data ->
            run {
                data?.let {
                    mDataBinding.inAnalyze.vLoadingAnalyze.visibility = View.GONE
                    // Resetting first clears any previously loaded video before the new model
                    // plays.
                    mDataBinding.inAnalyze.spViewAnalyze.resetPlayer()
                    mDataBinding.inAnalyze.spViewAnalyze.playWithModel(it)
                }

            }
        })
        getViewModel().videoKnowledge.observe(activity, { data ->
            run {
                data?.let {
                    mDataBinding.inAnalyze.vLoadingKnowledge.visibility = View.GONE
                    mDataBinding.inAnalyze.spViewKnowledge.resetPlayer()
                    mDataBinding.inAnalyze.spViewKnowledge.playWithModel(it)
                }

            }
        })
        getViewModel().analysisMap.observe(activity, { data ->
            run {
                // Only the entry for the current questionId is used; if the map lacks it, the lock
                // prompt stays as it is.
                if (!data.isNullOrEmpty()) {
                    analysisEntity = data[questionId]
                    analysisEntity?.let { showAnalysis(it) }
                }
            }
        })
        getViewModel().icon.observe(activity, {
            run {
                showLockPrice(it)
            }
        })
        mDataBinding.inAnalyze.ivPlayAnalyze.setOnClickListener(this)
        mDataBinding.inAnalyze.ivPlayKnowledge.setOnClickListener(this)
        mDataBinding.closeIcon.setOnClickListener(this)
        mDataBinding.llLockAnswer.setOnClickListener(this)
        mDataBinding.ivLockAnswer.setOnClickListener(this)
        mDataBinding.lockAnswerText.setOnClickListener(this)
        mDataBinding.questionFeedbackText.setOnClickListener(this)
        // Confirming requests the analysis; it is shown later by the analysisMap observer. Cancel
        // does nothing.
        operateDialog.setClickListener(object : DialogOperate.OnClickClickListener {
            override fun onSure() {
                getViewModel().getQuestionAnalyze(questionId)
            }

            override fun onCancel() {

            }

        })

    }

    override fun show() {
        super.show()
        // A cached analysis is shown at once; otherwise the lock prompt is needed, and the price
        // is fetched only when not yet known, arriving through the icon observer.
        analysisEntity = getViewModel().analysisMap.value?.get(questionId)
        analysisEntity?.let {
            showAnalysis(it)
        } ?: let {
            if (getViewModel().icon.value.isNullOrEmpty()) {
                getViewModel().getQuestionListIcon(true)
            } else {
                showLockPrice(getViewModel().icon.value)
            }
        }
    }

    /**
     * Hides the lock views, then fills answer, analysis and the two optional video cards.
     */
    private fun showAnalysis(analysisEntity: AnalysisEntity) {
        var answer = analysisEntity.answer
        var analysis = analysisEntity.analysis
        mDataBinding.ivLockAnswer.visibility = View.GONE
        mDataBinding.llLockAnswer.visibility = View.GONE
        mDataBinding.inAnalyze.tvRightAnswer.text = answer

        analysis?.let {
            //先将img标签分段
            it.replace("<img", "<br/><img").apply {
                HtmlText(this).into(
                    context,
                    mDataBinding.inAnalyze.tvAnalysis
                )
            }
        }
        // A null or empty video id hides that card; otherwise the cover is loaded from the
        // matching URL field.
        if (analysisEntity.solveProblemsVideoId?.isNotEmpty() == true) {
            mDataBinding.inAnalyze.cvAnalyze.visibility = View.VISIBLE
            mDataBinding.inAnalyze.llAnalyze.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivPlayAnalyze.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivAnalyzeBg.visibility = View.VISIBLE
            ImageUtil.loadVideoCover(
                analysisEntity.solveProblemsVideoIdUrl,
                mDataBinding.inAnalyze.ivAnalyzeBg
            )
        } else {
            mDataBinding.inAnalyze.cvAnalyze.visibility = View.GONE
            mDataBinding.inAnalyze.llAnalyze.visibility = View.GONE
        }
        if (analysisEntity.knowledgeVideoId?.isNotEmpty() == true) {
            mDataBinding.inAnalyze.cvKnowledge.visibility = View.VISIBLE
            mDataBinding.inAnalyze.llKnowledge.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivPlayKnowledge.visibility = View.VISIBLE
            mDataBinding.inAnalyze.ivKnowledgeBg.visibility = View.VISIBLE

            ImageUtil.loadVideoCover(
                analysisEntity.knowledgeVideoIdUrl,
                mDataBinding.inAnalyze.ivKnowledgeBg
            )
        } else {
            mDataBinding.inAnalyze.cvKnowledge.visibility = View.GONE
            mDataBinding.inAnalyze.llKnowledge.visibility = View.GONE
        }
    }


    /**
     * A null price is shown as "0". The price is both inserted into the sentence and highlighted
     * within it in color_FEAE54.
     */
    private fun showLockPrice(icon: String?) {
        var sUnlockPrice = icon ?: "0"
        mDataBinding.ivLockAnswer.visibility = View.VISIBLE
        mDataBinding.llLockAnswer.visibility = View.VISIBLE
        var content = "现在查看解析需要使用" + sUnlockPrice + "分币解锁哦~"
        var keyword = sUnlockPrice
        var spanColor = ContextCompat.getColor(context, R.color.color_FEAE54)
        var highLightKeyWord = HighLightKeyWordUtil.highLightKeyWord(spanColor, content, keyword);
        mDataBinding.tvLockAnswerIcon.text = highLightKeyWord
    }

    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            // Shows the spinner in place of the play button, then requests the video model; the
            // videoAnalyze observer hides the spinner and plays it. In the shown code, only
            // showAnalysis makes this button visible, and it does so only when the id is
            // non-empty.
            R.id.iv_play_analyze -> {
                mDataBinding.inAnalyze?.apply {
                    vLoadingAnalyze?.visibility = View.VISIBLE
                    ivPlayAnalyze?.visibility = View.GONE
                }
                getViewModel().getAnalyzePlay(analysisEntity?.solveProblemsVideoId!!)
            }

            R.id.iv_play_knowledge -> {
                mDataBinding.inAnalyze?.apply {
                    vLoadingKnowledge?.visibility = View.VISIBLE
                    ivPlayKnowledge?.visibility = View.GONE
                }
                getViewModel().getKnowledgePlay(analysisEntity?.knowledgeVideoId!!)
            }

            // The confirm text repeats the current price, with the same highlight colour as the
            // lock prompt, falling back to "0" when no price is loaded.
            R.id.tv_lock_answer -> {
                var unlockText = getViewModel().icon.value ?: "0"
                var content = "确认使用" + unlockText + "分币解锁答案？"
                operateDialog.showIfHidden()
                operateDialog.setContent(
                    content,
                    "取消",
                    "确认",
                    true,
                    unlockText,
                    ContextCompat.getColor(context, R.color.color_FEAE54)
                )
            }

            R.id.iv_close -> dismissIfShowing()
            R.id.tv_question_feedback -> {
                errorQuestionFeedBackDialog =
                    DialogErrorQuestionFeedBack(activity)//知识点解析-试题纠错
                // Stays empty while the answer is locked.
                val answer = analysisEntity?.answer ?: ""
                errorQuestionFeedBackDialog.setData(courseId, questionId, questionType, answer)
                errorQuestionFeedBackDialog.showIfHidden()
            }
        }
        // Every click is reported to analytics, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Initialised during construction, before onCreate passes it to the analysis player. Codes 4
     * and 15 are handled identically: the knowledge player is paused so only one video plays, and
     * the cover and spinner are hidden. Returning false leaves the message unconsumed.
     */
    private val analyzeHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            4 -> {
                mDataBinding.inAnalyze?.spViewKnowledge?.onPause()
                mDataBinding.inAnalyze.ivAnalyzeBg.visibility = View.GONE
                mDataBinding.inAnalyze?.vLoadingAnalyze?.visibility = View.GONE
            }
            15 -> {
                mDataBinding.inAnalyze?.spViewKnowledge?.onPause()
                mDataBinding.inAnalyze.ivAnalyzeBg.visibility = View.GONE
                mDataBinding.inAnalyze?.vLoadingAnalyze?.visibility = View.GONE
            }
        }
        false
    })
    /**
     * Mirror of analyzeHandler for the knowledge player: codes 4 and 15 pause the analysis player
     * and hide this card's cover and spinner.
     */
    private val knowledgeHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            4 -> {
                mDataBinding.inAnalyze?.spViewAnalyze?.onPause()
                mDataBinding.inAnalyze.ivKnowledgeBg.visibility = View.GONE
                mDataBinding.inAnalyze?.vLoadingKnowledge?.visibility = View.GONE
            }
            15 -> {
                mDataBinding.inAnalyze?.spViewAnalyze?.onPause()
                mDataBinding.inAnalyze.ivKnowledgeBg.visibility = View.GONE
                mDataBinding.inAnalyze?.vLoadingKnowledge?.visibility = View.GONE
            }
        }
        false
    })


}
