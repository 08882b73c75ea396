/*
 * Open list item whose status is set once at construction; subclasses may override it, and
 * dataType reports 0.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.base.IModel

open class PlayVideoListCouseBase(status: Int) : IModel {
    open val status: Int

    init {
        this.status = status
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int = 0

    override fun onDestroy() {
    }
}
