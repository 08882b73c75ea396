/*
 * Declares a class with no members and an empty companion object.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

class HighlightGuideUtil {
    companion object
}
