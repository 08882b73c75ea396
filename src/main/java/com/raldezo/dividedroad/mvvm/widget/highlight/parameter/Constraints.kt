package com.raldezo.dividedroad.mvvm.widget.highlight.parameter

/**
 * Where the tips view sits against the highlighted view: one vertical and one horizontal anchor,
 * joined with plus (a lone anchor leaves the other axis at its default).
 */
enum class Constraints {
    TopToBottomOfHighlight,
    BottomToTopOfHighlight,
    StartToStartOfHighlight,
    EndToEndOfHighlight;

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}
