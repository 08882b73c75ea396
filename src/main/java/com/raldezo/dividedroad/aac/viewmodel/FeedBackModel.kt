/*
 * Holds the feedback text and contact entered in a form, and getters turn null into empty text.
 * Each setter calls notifyChange, which refreshes every binding, so the unannotated canSubmit flag
 * is re-read after each edit.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.raldezo.base.base.IModel

class FeedBackModel : BaseObservable(), IModel {

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    /**
     * 反馈内容
     */
    @Expose
    var feedbackContent: String? = null
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 反馈联系方式
     */
    @Expose
    var feedbackPhone: String? = null
        get() {
            return field ?: ""
        }
        set(value) {
            field = value
            notifyChange()
        }

    val canSubmit: Boolean
        get() {
            // A submit needs a non-empty contact and content longer than ten characters: 11
            // characters pass and exactly 10 fail. The getter maps null to "", so the !! always
            // sees a string.
            return feedbackPhone != "" && feedbackContent != "" && feedbackContent!!.length > 10
        }

    override fun onDestroy() {
    }
}
