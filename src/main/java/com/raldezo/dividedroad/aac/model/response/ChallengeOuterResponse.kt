/*
 * Groups challenge questions under a category name; passBarrier stays null when no list was
 * supplied, and the IModel methods return fixed defaults.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class ChallengeOuterResponse : BaseObservable(), IModel {
    var catsName: String = ""
    var passBarrier: MutableList<ChallengeResponseNew>? = null
    override fun dataType(): Int = 0

    override fun getData(): CharSequence = ""

    override fun onDestroy() {
    }
}
