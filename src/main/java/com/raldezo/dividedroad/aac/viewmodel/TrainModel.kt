/*
 * Backs a data-binding view of one training question. It holds the loaded question, up to two
 * answer results, and user input such as feedback and elapsed time, and turns them into display
 * strings. Most getters prefer the answer's value, then the question's, and finally the
 * TrainSelectModel taken from the Koin scope named after TrainActivity's simple name, so that
 * scope must exist before those getters run. Setting question, answer, answer2 or feedback calls
 * notifyChange, which refreshes every bound property at once.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AnswersResponse
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import org.koin.core.context.GlobalContext

open class TrainModel : BaseObservable(), IModel {

    companion object {
        private const val serialVersionUID = -1215842162558162656L
    }

    // An explicitly set id wins; otherwise the id of the current question's training is used.
    open fun getId(): String? = if (id == null) question?.userTrainingId else id

    open fun setId(id: String?) {
        this.id = id
    }

    /**
     * The answer's title wins over the question's title, and the result is an empty string when
     * neither is set.
     */
    fun getQuestionText(): String = if (answer?.questionTitle != null) answer!!.questionTitle!!
    else if (question?.questionTitle != null) question!!.questionTitle!! else ""

    /**
     * An answer type that does not parse as an integer falls through to the question's type, so
     * answer type "x" with question type "1" gives 1.
     */
    fun getQuestionType(): Int? =
        if (answer?.questionType?.toIntOrNull() != null) answer!!.questionType!!.toIntOrNull()
        else question?.questionType?.toIntOrNull()

    /**
     * Only type 1 maps to train_question_type0. Null, unparsable and all other types map to
     * train_question_type1.
     */
    fun getQuestionTypeText(): String =
        if (getQuestionType() != 1) BaseApplication.getInstance().getString(R.string.train_question_type1)
        else BaseApplication.getInstance().getString(R.string.train_question_type0)

    /**
     * Once an answer exists, its picture flag is used even if it is null, and then the result is
     * false rather than the question's flag.
     */
    fun getPicture(): Boolean = (if (answer != null) answer!!.picture else question?.picture)
        ?: false

    /**
     * The trailing elvis covers the nullable items type, so the result is never null.
     */
    fun getItems(): List<TrainSelectionResponse> =
        (if (answer?.items != null) answer!!.items else if (question?.items != null) question!!.items else ArrayList())
            ?: ArrayList()

    /**
     * A null or empty volume name falls back to the selection model's bookText.
     */
    open fun getBookText(): String = if (answer?.volumeName != null && answer?.volumeName != "") answer!!.volumeName!! else GlobalContext.get()
        .koin.getScope(TrainActivity::class.java.simpleName).get<TrainSelectModel>().bookText

    open fun getEditionText(): String =
        if (answer?.versionName != null && answer?.versionName != "") answer!!.versionName!! else GlobalContext.get()
            .koin.getScope(TrainActivity::class.java.simpleName).get<TrainSelectModel>().editionText

    /**
     * Only the fallback is prefixed with the train_grade label and a full-width colon. The
     * answer's grade name is returned as it is.
     */
    open fun getGradeText(): String =
        if (answer?.gradeName != null && answer?.gradeName != "") answer!!.gradeName!! else (BaseApplication.getInstance()
            .getString(R.string.train_grade) + "：" + GlobalContext.get()
            .koin.getScope(TrainActivity::class.java.simpleName)
            .get<TrainSelectModel>().gradeText)

    open fun getSubjectText(): String =
        if (answer?.subjectName != null && answer?.subjectName != "") answer!!.subjectName!! else GlobalContext.get()
            .koin.getScope(TrainActivity::class.java.simpleName).get<TrainSelectModel>().subjectText

    /**
     * The check is on levelName, but the value returned is difficultyText.
     */
    open fun getDifficultyText(): CharSequence =
        if (answer?.levelName != null && answer?.levelName != "") answer!!.difficultyText
        else if (question?.levelName != null && question?.levelName != "") question!!.difficultyText
        else GlobalContext.get().koin.getScope(TrainActivity::class.java.simpleName)
            .get<TrainSelectModel>().difficultyText

    fun getLibId(): String = if (answer?.id != null) answer!!.id!! else if (question?.libId != null) question!!.libId!! else ""

    /**
     * Before an answer exists, the label is submit. After that it is next while questions remain
     * past this zero-based index, else end. With 5 questions, index 3 gives 5 > 4, so next. Index
     * 4 gives 5 > 5, which is false, so end. A null question list counts as 0.
     */
    open fun getSubmitText(): String = if (answered) BaseApplication.getInstance()
        .getString(if ((GlobalContext.get().koin.getScope(TrainActivity::class.java.simpleName)
                .get<TrainSelectModel>().questions?.size ?: 0) > index + 1) R.string.train_next else R.string.train_end)
    else BaseApplication.getInstance().getString(R.string.train_submit)

    /**
     * Same rule as getSubmitText, but keyed on answer2.
     */
    open fun getSubmitText2(): String = if (answered2) BaseApplication.getInstance()
        .getString(if ((GlobalContext.get().koin.getScope(TrainActivity::class.java.simpleName)
                .get<TrainSelectModel>().questions?.size ?: 0) > index + 1) R.string.train_next else R.string.train_end)
    else BaseApplication.getInstance().getString(R.string.train_submit)

    val answered: Boolean
        get() = answer != null

    val answered2: Boolean
        get() = answer2 != null

    /**
     * Uses answerAnalysis2 when answerAnalysisString is null or empty.
     */
    fun getAnalysis(): String = if (TextUtils.isEmpty(answer?.answerAnalysisString))
        EmptyUtil.nullToEmpty(answer?.answerAnalysis2) else EmptyUtil.nullToEmpty(answer?.answerAnalysisString)

    fun getAnalysis2(): String = answer2?.answerAnalysisAny ?: ""

    /**
     * Empty when there is no answer or no answer ids.
     */
    fun getTrueAnswer(): String = if (answer?.answerIds != null)
        BaseApplication.getInstance().getString(R.string.train_true_answer, answer?.answerIds) else ""

    fun getTrueAnswer2(): String = if (answer2?.answerIds != null)
        BaseApplication.getInstance().getString(R.string.train_true_answer, answer2?.answerIds) else ""

    fun getFalseAnswer(): String = if (answer?.userAnswers != null)
        BaseApplication.getInstance().getString(R.string.train_false_answer, answer?.userAnswers) else ""

    fun getFalseAnswer2(): String = if (answer2?.userAnswers != null)
        BaseApplication.getInstance().getString(R.string.train_false_answer, answer2?.userAnswers) else ""

    /**
     * The answer's recorded useTime wins over the local time counter.
     */
    fun getTimeCost(): String = BaseApplication.getInstance()
        .getString(R.string.train_time2, answer?.useTime?:time.toString())

    /**
     * index is zero-based, so the first of 10 questions shows as 1 of 10.
     */
    fun getProcess(): String = BaseApplication.getInstance()
        .getString(R.string.train_process, index + 1, max)

    /**
     * Needs at least 10 characters of feedback.
     */
    val canSubmitFeedback: Boolean
        get() = feedback != "" && feedback.length >= 10

    /**
     * notifyChange refreshes all bindings, including canSubmitFeedback, which depends on this
     * value.
     */
    @Bindable
    var feedback = ""
        set(feedback) {
            field = feedback
            notifyChange()
        }

    /**
     * time has no notifying setter, so a new value shows only after another setter calls
     * notifyChange.
     */
    @Bindable
    var time = 0

    var selected: List<TrainSelectionResponse> = ArrayList()

    var index = 0

    var max = 0

    var load = false

    var question: TrainQuestionResponse? = null
        set(question) {
            field = question
            notifyChange()
        }
    var answer: AnswersResponse? = null
        set(answer) {
            field = answer
            notifyChange()
        }
    var answer2: AnswersResponse2? = null
        set(answer) {
            field = answer
            notifyChange()
        }
    /**
     * When set, this overrides the question's userTrainingId in getId.
     */
    private var id: String? = null

    /**
     * Identity rests on getId() alone, which keeps equals and hashCode consistent. Two models
     * whose ids are both null are equal and hash to 0.
     */
    override fun equals(other: Any?): Boolean = other is TrainModel && other.getId() == getId()

    override fun hashCode(): Int {
        return getId()?.hashCode() ?: 0
    }

    override fun dataType(): Int = 0

    override fun getData(): CharSequence = ""

    override fun onDestroy() {
    }
}
