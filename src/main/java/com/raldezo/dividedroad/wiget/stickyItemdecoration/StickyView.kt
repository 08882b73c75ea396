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
     * The adapter view type the sticky header is created with; 0 is RecyclerView's default type.
     */
    var obligatoryType: Int = 0

    /**
     * Empty companion lets extensions be declared on StickyView.Companion.
     */
    companion object
}
