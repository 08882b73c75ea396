/*
 * Writes a chapter's play time and learn status into the matched layer, then notifies the
 * listener. Returning true stops the walk at the first match, and skipped layers are left
 * untouched. If learnStatus is not numeric, whetherLearn keeps its old value but the play time is
 * still stored.
 */
package com.raldezo.dividedroad.global

import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.global.IndexBookCache.updateListener

class LearnTimeSyncTask(srcSchoolId: String, srcCourseId: String, srcBookId: String, srcChapterId: String, val chapterPlayTime: String, val learnStatus: String): IndexBookCache.SyncTask {
    override fun applyLayer(layer: CourseVideoListResponse.Layer): Boolean {
        layer.chapterPlayTime = chapterPlayTime
        try {
            layer.whetherLearn = learnStatus.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateListener?.onUpdate()
        return true
    }

    override fun skipLayer(layer: CourseVideoListResponse.Layer) {
    }
}
