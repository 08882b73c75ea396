/*
 * Shows one already-answered exercise question, read from the fragment arguments: the question
 * text, the option list marked with the user's and the correct answer, the written analysis, and
 * up to two video sections (solution and knowledge point). newInstance packs the question, source
 * type, position and total into a Bundle, and initData unpacks them, wires the observers and
 * views, and fills every field in one pass. Tapping a play icon asks the view model for a player
 * model by video id, and the matching LiveData observer then shows that player and starts it. Each
 * player reports back through its own Handler, which pauses the other player.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentExerciseResultAnswerBinding
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.AnswerQuestionOptionAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseResultAnswerViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import com.tencent.liteav.demo.play.SuperPlayerModel

/**
 * 练习结果答案页面
 */
class ExerciseResultAnswerFragment : BaseFragment<FragmentExerciseResultAnswerBinding>(), View.OnClickListener {
    //题目详情
    private var question: ExeQuestionEntity? = null
    /**
     * Assigned in initData; reading it before initData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var optionAdapter: AnswerQuestionOptionAdapter
    /**
     * Zero-based position; the page label shows pageIndex + 1, so index 0 is shown as "1".
     */
    private var pageIndex = 0
    /**
     * Source list key; "knowledge" and "collect_list" lock the options and change the header texts
     * and the colours used for a wrong answer.
     */
    private var fromType: String = ""
    private var pageCount = 1

    /**
     * Each call goes through ViewModelProviders.of(this), which returns the same instance for this
     * fragment's ViewModelStore, so the observers set in initData and the requests made in onClick
     * share one view model.
     */
    fun getViewModel(): ExerciseResultAnswerViewModel {
        return ViewModelProviders.of(this).get(ExerciseResultAnswerViewModel::class.java)
    }

    override fun onLayout(): Int {
        return R.layout.fragment_exercise_result_answer
    }

