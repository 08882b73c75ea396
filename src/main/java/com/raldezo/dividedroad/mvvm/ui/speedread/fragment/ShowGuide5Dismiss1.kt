/*
 * Dismiss callback guarded by a BooleanRef that the caller can share with another callback. Only
 * the first call that finds the flag false acts: it sets the flag, dismisses highlightPro1 and
 * calls fragment.showGuide6().
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro

import kotlin.jvm.internal.Ref

internal class ShowGuide5Dismiss1(
    private val fragment: ReadingPracticeFragment,
    private val isDismiss: Ref.BooleanRef,
    private val highlightPro1: HighlightPro
) : () -> Unit {
    override fun invoke() {
        if (!isDismiss.element) {
            isDismiss.element = true
            highlightPro1.dismiss()
            fragment.showGuide6()
        }
    }
}
