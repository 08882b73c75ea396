/*
 * Holds one free video class for a list item bound to item_free_class, with getters that replace
 * null with defaults. courseTitle falls back to vodTxName when unset, so the item shows the video
 * name, and both cover fields read null as an empty string.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class CourseFreeResponse : BaseObservable(), IModel {
    var vodTxId: String? = null //视频id
    var vodTxName: String? = "" //视频名称
    var vodTime: String? = null //视频时长
    var vodCoverUrl: String? = null //视频封面
        get() = field ?: ""
    var id: String? = null
    var vodUrl: String? = "" //视频url
    var rb: String? =  null
    var height: String? = "0"
    var width: String? = "0"
    /**
     * If vodTxName is null as well, this still returns null.
     */
    var courseTitle: String? = null
        get() = field ?: vodTxName
    var coverUrl: String? = null
        get() = field ?: ""

    override fun dataType(): Int {
        return R.layout.item_free_class
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    companion object {
        private const val serialVersionUID = 1864953715567306710L
    }
}