    override fun initData() {
        // The cast is to a nullable type, so a missing "info" leaves question null and the whole
        // display block below is skipped.
        question = arguments?.getSerializable("info") as ExeQuestionEntity?
        fromType = arguments?.getString("fromType", "")!!
        pageIndex = arguments?.getInt("index", 0)!!
        pageCount = arguments?.getInt("count", 1)!!
        // Fires once getAnalyzePlay publishes a model; a null value is ignored, and a non-null one
        // swaps the loading view for the player and starts playback.
        getViewModel().videoAnalyze.observe(this, object : Observer<SuperPlayerModel?> {
            override fun onChanged(t: SuperPlayerModel?) {
                t?.let {
                    getBinding().inAnalyze.vLoadingAnalyze.visibility = View.GONE
                    getBinding().inAnalyze.spViewAnalyze.visibility = View.VISIBLE
                    getBinding().inAnalyze.spViewAnalyze.playWithModel(t)
                }

            }
        })
        // Same flow for the knowledge-point video, fed by getKnowledgePlay.
        getViewModel().videoKnowledge.observe(this, object : Observer<SuperPlayerModel?> {
            override fun onChanged(t: SuperPlayerModel?) {
                t?.let {
                    getBinding().inAnalyze.vLoadingKnowledge.visibility = View.VISIBLE
                    getBinding().inAnalyze.spViewKnowledge.visibility = View.VISIBLE
                    getBinding().inAnalyze.spViewKnowledge.playWithModel(t)

                }

            }
        })
        getBinding().inAnalyze.ivPlayAnalyze.setOnClickListener(this)
        getBinding().inAnalyze.ivPlayKnowledge.setOnClickListener(this)
        optionAdapter = AnswerQuestionOptionAdapter()
        // Options are locked only for the knowledge and collect_list sources.
        optionAdapter.isLocked = fromType == "knowledge" || fromType == "collect_list"
        var layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        getBinding().rvQuestionOption.layoutManager = layoutManager
        getBinding().rvQuestionOption.adapter = optionAdapter
        // Both players start reset and hidden; they become visible only when an observer above
        // receives a model.
        getBinding().inAnalyze.spViewAnalyze.resetPlayer()
        getBinding().inAnalyze.spViewAnalyze.visibility = View.GONE
        getBinding().inAnalyze.spViewKnowledge.resetPlayer()
        getBinding().inAnalyze.spViewKnowledge.visibility = View.GONE
        // Routes each player's messages to its handler, which is how one starting video pauses the
        // other.
        getBinding().inAnalyze.spViewAnalyze.setHandle(analyzeHandler)
        getBinding().inAnalyze.spViewKnowledge.setHandle(knowledgeHandler)
        if (fromType == "error_list") {
            optionAdapter.isMultiChoice = true
        } else {
            optionAdapter.isMultiChoice = true
        }
        question?.let {
            // Knowledge pages show subject name and name; other sources fall back from courseInfo
            // to creatTimeInfo when it is null or empty, and from title to subjectName.
            if (fromType == "knowledge") {
                getBinding().tvCourseInfo.text = it.subjectName
                getBinding().tvCourseTitle.text = it.name
            } else {
                if (it.courseInfo.isNullOrEmpty()) {
                    getBinding().tvCourseInfo.text = it.creatTimeInfo
                } else {
                    getBinding().tvCourseInfo.text = it.courseInfo
                }
                if (TextUtils.isEmpty(it.title)) {
                    getBinding().tvCourseTitle.text = it.subjectName
                } else {
                    getBinding().tvCourseTitle.text = it.title
                }
            }
            //错误数量
            getBinding().tvErrorCount.text = "答错${it.errorSum}次"
            // INVISIBLE rather than GONE keeps the badge's space, so the header does not shift;
            // for example errorSum 2 shows "答错2次", and 0 hides it.
            if (it.errorSum > 0) {
                getBinding().tvErrorCount.visibility = View.VISIBLE
            } else {
                getBinding().tvErrorCount.visibility = View.INVISIBLE
            }
            getBinding().tvPageIndex.text = (pageIndex + 1).toString()//题目所在位置
            getBinding().tvPageSize.text = pageCount.toString()//题目试卷总数量
            getBinding().tvQuestionType.text = it.subjectTypeStr
            getBinding().tvQuestionLevel.text = it.difficultyStr
            //题目文字内容，含图片时显示提示
            if (HtmlText((it.content ?: "").replace("<img", "<br/><img"))
                    .into(requireContext(), getBinding().tvQuestionContent) > 0
            ) {
                // Every "<img" is first prefixed with a line break so each image starts on its own
                // line; the tip is shown when into returns a count above zero.
                getBinding().tvShowImgTip.visibility = View.VISIBLE
            } else {
                getBinding().tvShowImgTip.visibility = View.GONE
            }
            // With no answerAnalysis the text is set to null and the view shows nothing.
            getBinding().inAnalyze.tvRightAnswer.text = it.answerAnalysis?.answer//题目答案
            HtmlText((it.answerAnalysis?.analysis ?: "").replace("<img", "<br/><img"))
                .into(requireContext(), getBinding().inAnalyze.tvAnalysis) //题解内容

            // Visibility depends on the video id being non-empty, while the cover image is loaded
            // from the separate URL field.
            if (!it.answerAnalysis?.solveProblemsVideoId.isNullOrEmpty()) {//题解视频
                getBinding().inAnalyze.cvAnalyze.visibility = View.VISIBLE
                getBinding().inAnalyze.llAnalyze.visibility = View.VISIBLE
                ImageUtil.loadVideoCover(it.answerAnalysis?.solveProblemsVideoIdUrl, getBinding().inAnalyze.ivAnalyzeBg)
            } else {
                getBinding().inAnalyze.cvAnalyze.visibility = View.GONE
                getBinding().inAnalyze.llAnalyze.visibility = View.GONE
            }
            if (!it.answerAnalysis?.knowledgeVideoId.isNullOrEmpty()) {//知识点视频
                getBinding().inAnalyze.cvKnowledge.visibility = View.VISIBLE
                getBinding().inAnalyze.llKnowledge.visibility = View.VISIBLE
                ImageUtil.loadVideoCover(it.answerAnalysis?.knowledgeVideoIdUrl, getBinding().inAnalyze.ivKnowledgeBg)
            } else {
                getBinding().inAnalyze.cvKnowledge.visibility = View.GONE
                getBinding().inAnalyze.llKnowledge.visibility = View.GONE
            }
            // One shared tip is shown when either video exists.
            if (!it.answerAnalysis?.solveProblemsVideoId.isNullOrEmpty()
                || !it.answerAnalysis?.knowledgeVideoId.isNullOrEmpty()
            ) {//有题解视频或知识点视频时显示视频提示
                getBinding().tvShowVideoTip.visibility = View.VISIBLE
            } else {
                getBinding().tvShowVideoTip.visibility = View.GONE
            }
            // With options present, the adapter gets the user's answer, the correct answer and the
            // question type before the list, so rows can be marked when bound; without options
            // only the answers are cleared and no list is set.
            if (!it.options.isNullOrEmpty()) {
                optionAdapter.userAnswer = it.subAnswer
                optionAdapter.correctAnswer = it.answerAnalysis?.answer
                optionAdapter.questionType = it.subjectType
                optionAdapter.setList(it.options)
            } else {
                optionAdapter.userAnswer = ""
                optionAdapter.correctAnswer = ""
            }
            // Correctness is exact string equality, so "BA" against an answer of "AB" counts as
            // wrong.
            if (it.subAnswer == it.answerAnalysis?.answer) {//答对
                getBinding().layoutQuestionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_DEFFFB))
                getBinding().tvErrorCount.setBackgroundResource(R.drawable.shape_2ac1ae_bl_r10)
                getBinding().tvPageIndex.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2AC1AE))
            } else {//答错
                // Wrong answers from knowledge and collect_list get a neutral header colour, and
                // collect_list also hides the course line; every other source gets the red header
                // and badge.
                if (fromType == "knowledge") {
                    getBinding().layoutQuestionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F8F9FF))
                    getBinding().tvErrorCount.setBackgroundResource(R.drawable.shape_ffc874_bl_r10)
                    getBinding().tvPageIndex.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2AC1AE))
                } else if (fromType == "collect_list") {
                    getBinding().layoutQuestionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F8F9FF))
                    getBinding().tvCourseInfo.visibility=View.GONE
                    getBinding().tvErrorCount.setBackgroundResource(R.drawable.shape_2ac1ae_bl_r10)
                    getBinding().tvPageIndex.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_2AC1AE))
                } else {
                    getBinding().layoutQuestionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_FFEDED))
                    getBinding().tvErrorCount.setBackgroundResource(R.drawable.shape_ff6767_bl_r10)
                    getBinding().tvPageIndex.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF6767))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Shows the loading view and hides the play icon until the observer starts the player; the
        // !! chain throws NullPointerException if question, answerAnalysis or the video id is
        // null.
        if (v?.id == R.id.iv_play_analyze) {
            getBinding()?.inAnalyze?.vLoadingAnalyze?.visibility = View.VISIBLE
            getBinding()?.inAnalyze?.ivPlayAnalyze?.visibility = View.GONE
            getViewModel().getAnalyzePlay(question!!.answerAnalysis!!.solveProblemsVideoId!!)
        } else if (v?.id == R.id.iv_play_knowledge) {
            getBinding()?.inAnalyze?.vLoadingKnowledge?.visibility = View.VISIBLE
            getBinding()?.inAnalyze?.ivPlayKnowledge?.visibility = View.GONE
            getViewModel().getKnowledgePlay(question!!.answerAnalysis!!.knowledgeVideoId!!)
        }
    }

    /**
     * Pauses both players together with the fragment so neither keeps playing while it is not in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        getBinding()?.inAnalyze?.spViewAnalyze?.onPause()
        getBinding()?.inAnalyze?.spViewKnowledge?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 解析视频播放
     */
    private val analyzeHandler: Handler = Handler(Handler.Callback {
        // Only message codes 4 and 15 are acted on; returning false passes every message on to
        // Handler.handleMessage. The handler binds to the Looper of the thread that constructs the
        // fragment.
        when (it.what) {
            4, 15 -> {
                //暂停知识点视频，隐藏解析视频封面和加载框
                getBinding()?.inAnalyze?.spViewKnowledge?.onPause()
                getBinding()?.inAnalyze?.ivAnalyzeBg?.visibility = View.GONE
                getBinding()?.inAnalyze?.vLoadingAnalyze?.visibility = View.GONE
            }

        }
        false
    })

    /**
     * 知识点视频播放
     */
    private val knowledgeHandler: Handler = Handler(Handler.Callback {
        // Mirror of analyzeHandler: codes 4 and 15 from the knowledge player pause the solution
        // player and clear the knowledge cover and loading view.
        when (it.what) {
            4, 15 -> {
                //暂停解析视频，隐藏知识点视频封面和加载框
                getBinding()?.inAnalyze?.spViewAnalyze?.onPause()
                getBinding()?.inAnalyze?.ivKnowledgeBg?.visibility = View.GONE
                getBinding()?.inAnalyze?.vLoadingKnowledge?.visibility = View.GONE
            }
        }
        false
    })

    companion object {
        // The Bundle keys must match those read in initData; index is zero-based, and question may
        // be null, which leaves the page unfilled.
        fun newInstance(question: ExeQuestionEntity?, fromType: String, index: Int, count: Int) =
            ExerciseResultAnswerFragment().apply {
                arguments = android.os.Bundle().apply {
                    putSerializable("info", question)
                    putString("fromType", fromType)
                    putInt("index", index)
                    putInt("count", count)
                }
            }
    }
}
