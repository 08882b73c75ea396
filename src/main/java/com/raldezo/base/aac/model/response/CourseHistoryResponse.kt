/*
 * Holds the last-viewed chapter of a course, with flags read as 1 for yes and derived checks for
 * free access and a pending exercise.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class CourseHistoryResponse : BaseObservable(), IModel {
    var id: String? = null

    /**
       0-未完成，1-完成
     */
    var status: Int? = null
    var chapterCatId: String? = null
    var chapterSort: String? = null
    var chapterTitle: String? = null
    var chapterVodCoverUrl: String? = null
    var chapterVodTxId: String? = null
    var whetherFree: Int? = null
    var whetherExercise: Int? = null
    var chapterPlayTime: String? = null
    /**
     * A null whetherFree counts as not free.
     */
    fun isFree(): Boolean {
        return whetherFree != null && whetherFree == 1
    }
    /**
     * True only for a paid chapter whose exercise is still unfinished: whetherFree 0,
     * whetherExercise 1 and status 0 give true, while status 1 gives false.
     */
    fun getHasChallenge(): Boolean {
        return !isFree() && whetherExercise != null && whetherExercise == 1 && status != null && status == 0
    }
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    companion object {
        private const val serialVersionUID:Long = -2876303694048785093
    }
}
