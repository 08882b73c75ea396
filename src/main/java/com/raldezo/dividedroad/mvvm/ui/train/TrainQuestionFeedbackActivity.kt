/*
 * Shows a finished training question with its results, read-only, and lets the user report that
 * its answer, its question, or both are wrong, with optional text. toPage passes the question in
 * as a serializable extra. initPage reads it to fill the stars, info text, option list and title,
 * and wires up the two toggle icons and the commit button. Each toggle flips its selected state
 * and then refreshCommitEnabled recomputes the button. commitFeedback reads those same selected
 * states to build the type sent to the server.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityTrainQuestionFeedbackBinding
import com.raldezo.dividedroad.mvvm.adapter.QuestionOptionAdapter
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import org.koin.core.context.GlobalContext
import com.raldezo.base.utils.ToastUtils

class TrainQuestionFeedbackActivity :
    RefactorActivity<RefactorViewModel, ActivityTrainQuestionFeedbackBinding>() {
    /**
     * Null when the extra is missing; every read below uses safe calls, so the page still renders
     * with defaults.
     */
    var trainQuestion: TrainQuestion? = null
    override fun setupLayoutId(): Int {
        return R.layout.activity_train_question_feedback
    }

    override fun initPage(bundle: Bundle?) {
        // The key must match the one toPage uses when building the intent.
        trainQuestion = intent.extras?.getSerializable("trainQuestion") as TrainQuestion?
        mBinding.errorTypeIcon.setOnClickListener {
            finish()
        }
        val errorQuestionIcon = mBinding.ivErrorQuestionSelect
        val errorAnswerIcon = mBinding.ivErrorAnswerSelect

        val optionRecyclerView = mBinding.trainQuestion.rvQuestionOption
        optionRecyclerView.layoutManager = LinearLayoutManager(this)
        val optionAdapter = QuestionOptionAdapter()
        optionRecyclerView.adapter = optionAdapter

        val starView = mBinding.starView
        // A missing question or level shows level 0.
        starView.level = trainQuestion?.levelId ?: 0

        val versionView = mBinding.tvVersion
        versionView.text = trainQuestion?.questionInfo

        optionAdapter.showResult = true
        optionAdapter.correctItemCode = trainQuestion?.userAnswers
        optionAdapter.selectedItemCode = trainQuestion?.answerIds
        optionAdapter.setList(trainQuestion?.items)

        // A missing type becomes -1, which matches no branch, so both title views keep their
        // layout defaults.
        val questionTitleType = trainQuestion?.questionTitleType ?: -1
        val questionTitle = trainQuestion?.questionTitle
        // Type 0 shows the title as text and hides the image. Type 1 treats the title as an image
        // location, loads it and opens a one-image preview on tap.
        when (questionTitleType) {
            0 -> {
                mBinding.trainQuestion.ivQuestionImg.visibility = View.GONE
                mBinding.trainQuestion.tvQuestionTitle.text = questionTitle
            }
            1 -> {
                mBinding.trainQuestion.tvQuestionTitle.visibility = View.GONE

                ImageUtil.loadCenterCrop(this, questionTitle, mBinding.trainQuestion.ivQuestionImg)

                // When the title is null, tapping the image does nothing.
                val url = questionTitle
                mBinding.trainQuestion.ivQuestionImg.setOnClickListener {
                    if (url != null) {
                        val preview = ImagePreview.InnerClass.instance
                        preview.setContext(this)
                        preview.index = 0
                        preview.setImage(url)
                        preview.start(0)
                    }
                }
            }
        }

        errorAnswerIcon.setOnClickListener {
            // The selected state is the only record of the chosen feedback type; commitFeedback
            // reads it back rather than keeping a separate field.
            errorAnswerIcon.isSelected = !errorAnswerIcon.isSelected

            refreshCommitEnabled()
        }

        errorQuestionIcon.setOnClickListener {
            errorQuestionIcon.isSelected = !errorQuestionIcon.isSelected
            refreshCommitEnabled()
        }

        mBinding.tvCommit.setOnClickListener {
            commitFeedback()
        }
    }

    private fun commitFeedback() {
        val content = mBinding.etFeedbackContent.text.toString().trim()

        val errorQuestionIcon = mBinding.ivErrorQuestionSelect

        val errorAnswerIcon = mBinding.ivErrorAnswerSelect
        // "1": wrong answer, "2": wrong question, "1,2": both
        val type =
            if (errorAnswerIcon.isSelected && errorQuestionIcon.isSelected) "1,2" else if (
                errorAnswerIcon.isSelected
            ) "1" else if (errorQuestionIcon.isSelected) "2" else null
        // isEmpty is also true for null, so with neither icon selected a toast asks for a type and
        // no request is made.
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShortToast("请选择反馈类型")
        } else {
            val userId = GlobalContext.get().koin.get<LoginModel>().id
            // Either id is null when the question is absent, so the map holds nullable values.
            val map = hashMapOf(
                "courseId" to trainQuestion?.courseChapterId,
                "questionId" to trainQuestion?.id
            )
            // The content is trimmed, so blank input is sent as an empty string rather than
            // omitted.
            map["feedbackContent"] = content
            map["type"] = type
            map["userId"] = userId
            // On success a toast confirms and the page closes; the error path is whatever
            // launchRequestIgnoreData does by default.
            launchRequestIgnoreData({ DataRepository.apiService().commitQuestionFeedback(map) }, {
                ToastUtils.showShortToast("反馈成功")
                finish()
            })
        }
    }

    private fun refreshCommitEnabled() {
        // Enabled while at least one icon is selected, the same condition under which
        // commitFeedback produces a non-null type.
        val commitEnabled = mBinding.ivErrorAnswerSelect.isSelected || mBinding.ivErrorQuestionSelect.isSelected
        mBinding.tvCommit.isEnabled = commitEnabled
    }

    companion object {
        /** Opens the feedback page for question. */
        fun toPage(context: Context, question: TrainQuestion) {
            context.startActivity(Intent(context, TrainQuestionFeedbackActivity::class.java).putExtra("trainQuestion", question))
        }
    }
}
