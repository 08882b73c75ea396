/*
 * Holds the poster image string for sharing as an observable list item; posterImages reads "" when
 * unset, and dataType picks item_list_shared.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.R
import com.raldezo.base.base.IModel

class CourseImagesResponse : BaseObservable(), IModel {
    var posterImages: String? = null
        get() = if (field == null) "" else field// 分享传递海报参数

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_list_shared
    }

    override fun onDestroy() {}
}
