/*
 * Shows one exam question taken from the fragment arguments: the title, indented past the type
 * label, an optional picture, and a list of answer options. Tapping an option records the choice
 * on the ExamDetail and asks the hosting ClassroomExamActivity to move on, unless the fragment is
 * in check-result mode. Every image tap, whether the question picture, an option image or the
 * answer picture, ends in onClick, which reads the URL from the view's tag and opens ImagePreview.
 * Create it through newInstance, because initData reads its state only from the arguments.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.DensityUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ExamDetail
import com.raldezo.dividedroad.aac.bean.QuestionOption
import com.raldezo.dividedroad.databinding.FragmentQuestionBinding

import kotlinx.android.synthetic.main.fragment_question.*

class QuestionFragment : BaseFragment<FragmentQuestionBinding>(), View.OnClickListener {
    // The question being shown; the option handlers write the chosen option id, code and answered
    // flag straight onto this object.
    private var examDetail: ExamDetail? = null
    // When true, option taps are ignored so a reviewed answer cannot be changed.
    private var checkResult: Boolean = false
    override fun onLayout(): Int {
        return R.layout.fragment_question
    }
    override fun initData() {
        // These keys must match the ones newInstance writes.
        examDetail = arguments?.getSerializable("question") as ExamDetail?
        checkResult = arguments?.getBoolean("isCheckResult", false) ?: false
        examDetail?.run {
            val s = questionTitle
            if (getBinding() != null && getBinding().tvQuestionType != null && getBinding().tvQuestionTitle != null) {
                // The type label's width is only known after layout, so the title span is built in
                // a pre-draw pass instead of here.
                getBinding().tvQuestionType.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Indent the title's first line by the width of the question type label
                        if (getBinding() != null && getBinding().tvQuestionType != null && getBinding().tvQuestionTitle != null) {
                            val spannableString = SpannableString(EmptyUtil.nullToEmpty(s))
                            // Only the first line is indented, by label width plus 10dp; later
                            // lines get 0. For example, a 120px label at density 3 gives 120 + 30
                            // = 150px.
                            spannableString.setSpan(
                                    LeadingMarginSpan.Standard(getBinding().tvQuestionType.width + DensityUtil.dp2px(10f), 0),
                                    0,
                                    spannableString.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            getBinding().tvQuestionTitle.text = spannableString
                            // Removing the listener after its first successful run keeps the span
                            // from being rebuilt on every frame.
                            getBinding().tvQuestionType.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        // Returning false cancels the current draw, so the title never shows
                        // unindented for a frame.
                        return false
                    }
                })
            }

            val pic = examDetail?.questionTitlePic
            if (!TextUtils.isEmpty(pic)) {
                // onClick reads the picture URL from this tag.
                getBinding().ivQuestion.tag = pic
                Glide.with(requireActivity()).load(EmptyUtil.nullToEmpty(pic)).into(binding.ivQuestion)
                getBinding().ivQuestion.visibility = View.VISIBLE
            } else
                getBinding().ivQuestion.visibility = View.GONE

            // The question picture is hidden when there is no URL, so this tap only reaches
            // onClick with a tag set.
            iv_question.setOnClickListener(this@QuestionFragment)
            getBinding().recyclerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            getBinding().recyclerview.isNestedScrollingEnabled = false
            getBinding().recyclerview.setHasFixedSize(true)
            // Options come from the ExamDetail's own optionList, so selection flags set on those
            // objects show up in the adapter.
            val questionAdapter = ClassroomQuestionAdapter()
            questionAdapter.setList(optionList)
            getBinding().recyclerview.adapter = questionAdapter

            questionAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val itemId = view.id
                    // Only the option's image view opens the preview; onClick reads the URL from
                    // that view's tag.
                    if (itemId == R.id.iv_img)
                        this@QuestionFragment.onClick(view)
                }
            })

            questionAdapter.setOnItemClickListener(object : OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (checkResult)
                        return

                    val questionOption = questionAdapter.getItem(position) as QuestionOption
                    // Clearing every option before marking the tapped one keeps the question
                    // single-choice.
                    examDetail?.optionList?.forEach { it.isSelected = false }
                    questionOption.isSelected = true
                    examDetail?.selectOptionId = questionOption.id
                    examDetail?.selectOptionCode = questionOption.code
                    // Marks the whole question as answered, in addition to recording which option
                    // was chosen.
                    examDetail?.isSelected = true

                    // A full refresh is needed because every row's selected state may have
                    // changed. Afterwards the activity advances only when it is a
                    // ClassroomExamActivity; otherwise nothing happens.
                    questionAdapter.notifyDataSetChanged()
                    (activity as? ClassroomExamActivity)?.goToNextQuestion()
                }
            })
        }
    }

    companion object {
        /**
         * Packs the question and review flag under the keys initData reads back.
         */
        fun newInstance(question: ExamDetail, isCheckResult: Boolean) = QuestionFragment().apply {
            arguments = android.os.Bundle().apply {
                putSerializable("question", question)
                putBoolean("isCheckResult", isCheckResult)
            }
        }
    }
    // Reveals this question's answer: the answer picture opens in the preview through the help
    // icon, whose tag carries the URL onClick reads.
    fun showAnswer() {
        // Does nothing if called before initData has read the question.
        val detail = examDetail ?: return
        if (!TextUtils.isEmpty(detail.answerPic)) {
            iv_help_desc.tag = detail.answerPic
            // If answerPic is empty, nothing opens and iv_help_desc keeps any earlier tag.
            QuestionFragmentShowAnswerListener(this).onClick(iv_help_desc)
        }
    }

    override fun onClick(v: View) {
        // A view with no tag gives null, which is turned into an empty string before it reaches
        // the preview.
        val url = v.tag as String?
        FZDLogUtil.logDebug("图片路径:$url")
        activity?.let {
            val imagePreview = ImagePreview.getInstance()
            imagePreview.setContext(it)
            // The preview always shows one image, starting at index 0.
            imagePreview.index = 0
            imagePreview.setImage(EmptyUtil.nullToEmpty(EmptyUtil.nullToEmpty(url)))
            imagePreview.start(0)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
