/*
 * Renders one exercise question with its position, metadata, HTML body and answer options.
 * initData reads the question, its index and the total count from the arguments that newInstance
 * writes. It then fills the header fields and hands the user and correct answers to the option
 * adapter. The view model is taken from the activity, so sibling fragments in the same activity
 * share one instance. Option taps change selection state only while the adapter is not in
 * multi-choice mode.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentExerciseAnswerBinding
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.entity.OptionsEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.AnswerQuestionOptionAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class ExerciseAnswerFragment : BaseFragment<FragmentExerciseAnswerBinding>() {

    lateinit var optionAdapter: AnswerQuestionOptionAdapter
    private var question: ExeQuestionEntity? = null
    private var index = 0
    private var count = 1

    override fun initData() {
        val model =
            ViewModelProviders.of(requireActivity()).get(ExerciseAnswerViewModel::class.java)
        model.setView(this)
        // These fields are kept on the instance so that the click listener below can read
        // subjectType later.
        question = this.arguments?.getSerializable("info") as ExeQuestionEntity?
        index = this.arguments!!.getInt("index", 0)
        count = this.arguments!!.getInt("count", 1)
        val subjectName: String? = this.arguments?.getString("subjectName", "")

        optionAdapter = AnswerQuestionOptionAdapter()

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        getBinding().rvQuestionOption.layoutManager = layoutManager
        getBinding().rvQuestionOption.adapter = optionAdapter
        optionAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // When isMultiChoice is true, taps are ignored here.
                if (!optionAdapter.isMultiChoice) {
                    // subject type 5 toggles the tapped option, other types select only it
                    if (question?.subjectType != 5) {
                        // Clears every option first, so exactly one remains selected afterwards.
                        for (data: OptionsEntity in optionAdapter.data) {
                            data.isSelected = false
                        }

                        var option: OptionsEntity = optionAdapter.getItem(position);
                        option.isSelected = true
                        optionAdapter.notifyDataSetChanged();
                    } else {
                        var option: OptionsEntity = optionAdapter.getItem(position);
                        option.isSelected = !option.isSelected
                        optionAdapter.notifyDataSetChanged();
                    }
                }

            }
        })


        // Without a question, the option list stays attached but empty and no header is filled.
        if (null == question) {
            return
        }

        // Falls back to creatTimeInfo when courseInfo is null or "".
        if (question?.courseInfo.isNullOrEmpty()) {
            getBinding().tvCourseInfo.text = question?.creatTimeInfo
        } else {
            getBinding().tvCourseInfo.text = question?.courseInfo
        }

        getBinding().tvCourseTitle.text = question?.title
        // The stored index is zero-based, so index 0 with count 5 shows "1" and "5".
        getBinding().tvPageIndex.text = (index + 1).toString()
        getBinding().tvPageSize.text = count.toString()
        getBinding().tvQuestionType.text = question?.subjectTypeStr
        getBinding().tvQuestionLevel.text = question?.difficultyStr


        // Puts a line break before each image tag, so "a<img src=x>" becomes "a<br/><img src=x>"
        // and the image starts on its own line.
        var content: String = (question?.content ?: "").replace("<img","<br/><img")
        var html = HtmlText(content)
        // The image tip is shown only when into returns a positive number.
        if (html.into(requireContext(), getBinding().tvQuestionContent) > 0) {
            getBinding().tvShowImgTip.visibility = View.VISIBLE
        } else {
            getBinding().tvShowImgTip.visibility = View.GONE
        }

        // The user and correct answers are assigned before setList, so items bound by setList can
        // already compare against them.
        if (!question?.options.isNullOrEmpty()) {
            optionAdapter.userAnswer = question!!.subAnswer
            optionAdapter.correctAnswer = question!!.answerAnalysis?.answer
            optionAdapter.setList(question?.options)
        }

        // Only the exact value 1 shows the video tip; any other value hides it.
        if (question?.hasSolveProblemsVideo == 1) {
            getBinding().tvShowVideoTip.visibility = View.VISIBLE
        } else {
            getBinding().tvShowVideoTip.visibility = View.GONE
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_exercise_answer
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Builds the arguments that initData reads; subjectName may be null.
         */
        fun newInstance(
            bean: ExeQuestionEntity,
            index: Int,
            count: Int,
            subjectName: String?
        ): ExerciseAnswerFragment {
            val fragment = ExerciseAnswerFragment()
            val args = Bundle().also {
                it.putSerializable("info", bean)
                it.putInt("index", index)
                it.putInt("count", count)
                it.putString("subjectName", subjectName)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
