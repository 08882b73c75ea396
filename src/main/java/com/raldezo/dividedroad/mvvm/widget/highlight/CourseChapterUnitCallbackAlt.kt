/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

object CourseChapterUnitCallbackAlt : () -> Unit {
    override fun invoke() {

    }
}
