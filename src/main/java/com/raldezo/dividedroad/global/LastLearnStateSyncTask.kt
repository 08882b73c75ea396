/*
 * Sets lastPlay to "1" on the matched chapter layer and notifies the listener. Every other leaf
 * layer visited gets lastPlay "0". Returning false keeps the walk going, so later siblings are
 * reset too.
 */
package com.raldezo.dividedroad.global

import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.global.IndexBookCache.updateListener

class LastLearnStateSyncTask : IndexBookCache.SyncTask {
    override fun applyLayer(layer: CourseVideoListResponse.Layer) : Boolean {
        layer.lastPlay = "1"
        updateListener?.onUpdate()
        return false
    }

    override fun skipLayer(layer: CourseVideoListResponse.Layer) {
        layer.lastPlay = "0"
    }
}
