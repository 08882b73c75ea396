/*
 * Carries one startup-page entry (name, image URL, id) as an observable IModel that always renders
 * with the single-image list item layout.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 *
 * 启动页数据
 */
class StartResponse : BaseObservable(), IModel {
    var bootName: String? = null
    /**
     * The getter turns a null URL into an empty string, so callers never receive null.
     */
    var imageUrl: String? = null
        get() = field ?: ""
    var id: String? = null

    override fun dataType(): Int {
        return R.layout.item_list_image
    }

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    companion object {
        private val serialVersionUID = 1833482498449329033L
    }
}
