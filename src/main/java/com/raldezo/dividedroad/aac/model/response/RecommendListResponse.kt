/*
 * A recommended-course list item that can be observed through data binding. Its IModel hooks
 * return empty text and type 0, and its fields start as empty strings but also accept null.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class RecommendListResponse : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    var courseId: String? = ""
    var coverUrl: String? = ""
    var price: String? = ""
    var courseTitle: String? = ""
}
