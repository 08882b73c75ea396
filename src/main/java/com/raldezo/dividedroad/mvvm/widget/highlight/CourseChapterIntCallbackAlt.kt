/*
 * An (Int) -> Unit callback that ignores its value and does nothing.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

object CourseChapterIntCallbackAlt : (Int) -> Unit {
    override fun invoke(value: Int) {

    }
}
