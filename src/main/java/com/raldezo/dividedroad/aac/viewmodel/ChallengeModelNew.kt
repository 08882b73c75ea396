/*
 * Holds a challenge session's state for data binding: course and chapter identifiers, the question
 * list, timer values, the current index and the answer payload built for submission. Writes to
 * time, index and max call notifyChange, which signals all bindable properties at once, so bound
 * views refresh on every write.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.request.SubmitClearanceDataRequest
import com.raldezo.dividedroad.aac.model.response.ChallengeResponse
import com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew

class
ChallengeModelNew() : BaseObservable(),
    IModel {
    var courseTitle = ""
    var courseId: String? = null
    var courseCatId: String? = null
    var chapterTitle: String? = null
    var chapterCatId: String? = null
    @Bindable
    var time = 0
        set(time) {
            field = time
            notifyChange()
        }
    var oldTime = 0
    var isReview = false
    var questions: List<ChallengeResponseNew>? = null
    var finishChallengeResponse: ChallengeResponse? = null
    @Bindable
    var index = 0
        set(index) {
            field = index
            notifyChange()
        }
    // Unlike the bindable fields, the answer-sheet visibility is exposed as LiveData, starting at
    // false.
    var showAnswerSheet = MutableLiveData(false)
    var answerData = SubmitClearanceDataRequest()

    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }

    @Bindable
    var max = 0
        set(max) {
            field = max
            notifyChange()
        }

    /**
     * 下个章节标题
     */
    var nextChapterTitle: String? = null

    override fun getData(): CharSequence = ""
}
