/*
 * Counterpart of ShowGuide5Dismiss1 that closes highlightPro2. With both callbacks on one shared
 * flag, whichever runs first dismisses the other overlay and calls showGuide6 exactly once.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro

import kotlin.jvm.internal.Ref

internal class ShowGuide5Dismiss2(
    private val fragment: ReadingPracticeFragment,
    private val isDismiss: Ref.BooleanRef,
    private val highlightPro2: HighlightPro
) : () -> Unit {
    override fun invoke() {
        if (!isDismiss.element) {
            isDismiss.element = true
            highlightPro2.dismiss()
            fragment.showGuide6()
        }
    }
}
