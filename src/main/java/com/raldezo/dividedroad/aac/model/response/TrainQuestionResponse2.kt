/*
 * Same question model as TrainQuestionResponse, except that the "answerAnalysis" JSON value is
 * kept as a String instead of an AnswerAnalysis object. It carries the parsed fields, renders the
 * level as star images or a hint, flags picture questions and acts as an IModel list item.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import com.google.gson.annotations.SerializedName
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * This is not a subclass of TrainQuestionResponse, so code typed for one does not accept the
 * other.
 */
open class TrainQuestionResponse2 : IModel {
    var exerciseLibId: String? = null
    var subjectId: String? = null
    var subjectName: String? = null
        get() {
            return field ?: ""
        }
    var gradeId: String? = null
    var gradeName: String? = null
        get() {
            return field ?: ""
        }
    var versionId: String? = null
    var versionName: String? = null
    var volumeId: String? = null
    var volumeName: String? = null
    var levelId: String? = null
    var levelName: String? = null
        get() {
            return field ?: ""
        }
    var libId: String? = null
    var questionTitle: String? = null
        get() {
            return field ?: ""
        }
    var id: String? = null

    var items: MutableList<TrainSelectionResponse>? = null

    /**
     * Gson maps the JSON key "answerAnalysis" here as text, so this type fits responses where that
     * value is a string.
     */
    @SerializedName("answerAnalysis")
    var answerAnalysisAny: String? = null
    var status: String? = null
    var questionTitleType: Int? = null
    var questionType: String? = null
    var exerciseType: Int? = null
    var userTrainingId: String? = null


    override fun getData(): CharSequence = ""

    open val difficultyText: CharSequence
        get() {
            // levelName is never null through its getter. A value such as "4" appends "1\t" four
            // times to the star title.
            this.levelName?.toIntOrNull()?.let {
                var star =
                    BaseApplication.getInstance().getString(R.string.train_difficulty_star)
                repeat(it) {
                    star = star + "1\t"
                }
                val hint = SpannableString(star)
                for (i in star.indices) {
                    if (star[i] == '1') {
                        // hint was built from star, so hint.length - star.length is zero, and each
                        // span covers exactly the '1' at index i.
                        hint.setSpan(
                            ImageSpan(
                                BaseApplication.getInstance(),
                                R.drawable.ic_training_star,
                                DynamicDrawableSpan.ALIGN_BASELINE
                            ),
                            hint.length - star.length + i,
                            hint.length - star.length + 1 + i,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                return hint
            }
            // A non-numeric level shows the hint text plus the level; an empty or null level shows
            // the random hint.
            return if (levelName == "") BaseApplication.getInstance().getString(R.string.train_difficulty_hint_random) else BaseApplication.getInstance()
                .getString(R.string.train_difficulty_hint) + (levelName ?: "")
        }

    /**
     * 是否为图片题
     */
    val picture: Boolean
        get() {
            // An image question is one with questionTitleType 1 or a title starting with either
            // URL prefix below.
            return questionTitleType == 1 || (questionTitle?.startsWith("http://questions.example") == true) || (questionTitle?.startsWith(
                "https://questions.example"
            ) == true)
        }

    override fun dataType() = R.layout.item_list_wrong
    override fun onDestroy() = Unit

    companion object {
        private const val serialVersionUID = 3084247942103423372L
    }
}
