/*
 * Carries the practice info list and a star count. The IModel hooks are empty stubs: getData
 * returns an empty string and dataType returns 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.base.base.IModel

class PracticeResponse : IModel {
    var practiceInfo: MutableList<PracticeInfo>? = null
    var starsNum: StarNum? = null
    override fun onDestroy() {

    }

    override fun getData(): CharSequence = ""

    override fun dataType(): Int = 0
}
