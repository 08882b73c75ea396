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
}
