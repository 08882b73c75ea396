/*
 * Holds the state of one challenge round plus the filters chosen for it, and turns that state into
 * text for data binding. Results come from one of two sources: once a ChallengeResponse is set,
 * right and success are read from it; otherwise they are counted from the local answers against
 * max. The edition, book, subject, difficulty and grade filters hold dictionary items. Their text
 * setters look up the matching item in a DictModel fetched from Koin by a string qualifier, so
 * those dictionaries must be registered before any setter runs. Setters that call notifyChange
 * tell bindings that every property on the object changed.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.response.AnswersResponse
import com.raldezo.dividedroad.aac.model.response.ChallengeResponse
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

class ChallengeSelectModel : BaseObservable(), IModel {

    var chapterSort: String? = null
    var courseCatId: String? = null
    var chapterCatId: String? = null
    var courseId: String? = null
    var questions: List<TrainQuestionResponse>? = null
    var answers: MutableList<AnswersResponse>? = null

    @Bindable
    var index: Int = 0

    @Bindable
    var time: Int = 0
        set(value) {
            field = value
            // notifyChange marks every property as changed, not only time, so all bound
            // expressions on this object are read again.
            notifyChange()
        }

    @Bindable
    var max = 3

    /**
     * An explicit id wins. While it is null, the getter falls back to the first question's id, and
     * to null when questions is null or empty.
     */
    var id: String? = null
        get() {
            if (field != null) {
                return field
            }
            return questions?.firstOrNull()?.id
        }

    /**
     * When response is set, its right count is used (0 if that count is null) and answers are
     * ignored. Otherwise this counts the answers whose whetherRight is the string "1": for
     * example, "1", "0", "1" gives 2, and null answers gives 0.
     */
    val right: Int
        get() {
            if (response != null) {
                return response?.right ?: 0
            }
            var count = 0
            answers?.forEach {
                if (it.whetherRight == "1") {
                    count += 1
                }
            }
            return count
        }

    fun getAnswer(index: Int): AnswersResponse? {
        // A null answers list is treated as size 0, so any index at or past the end returns null
        // instead of throwing.
        if (index >= (answers?.size ?: 0)) {
            return null
        }
        return answers?.get(index)
    }

    var response: ChallengeResponse? = null
        set(value) {
            field = value
        }

    var edition: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }
    var book: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    var subject: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    var difficulty: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    var grade: ItemResponse? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * The size and index are logged before the lookup. An index past the end, or a null list,
     * returns a new empty TrainQuestionResponse rather than null.
     */
    fun getQuestion(index: Int): TrainQuestionResponse? {
        FZDLogUtil.logDebug(
            StringBuilder("questions:").append(questions?.size).append("-------- ")
                .append(index).toString()
        )
        if ((questions?.size ?: 0) > index) {
            return questions?.get(index)
        }
        return TrainQuestionResponse()
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    /**
     * Both label getters branch on success, so they follow the server flag when a response is set
     * and the local count otherwise.
     */
    fun getRestartText(): String {
        return if (success) BaseApplication.getInstance().getString(R.string.challenge_success_next) else BaseApplication.getInstance().getString(
            R.string.challenge_fail_back
        )
    }

    fun getBackText(): String {
        return if (success) BaseApplication.getInstance().getString(R.string.challenge_success_back) else BaseApplication.getInstance().getString(
            R.string.challenge_fail_restart
        )
    }

    override fun onDestroy() {
    }

    /**
     * Builds max placeholders such as "1\t1\t1\t" for max 3, then replaces the '1' at offsets 0, 2
     * and 4 with images. With right = 2, the first two are red and the third is gray; a right
     * above max makes all of them red.
     */
    fun getDetail(): CharSequence {
        var stars = ""
        for (i in 0 until max) {
            stars += "1\t"
        }
        val starSpannable = SpannableString(stars)
        // each "1" placeholder becomes a star image; the first [right] stars are red
        var index = 0
        stars.forEachIndexed { i, char ->
            if (char == '1') {
                val drawableId =
                    if (index < right) R.drawable.ic_training_star_red else R.drawable.ic_training_star_gray
                starSpannable.setSpan(
                    ImageSpan(BaseApplication.getInstance(), drawableId, ImageSpan.ALIGN_BASELINE),
                    i,
                    i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                index++
            }
        }
        return starSpannable
    }

    /**
     * The server flag takes priority. Without a response, success needs right >= max, for example
     * all 3 correct with the default max of 3.
     */
    val success: Boolean
        get() = if (response != null) {
            response?.success ?: false
        } else {
            right >= max
        }

    fun getBookText(): String {
        return book?.itemValue ?: ""
    }

    /**
     * The first item whose itemValue equals the text is taken. If nothing matches or the items are
     * null, book stays unchanged and no notification fires.
     */
    fun setBookText(value: String) {
        GlobalContext.get().koin.get<DictModel>(StringQualifier("INTENSIVE:TRAINING:BOOK")).items?.forEach {
            if (it.itemValue == value) {
                book = it
                return
            }
        }
    }

    fun getSubjectText(): String {
        return subject?.itemValue ?: ""
    }

    fun setSubjectText(value: String) {
        GlobalContext.get().koin.get<DictModel>(StringQualifier("INTENSIVE:TRAINING:SUBJECT")).items?.forEach {
            if (it.itemValue == value) {
                subject = it
                return
            }
        }
    }

    fun getDifficultyText(): CharSequence {
        // A numeric itemValue n appends n "1\t" pairs after the prefix string, and each '1'
        // becomes a star image. For "2" that is the prefix followed by two stars. The span offset
        // subtracts stars.length from starSpannable.length; both are built from the same string,
        // so that difference is 0.
        if (difficulty?.itemValue?.toIntOrNull() != null) {
            var stars = BaseApplication.getInstance().getString(R.string.train_difficulty_star)
            for (i in 0 until difficulty?.itemValue!!.toInt()) {
                stars += "1\t"
            }
            val starSpannable = SpannableString(stars)
            stars.forEachIndexed { index, char ->
                if (char == '1') {
                    starSpannable.setSpan(
                        ImageSpan(
                            BaseApplication.getInstance(),
                            R.drawable.ic_training_star,
                            ImageSpan.ALIGN_BASELINE
                        ),
                        starSpannable.length - stars.length + index,
                        starSpannable.length - stars.length + index + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return starSpannable
        } else {
            // For a non-numeric value, null or empty text gives the random hint, and any other
            // text is appended after the plain hint.
            if ((difficulty?.itemValue ?: "") == "") {
                return BaseApplication.getInstance().getString(R.string.train_difficulty_hint_random)
            }
            return BaseApplication.getInstance()
                .getString(R.string.train_difficulty_hint) + (difficulty?.itemValue ?: "")
        }
    }

    fun setDifficultyText(value: CharSequence) {
        // The match is made on the string form of the given CharSequence, checked against each
        // item's itemValue.
        GlobalContext.get().koin.get<DictModel>(StringQualifier("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY")).items?.forEach {
            if (it.itemValue == value.toString()) {
                difficulty = it
                return
            }
        }
    }

    fun getEditionText(): String {
        return edition?.itemValue ?: ""
    }

    fun setEditionText(value: String) {
        // Like the other text setters, a miss leaves edition untouched and sends no change
        // notification.
        GlobalContext.get().koin.get<DictModel>(StringQualifier("INTENSIVE:TRAINING:TEACHINGEDITION")).items?.forEach {
            if (it.itemValue == value) {
                edition = it
                return
            }
        }
    }

    fun getGradeText(): String {
        return grade?.itemValue ?: ""
    }

    fun setGradeText(value: String) {
        // The grade dictionary is resolved from Koin on every call, not cached, so each set does a
        // fresh lookup.
        GlobalContext.get().koin.get<DictModel>(StringQualifier("INTENSIVE:TRAINING:GRADE")).items?.forEach {
            if (it.itemValue == value) {
                grade = it
                return
            }
        }
    }


    override fun toString(): String {
        return "ChallengeSelectModel(chapterSort=$chapterSort, courseCatId=$courseCatId, chapterCatId=$chapterCatId, courseId=$courseId, questions=$questions, answers=$answers, response=$response, time=$time, index=$index, max=$max, edition=$edition, book=$book, subject=$subject, difficulty=$difficulty, grade=$grade)"
    }


    companion object {
        private const val serialVersionUID = -5125683212558933195L
    }
}
