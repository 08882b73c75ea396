/*
 * Holds a course comment form for data binding; Gson can serialize the @Expose fields (course id,
 * score, text, order id), and the nullable strings read back as empty.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.Expose
import com.raldezo.base.base.IModel

class OrderCommentResponse: BaseObservable(), IModel {

    companion object {
        private val serialVersionUID = 7811741070184975724L
    }
    var coverUrl: String? = null
        get() = field ?: ""

    var courseTitle: String? = null
        get() = field ?: ""

    @Expose
    var courseId: String? = null

    
    @Bindable
    @Expose
    var evaluateScore = 3f

    @Expose
    var commentConent: String? = null
    get() = field ?: ""
    set(value) {
        field = value
        // notifyChange refreshes every binding on this object, not only the one showing the
        // comment text.
        notifyChange()
    }

    @Expose
    var orderId: String? = null

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
        
    }


}
