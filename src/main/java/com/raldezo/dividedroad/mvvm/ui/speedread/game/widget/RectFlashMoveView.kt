/*
 * Draws a grid of lines x 4 outlined cells and fills one cell at a time, moving left to right and
 * then top to bottom over each cycle.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * 方块闪动：格子分 lines 行，每行若干格，方块按从左到右、从上到下的顺序逐格闪现
 */
class RectFlashMoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    /**
     * setLines clamps this to at least 1 and redraws; it defaults to 3.
     */
    private var lines = 3

    /** 每行的格数 */
    private val columns = 4

    fun setLines(lines: Int) {
        this.lines = lines.coerceAtLeast(1)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The cells split the whole view rather than the content area; gap insets each side of
        // every cell.
        val cellWidth = width.toFloat() / columns
        val cellHeight = height.toFloat() / lines
        val gap = ballRadius / 2
        for (row in 0 until lines) {
            for (col in 0 until columns) {
                canvas.drawRect(col * cellWidth + gap, row * cellHeight + gap, (col + 1) * cellWidth - gap, (row + 1) * cellHeight - gap, linePaint)
            }
        }
        val total = lines * columns
        // With 3 lines there are 12 cells, so progress 0.5 gives index 6, which is row 1, column
        // 2. The clamp keeps progress 1.0 on the last cell.
        val index = (progress * total).toInt().coerceIn(0, total - 1)
        val row = index / columns
        val col = index % columns
        canvas.drawRect(col * cellWidth + gap, row * cellHeight + gap, (col + 1) * cellWidth - gap, (row + 1) * cellHeight - gap, paint)
    }
}
