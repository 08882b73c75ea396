/*
 * Data-binding model for a study card's serial and password. The getters turn null into an empty
 * string and the setters call notifyChange, so a bound getCanSubmit re-evaluates after each edit
 * and is true only when both fields are non-empty.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable

import com.google.gson.annotations.Expose
import com.raldezo.base.base.IModel

class StudyCardModel : BaseObservable(), IModel {
    @Expose
    var cardSn: String? = null
        get() = if (field.isNullOrEmpty()) "" else field
        set(value) {
            field = value
            notifyChange()
        }
    @Expose
    var cardPassword: String? = null
        get() = if (field.isNullOrEmpty()) "" else field
        set(value) {
            field = value
            notifyChange()
        }

    fun getCanSubmit(): Boolean {
        return cardSn != "" && cardPassword != ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }


}
