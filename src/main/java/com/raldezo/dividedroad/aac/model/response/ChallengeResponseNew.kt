/*
 * Represents one quiz question for data binding, holding its options and answer analysis. Setting
 * the selected option or the answered flag notifies observers, and helper methods derive display
 * text from the raw codes.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import java.io.Serializable

class ChallengeResponseNew : BaseObservable(), Serializable {
    var id: String? = null
    var chapterId: String? = null
    var chapterCatId: String? = null
    var whetherRight: String = ""
    var subjectName: String? = null
    var userItemCode: String = ""
    var chapterInfo: String = ""
    var gradeName: String? = null
    private var questionType: String? = null
    var levelName: String? = null
    var courseId: String? = null
    var questionTitle: String? = null
    private var questionTitleType: String? = null
    var libId: String? = null
    var items: MutableList<TrainSelectionResponse>? = null
    var answerAnalysis: AnswerAnalysis? = null
    var isAnalysis: String = "0"
    var status: String? = null

    fun questionTitle(): String = "\t\t\t\t\t\t $questionTitle"

    /**
     * True when the title type code is "1" or the title text starts with http; a null title counts
     * as empty, giving false unless the code matches.
     */
    fun isPicture(): Boolean = "1" == questionTitleType || (questionTitle ?: "").let {
        it.startsWith("http")
    }

    var selectedItem: TrainSelectionResponse? = null
        set(selectedItem) {
            field = selectedItem
            notifyChange()
        }

    var isAnswer = false
        set(response) {
            field = response
            notifyChange()
        }

    fun questionTypeStr() = when (questionType) {
        "1" -> "单选题"
        "2" -> "多选题"
        "3" -> "填空题"
        else -> "其他题"
    }
}
