package com.raldezo.dividedroad.wiget.stickyItemdecoration

import android.view.View

class StickyView {
    /**
     * True only when the view's tag equals "item_stick"; a null or other tag gives false.
     */
    fun isStickItem(view: View): Boolean {
        val tag = "${view.tag}-------"
        return "item_stick" == view.tag
    }

    /**
     * Empty companion lets extensions be declared on StickyView.Companion.
     */
    companion object
}
