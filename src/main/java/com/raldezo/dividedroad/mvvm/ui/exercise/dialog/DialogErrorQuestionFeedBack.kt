/*
 * A bottom-anchored dialog where a learner reports a problem with one exercise question. The
 * caller passes the course, topic, question HTML and answer through setData before show, and show
 * renders them. The three toggle rows flip their selected state and enable the confirm button
 * while at least one of them is on. Confirming joins the chosen types into a comma-separated code
 * and hands it, with the typed text, to the activity-scoped ExerciseAnswerViewModel; its
 * errorFeedBack LiveData is observed so that a true result closes the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cache.key.CommonHelper
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogErrorQuestionFeedBackBinding
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import com.raldezo.base.utils.ToastUtils

class DialogErrorQuestionFeedBack(context: FragmentActivity) : BaseDialog(context),
    View.OnClickListener {
    private lateinit var mDataBinding: DialogErrorQuestionFeedBackBinding
    private var courseId: String = ""
    private var topicId: String = ""
    private var titleContent: String = ""
    private var answer: String = ""
    /**
     * The same instance is shared by onCreate, onStart and onStop, so the observer that is
     * registered is the one that gets removed; each emitted value is cast to Boolean.
     */
    private val feedBackObserver = Observer<Any?> { t ->
        if (t as Boolean) dismissIfShowing()
    }

    /**
     * Anchors the window at the bottom at full screen width. The height is three quarters of the
     * screen plus 40 px, with integer division done first: a 1920 px screen gives 1920/4*3+40 =
     * 1480.
     */
    override fun applyDialogWidth() {
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val attrs = getWindow()?.attributes
        getWindow()?.setDimAmount(0.4f)
        attrs?.width = ScreenUtil.getScreenWidth(activity)
        attrs?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3 + 40
        getWindow()?.setAttributes(attrs)
    }

    /**
     * Confirm is enabled when any of the three type toggles is selected. This reads mDataBinding,
     * so it only works after onCreate has inflated the layout.
     */
    fun updateSubmitState() {
        val errorQuestionCb: ImageView = mDataBinding.ivErrorQuestion
        val errorAnswerCb: ImageView = mDataBinding.ivErrorAnswer
        val errorAnalyzeCb: ImageView = mDataBinding.ivErrorAnalyze
        val errorQuestionEt:TextView = mDataBinding.tvSure//底部的确定按钮
        errorQuestionEt.isEnabled = errorAnswerCb.isSelected || errorQuestionCb.isSelected || errorAnalyzeCb.isSelected
    }

    /**
     * Only stores the values. Because show reads titleContent and answer, call this before show,
     * or the views get the empty defaults.
     */
    public fun setData(courseId: String, topicId: String, titleContent: String, answer: String) {
        this.courseId = courseId
        this.topicId = topicId
        this.titleContent = titleContent
        this.answer = answer
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close_top_icon, R.id.iv_close1 -> {
                dismissIfShowing()
            }
            // Tapping either the icon or its label flips the same toggle, and then the confirm
            // state is recomputed.
            R.id.iv_error_question, R.id.tv_error_question -> {
                mDataBinding.ivErrorQuestion.isSelected = !mDataBinding.ivErrorQuestion.isSelected
                updateSubmitState()
            }
            R.id.iv_error_answer, R.id.tv_error_answer -> {
                mDataBinding.ivErrorAnswer.isSelected = !mDataBinding.ivErrorAnswer.isSelected
                updateSubmitState()
            }
            R.id.iv_error_analyze, R.id.tv_error_analyze -> {
                mDataBinding.ivErrorAnalyze.isSelected = !mDataBinding.ivErrorAnalyze.isSelected
                updateSubmitState()
            }
            R.id.tv_sure -> {
                val content = CommonHelper.getTrimmedText(
                    mDataBinding.etFeedbackContent,
                    "mDataBinding.etFeedbackContent",
                    "null cannot be cast to non-null type kotlin.CharSequence"
                )
                val errorQuestionCb = mDataBinding.ivErrorQuestion
                val errorAnswerCb = mDataBinding.ivErrorAnswer
                val errorAnalyzeCb = mDataBinding.ivErrorAnalyze
                // Builds the type codes in the fixed order 1, 2, 3, with commas only between
                // entries: question plus analysis gives "1,3", and all three give "1,2,3".
                val stringBuffer = StringBuffer()
                if (errorQuestionCb.isSelected) {
                    stringBuffer.append("1")
                }
                if (errorAnswerCb.isSelected) {
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append("2")
                    } else {
                        stringBuffer.append(",2")
                    }
                }
                if (errorAnalyzeCb.isSelected) {
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append("3")
                    } else {
                        stringBuffer.append(",3")
                    }
                }
                // With no type selected the code string is empty, so a toast asks for a type and
                // nothing is sent.
                if (TextUtils.isEmpty(stringBuffer)) {
                    ToastUtils.showShortToast("请选择反馈类型")
                    return
                }
                // Uses the same activity-scoped view model that feedBackObserver listens to, so
                // the save result reaches it; the dialog stays open until errorFeedBack emits
                // true.
                val model = ViewModelProviders.of(activity).get(
                    ExerciseAnswerViewModel::class.java
                )
                model.savaFeedbackProblem(
                    courseId, topicId, content, stringBuffer.toString()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout without a parent and sets it as the dialog content; every other
        // member that touches mDataBinding depends on this having run.
        mDataBinding = CommonHelper.inflateFragmentBinding(
            activity,
            R.layout.dialog_error_question_feed_back,
            null,
            false,
            "DataBindingUtil.inflate(\u2026          false\n        )"
        )
        setContentView(mDataBinding.root)
        mDataBinding.closeTopIcon.setOnClickListener(this)
        mDataBinding.ivClose1.setOnClickListener(this)
        mDataBinding.ivErrorQuestion.setOnClickListener(this)
        mDataBinding.tvErrorQuestion.setOnClickListener(this)
        mDataBinding.ivErrorAnswer.setOnClickListener(this)
        mDataBinding.tvErrorAnswer.setOnClickListener(this)
        mDataBinding.ivErrorAnalyze.setOnClickListener(this)
        mDataBinding.tvErrorAnalyze.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)
        //问题反馈提交成功回调
        val model = ViewModelProviders.of(activity).get(
            ExerciseAnswerViewModel::class.java
        )
        // The observer is bound to the activity's lifecycle and removed when the dialog stops.
        // Only a true value dismisses the dialog.
        model.errorFeedBack.observe(
            activity,
            feedBackObserver)
    }

    override fun onStart() {
        super.onStart()
        ViewModelProviders.of(activity).get(
            ExerciseAnswerViewModel::class.java
        ).errorFeedBack.observe(activity, feedBackObserver)
    }

    override fun onStop() {
        super.onStop()
        ViewModelProviders.of(activity).get(
            ExerciseAnswerViewModel::class.java
        ).errorFeedBack.removeObserver(feedBackObserver)
    }

    /**
     * super.show triggers onCreate on first display, so the binding exists before the question
     * HTML and the answer text are written into their views.
     */
    override fun show() {
        super.show()
        val html = HtmlText(titleContent)
        html.into(context, mDataBinding.errorAnalyzeText)
        mDataBinding.tvRightAnswer.text = answer
    }
}
