/*
 * Holds one page of synchronized practice results: grade and version names, paging counters and a
 * list of question items. Three item getters fall back to a sibling field whenever their own value
 * is empty, so none of them ever returns null.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.TextUtils

import java.io.Serializable

data class SynchronizedPracticeResponse(
    var gradeName: String? = null,
    var versionName: String? = null,
    var currentPage: Int? = null,
    var hasNextPage: Boolean? = null,
    var list: List<MyList>? = null,
    var size: Int? = null,
    var totalCount: Int? = null,
    var totalPages: Int? = null,
) : Serializable {
    /**
     * Question item of the page list; its values arrive as strings or nullable numbers and are
     * kept as they are, apart from the fallback getters.
     */
    class MyList : Serializable {
        var errorTocId: String? = ""
            get() {
                // TextUtils.isEmpty treats both null and "" as empty, so errorTocId null with
                // exerciseLibId "E1" reads as "E1", and both empty reads as "".
                if (!TextUtils.isEmpty(field)) {
                    return field
                }
                return if (!TextUtils.isEmpty(exerciseLibId)) {
                    exerciseLibId
                } else ""
            }

        var topicId: String? = ""
        var isSelect = false
        var exerciseLibId: String? = ""
        var levelId: String? = ""
        var levelName: String? = ""
        var questionInfo: String? = ""
        var questionTitle: String? = ""
        var questionTitleType: Int? = -1
        var subjectId: String? = ""
        var updateTime: String? = ""
        var title: String? = ""
        var content: String? = ""
            get() {
                if (!TextUtils.isEmpty(field)) {
                    return field
                }
                // A stored content shadows questionTitle only when non-empty; otherwise the title
                // is shown, or "" when it is empty too.
                return if (!TextUtils.isEmpty(questionTitle)) {
                    questionTitle
                } else ""
            }

        var errorSum: String? = ""
            get() {
                if (!TextUtils.isEmpty(field)) {
                    return field
                }
                // errorSum falls back to wrongCount, so either field can carry the error count.
                return if (!TextUtils.isEmpty(wrongCount)) {
                    wrongCount
                } else ""
            }

        var wrongCount: String? = ""
        var questionTopicId: String? = ""
    }

}
