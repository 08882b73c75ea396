/*
 * Shows one question of a paged training quiz. initData reads the question, page index, total
 * count and mode from the arguments that newInstance writes, then fills the title, the option
 * list, the star level and an HTML analysis view. Tapping an option stores the choice on the
 * shared TrainQuestion and asks the host activity to enable committing. When a commit-done event
 * carries this page's position, the chosen code becomes the user answer and refreshAnswerState
 * switches the list to result display. EventBus registration in initData is paired with
 * unregistration in onDestroyView.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentTrainQuestionBinding
import com.raldezo.dividedroad.mvvm.adapter.QuestionOptionAdapter
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.event.TrainQuestionCommitDoneEvent
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.widget.X6WebViewNoBackground
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TrainQuestionFragment : BaseFragment<FragmentTrainQuestionBinding>() {

    private var question: TrainQuestion? = null
    private var position: Int = 0
    private var totalCount: Int = 0
    private var wrongManageMode: Boolean = false
    /**
     * Assigned in initData; refreshAnswerState reads it, so that method can only run after
     * initData.
     */
    lateinit var mAdapter: QuestionOptionAdapter

    override fun onLayout(): Int {
        return R.layout.fragment_train_question
    }

    override fun initData() {
        // With a null question, the option list gets no adapter and the analysis and feedback are
        // skipped. The title type also falls back to -1, so neither title branch runs.
        question = arguments?.getSerializable("trainQuestion") as TrainQuestion?

        position = arguments?.getInt("position", 0) ?: 0
        totalCount = arguments?.getInt("size", 0) ?: 0
        wrongManageMode = arguments?.getBoolean("isWrongManage", false) ?: false
        val subjectName = arguments?.getString("subjectName", "") ?: ""

        // In wrong-answer management mode the page counters are hidden, but their text is still
        // set below.
        if (wrongManageMode) {
            binding.tvPageIndex.visibility = View.GONE
            binding.tvTotalPage.visibility = View.GONE
        }

        binding.includeQuestion.rvQuestionOption.layoutManager = LinearLayoutManager(activity)

        mAdapter = QuestionOptionAdapter()
        question?.run {
            mAdapter.setList(this.items)
            binding.includeQuestion.rvQuestionOption.adapter = mAdapter
            // Here position is the tapped option's row index, which shadows the fragment's page
            // position.
            mAdapter.setOnItemClickListener { _, _, position ->
                if (!mAdapter.showResult) {
                    // Every option is cleared first, so exactly one option stays selected.
                    val innerIter = mAdapter.data.iterator()
                    while (innerIter.hasNext()) {
                        innerIter.next().isSelected = false
                    }
                    val item = mAdapter.getItem(position)
                    item.isSelected = true
                    // Here this is the TrainQuestion from run, so the choice is written onto the
                    // question object that onQuestionDone later reads.
                    this.selectOptionId = item.id
                    this.selectOption = item.itemCode
                    mAdapter.notifyDataSetChanged()
                    (activity as TrainHostActivity).updateCommitButtons(TrainHostActivity.TrainCommitType.COMMIT_ENABLE)
                }
            }

            val answerAnalysisWebView: X6WebViewNoBackground =
                View.inflate(requireActivity(), R.layout.view_answer_analysis, null) as X6WebViewNoBackground
            answerAnalysisWebView.settings.loadWithOverviewMode = true
            answerAnalysisWebView.settings.builtInZoomControls = false
            // Relative resources in the analysis HTML resolve against AppConfig.appHost; an empty
            // analysis loads an empty page.
            answerAnalysisWebView.loadDataWithBaseURL(
                AppConfig.appHost,
                if (TextUtils.isEmpty(this.answerAnalysis)) "" else this.answerAnalysis, "text/html",
                "utf-8",
                null
            )
            binding.answerLayout.addView(answerAnalysisWebView)

            // The tip shows if the title is type 1 or any option has content type 1. For example,
            // a text title with one option of type 1 shows the tip.
            var hasPic = 1 == this.questionTitleType
            if (this.items != null) {
                for (i in this.items!!) {
                    if (1 == i.itemContentType) {
                        hasPic = true
                    }
                }
            }
            if (hasPic) {
                binding.includeQuestion.tvShowImgTip.visibility = View.VISIBLE
            } else {
                binding.includeQuestion.tvShowImgTip.visibility = View.GONE
            }
            binding.tvQuestionFeedback.setOnClickListener {
                TrainQuestionFeedbackActivity.toPage(activity as Context, this)
            }
        }

        binding.tvSubjectVersion.text = question?.questionInfo
        binding.levelStarView.setLevel(question?.levelId ?: 0)
        // position is zero-based, so position 2 with size 10 shows "3" and "/10".
        binding.tvPageIndex.text = "${position + 1}"
        binding.tvTotalPage.text = "/$totalCount"

        // Title types other than 0 and 1 leave both the text and the image views at their layout
        // defaults.
        val questionTitleType = question?.questionTitleType ?: -1
        val questionTitle = question?.questionTitle
        if (questionTitleType == 0) {
            binding.includeQuestion.ivQuestionImg.visibility = View.GONE
            binding.includeQuestion.tvQuestionTitle.text = questionTitle
        } else if (questionTitleType == 1) {
            binding.includeQuestion.tvQuestionTitle.visibility = View.GONE
            // A type 1 title is treated as an image source; tapping it opens a preview of just
            // that image at index 0.
            ImageUtil.loadVideoCover(questionTitle, binding.includeQuestion.ivQuestionImg)
            binding.includeQuestion.ivQuestionImg.setOnClickListener {
                questionTitle?.let {
                    val preview = ImagePreview.InnerClass.instance
                    preview.setContext(activity as Context)
                    preview.index = 0
                    preview.setImage(questionTitle)
                    preview.start(0)
                }
            }
        }

        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun refreshAnswerState() {
        // Empty userAnswers means no committed answer, so the analysis is hidden. Otherwise the
        // adapter gets both codes and switches to result display.
        if (TextUtils.isEmpty(question?.userAnswers)) {
            binding.clAnswerAnalyze.visibility = View.GONE
        } else {
            binding.clAnswerAnalyze.visibility = View.VISIBLE
            mAdapter.selectedItemCode = question?.answerIds
            mAdapter.correctItemCode = question?.userAnswers
            mAdapter.showResult = true
            mAdapter.notifyDataSetChanged()
        }

        binding.tvRightAnswer.text = question?.answerIds
        binding.tvYourAnswer.text = question?.userAnswers
        // The selected state marks a mismatch. For example, answerIds "A" and userAnswers "B" set
        // it to true.
        binding.tvYourAnswer.isSelected = question?.answerIds != question?.userAnswers
    }

    @Subscribe()
    fun onQuestionDone(event: TrainQuestionCommitDoneEvent) {
        // Every registered page receives the event, so only the page whose position matches
        // commitResult reacts.
        if (event.commitResult == position) {
            // If no option was chosen, selectOption is null, userAnswers becomes null and the
            // analysis stays hidden.
            question?.userAnswers = question?.selectOption
            refreshAnswerState()
        }
    }

    override fun onStart() {
        super.onStart()
        // Running this on each start shows the result again for a question that was committed
        // earlier.
        refreshAnswerState()
    }

    companion object {
        /**
         * The argument keys written here must match the ones initData reads.
         */
        fun newInstance(
            trainQuestion: TrainQuestion,
            position: Int,
            size: Int,
            isWrongManage: Boolean,
            subjectName: String?
        ): TrainQuestionFragment {
            val fragment = TrainQuestionFragment()
            val args = Bundle()
            args.putSerializable("trainQuestion", trainQuestion)
            args.putInt("position", position)
            args.putInt("size", size)
            args.putBoolean("isWrongManage", isWrongManage)
            args.putString("subjectName", subjectName)
            fragment.arguments = args
            return fragment
        }
    }
}
