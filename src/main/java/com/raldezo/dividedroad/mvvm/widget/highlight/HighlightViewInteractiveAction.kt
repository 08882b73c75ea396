package com.raldezo.dividedroad.mvvm.widget.highlight

/**
 * What a shown guide can be asked to do.
 */
interface HighlightViewInteractiveAction {
    fun show()

    fun dismiss()
}
