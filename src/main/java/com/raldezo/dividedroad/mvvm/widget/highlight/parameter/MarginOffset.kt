package com.raldezo.dividedroad.mvvm.widget.highlight.parameter

/**
 * Shifts the tips view after its constraints place it, in px: start and top move it right and down,
 * end and bottom move it left and up.
 */
data class MarginOffset(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
