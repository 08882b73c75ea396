package com.raldezo.dividedroad.global

import com.raldezo.dividedroad.aac.model.response.CatalogResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse

object IndexBookCache {
    var bookItemCaches = mutableListOf<BookItemCache>()
    var updateListener: UpdateListener? = null

    interface UpdateListener {
        fun onUpdate()
        fun onReset()
    }

    class BookItemCache {
        var bookId: String? = null
        var bookName: String? = null
        var catalog: CatalogResponse? = null
        var courseVideoInfo: CourseVideoInfoResponse? = null
        var videoLists: MutableMap<String, CourseVideoListResponse> = mutableMapOf()
    }

    interface SyncTask {
        // 返回值代表添加后，是否中断深度遍历后续同级任务
        fun applyLayer(layer: CourseVideoListResponse.Layer): Boolean
        fun skipLayer(layer: CourseVideoListResponse.Layer)
    }

    /**
     * Depth-first walk. Layers with isNext true are only descended into, never passed to the task.
     * Leaves matching srcChapterId go to applyLayer, others to skipLayer. A true from applyLayer
     * stops the walk of all later siblings and every ancestor's remaining siblings. A null
     * layerList gives false.
     */
    fun syncLayer(layer: CourseVideoListResponse.Layer, srcChapterId: String, syncTask: SyncTask): Boolean {
        if (layer.isNext == true) {
            layer.layerList?.forEach { subLayer ->
                if (syncLayer(subLayer, srcChapterId, syncTask)) {
                    return true
                }
            }
        } else if (layer.id == srcChapterId) {
            return syncTask.applyLayer( layer)
        } else {
            syncTask.skipLayer(layer)
            return false
        }
        return false
    }

    /**
     * Walks the cached video lists of one book (bookId is the course id, bookName the chapter
     * category id): the list of unitId only, or every unit's when unitId is null. Stops when the
     * task asks to.
     */
    private fun syncBook(courseId: String?, chapterCatId: String?, unitId: String?, chapterId: String?, syncTask: SyncTask) {
        if (chapterId == null) return
        for (cache in bookItemCaches) {
            if (cache.bookId != courseId || cache.bookName != chapterCatId) continue
            val lists = if (unitId == null) cache.videoLists.values.toList() else listOfNotNull(cache.videoLists[unitId])
            for (list in lists) {
                for (layer in list.layerList ?: continue) {
                    if (syncLayer(layer, chapterId, syncTask)) return
                }
            }
        }
    }

    /**
     * Marks the chapter just played as the last one learned in its book and clears the mark on
     * every other chapter of the book.
     */
    fun updateLastLearnState(courseId: String?, chapterCatId: String?, unitClassId: String?, courseChapterId: String?) {
        syncBook(courseId, chapterCatId, null, courseChapterId, LastLearnStateSyncTask())
    }

    /**
     * Stores the play time and learn status of a chapter in its unit's cached list.
     */
    fun updateLearnTime(courseId: String?, chapterCatId: String?, unitClassId: String?, courseChapterId: String?, chapterPlayTime: String, learnStatus: String) {
        syncBook(courseId, chapterCatId, unitClassId, courseChapterId,
            LearnTimeSyncTask(courseId ?: "", chapterCatId ?: "", unitClassId ?: "", courseChapterId ?: "", chapterPlayTime, learnStatus))
    }

    /**
     * Stores the challenge result of a chapter (courseCatId) in the cached lists of its book.
     */
    fun updateChallengeState(courseId: String?, chapterCatId: String?, courseCatId: String?, passStatus: Int?) {
        syncBook(courseId, chapterCatId, null, courseCatId,
            WhetherExerciseSyncTask(courseId ?: "", chapterCatId ?: "", courseCatId ?: "", passStatus))
    }
}
