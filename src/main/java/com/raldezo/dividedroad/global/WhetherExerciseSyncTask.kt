/*
 * Stores a challenge pass status in the matched layer's whetherExercise2 and notifies the
 * listener. Returning true ends the walk at the first match, and skipped layers stay unchanged.
 */
package com.raldezo.dividedroad.global

import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.global.IndexBookCache.updateListener

class WhetherExerciseSyncTask(srcCourseId: String, srcBookId: String, srcChapterId: String, val whetherExercise: Int?) : IndexBookCache.SyncTask {
    override fun applyLayer(layer: CourseVideoListResponse.Layer): Boolean {
        layer.whetherExercise2 = whetherExercise
        updateListener?.onUpdate()
        return true
    }

    override fun skipLayer(layer: CourseVideoListResponse.Layer) {
    }
}
