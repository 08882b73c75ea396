/*
 * Holds the choices for an intensive-training paper (book, subject, edition, grade, difficulty)
 * together with the loaded questions, the two answer lists and the training response. Each *Text
 * setter looks up a dictionary item by its itemValue in a DictModel that Koin provides under a
 * string qualifier. Assigning an item calls notifyChange, which refreshes every binding on the
 * model. The id comes from the response when one is set, and otherwise from the first question.
 * isStarted compares the number of questions with the number of answers and checks whether a
 * response is present.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.response.AnswersResponse
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse
import com.raldezo.dividedroad.aac.model.response.TrainResponse
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

/**
 * @Description 强化训练-选卷 模型
 */
class TrainSelectModel : BaseObservable(), IModel {

    companion object {
        private const val serialVersionUID: Long = -7312075450733802937
    }

    var id: String? = null
        get() {
            // An id that was set explicitly or through response takes priority; otherwise the
            // first question's userTrainingId is used, and the result is null when both are
            // absent.
            return field ?: questions?.firstOrNull()?.userTrainingId
        }

    @get:Bindable
    var index = 0

    @get:Bindable
    var disableSelect = false

    var questions: List<TrainQuestionResponse>? = null
    var answers: MutableList<AnswersResponse>? = null
    var answers2: MutableList<AnswersResponse2>? = null

    var response: TrainResponse? = null
        set(value) {
            field = value
            id = value?.id
        }

    fun getQuestion(index: Int): TrainQuestionResponse? {
        // Returns null only when questions is null, so callers must pass an index that lies within
        // the list.
        return questions?.let {
            it[index]
        }
    }

    fun getAnswer(index: Int): AnswersResponse? {
        // A null list counts as size 0, so every index returns null; with 3 answers, index 3 also
        // returns null.
        if (index >= answers?.size ?: 0) {
            return null
        }
        return answers?.get(index)
    }

    fun getAnswer2(index: Int): AnswersResponse2? {
        // Uses the same bounds rule as getAnswer, applied to answers2.
        if (index >= answers2?.size ?: 0) {
            return null
        }
        return answers2?.get(index)
    }

    var book: ItemResponse? = null
        set(value) {
            field = value
            // notifyChange invalidates all bindable properties, not only the one for book.
            notifyChange()
        }

    var bookText: String
        get() = book?.itemValue ?: ""
        set(value) {
            // If items is null or no item matches the value, book keeps its previous item.
            GlobalContext.get().koin.get<DictModel>(qualifier = StringQualifier("INTENSIVE:TRAINING:BOOK")).items?.find {
                it.itemValue == value
            }?.let {
                book = it
            }
        }

    var subject: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    var subjectText: String
        get() = subject?.itemValue ?: ""
        set(value) {
            GlobalContext.get().koin.get<DictModel>(qualifier = StringQualifier("INTENSIVE:TRAINING:SUBJECT")).items?.find {
                it.itemValue == value
            }?.let {
                subject = it
            }
        }

    var edition: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    var editionText: String
        get() = edition?.itemValue ?: ""
        set(value) {
            GlobalContext.get().koin.get<DictModel>(qualifier = StringQualifier("INTENSIVE:TRAINING:TEACHINGEDITION")).items?.find {
                it.itemValue == value
            }?.let {
                edition = it
            }
        }

    var grade: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    var gradeText: String
        get() = grade?.itemValue ?: ""
        set(value) {
            GlobalContext.get().koin.get<DictModel>(qualifier = StringQualifier("INTENSIVE:TRAINING:GRADE")).items?.find {
                it.itemValue == value
            }?.let {
                grade = it
            }
        }

    /**
     * 年级、版本等Item的详情
     */
    fun getDetail() = gradeText + "\t" + bookText + "\t" + subjectText + "\t" + editionText

    var difficulty: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    var difficultyText: CharSequence
        get() {
            // The cases are checked in order: no item gives empty text, a positive integer gives
            // stars, zero or a negative number gives empty text, an empty value gives the random
            // hint, and any other text follows the plain hint.
            if (difficulty == null) {
                return ""
            }
            // The returns inside run leave the getter; a non-integer value skips the block and
            // falls through to the checks below.
            difficulty?.itemValue?.toIntOrNull()?.run {
                if (this <= 0) {
                    return ""
                }
                var hint =
                    BaseApplication.getInstance().getString(R.string.train_difficulty_star)
                // For a value of 3, this appends "1\t1\t1\t" after the prefix.
                repeat(this) {
                    hint += "1\t"
                }
                return SpannableString(hint)
                    .also { spannableString ->
                        //将1用星标替换
                        repeat(hint.length) {
                            if (hint[it] == '1') {
                                spannableString.setSpan(
                                    ImageSpan(
                                        BaseApplication.getInstance(),
                                        R.drawable.ic_training_star,
                                        ImageSpan.ALIGN_BASELINE
                                    ),
                                    spannableString.length - hint.length + it,
                                    spannableString.length - hint.length + 1 + it,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
            }
            if (difficulty?.itemValue.isNullOrEmpty()) {
                return BaseApplication.getInstance().getString(R.string.train_difficulty_hint_random)
            }
            return BaseApplication.getInstance()
                .getString(R.string.train_difficulty_hint) + (difficulty?.itemValue ?: "")
        }
        set(value) {
            GlobalContext.get().koin.get<DictModel>(qualifier = StringQualifier("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY")).items?.find {
                // value.toString() turns the spanned star text back into a plain string before it
                // is compared with itemValue.
                it.itemValue == value.toString()
            }?.let {
                difficulty = it
            }
        }

    /**
     * 时间
     */
    @get:Bindable
    var time = 0
        set(value) {
            // Setting time triggers notifyChange, while index and disableSelect keep default
            // setters that notify nothing.
            field = value
            notifyChange()
        }

    /**
     * 是否已开始测试
     */
    fun isStarted(): Boolean {
        if (questions == null) {
            return false
        }
        // Elvis binds tighter than !=, so with 10 questions and 4 answers the result is true, and
        // with 10 and 10 it is true only if response is null.
        return questions?.size != answers?.size ?: 0 || response == null
    }

    /**
     * The IModel members return fixed values, and onDestroy has nothing to release.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
