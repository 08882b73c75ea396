/*
 * Observable model for the projection screen that reports data type 0 and empty text, and holds
 * nothing to release on destroy.
 */
package com.raldezo.dividedroad.aac.ui.activity.projectionscreen.model

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class ProjectionScreenModel : BaseObservable(), IModel {
    var temp: String? = null
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    var emptyExchange: IModel? = null

    companion object {
        private const val serialVersionUID = 1092505497707728630L
    }
}
