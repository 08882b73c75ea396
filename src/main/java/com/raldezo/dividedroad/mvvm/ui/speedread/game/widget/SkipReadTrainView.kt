/*
 * Builds a grid of random numbers, one horizontal LinearLayout per row stacked in this vertical
 * view, and follows taps in row-major order. Every tap reports the tapped cell's text, but only a
 * tap on the next expected cell colors it and moves on. Coloring the last cell calls onFinish
 * once.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.random.Random

/**
 * 跳读训练：row 行、每行 col 格，每格一个 digits 位的数字；按从左到右、从上到下的顺序依次点击，
 * 全部点完即完成
 */
class SkipReadTrainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnGridListener {
        fun onClick(itemClick: String)

        fun onFinish()
    }

    private var listener: OnGridListener? = null
    private val cells = mutableListOf<TextView>()
    private var nextIndex = 0

    init {
        orientation = VERTICAL
    }

    fun setGridListener(listener: OnGridListener?) {
        this.listener = listener
    }

    /**
     * Rebuilds the whole grid, so each call starts a new round at the first cell; with row or col
     * of zero no cell exists and onFinish never comes.
     */
    fun setCellNum(digits: Int, row: Int, col: Int) {
        removeAllViews()
        cells.clear()
        nextIndex = 0
        val margin = (4 * resources.displayMetrics.density).toInt()
        for (r in 0 until row) {
            val line = LinearLayout(context)
            line.orientation = HORIZONTAL
            for (c in 0 until col) {
                val cell = TextView(context)
                cell.text = randomDigits(digits)
                cell.gravity = Gravity.CENTER
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                cell.setTextColor(Color.parseColor("#333333"))
                cell.setBackgroundColor(Color.parseColor("#F2F2F2"))
                val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                params.setMargins(margin, margin, margin, margin)
                // Index in row-major order, read before the add; with col 3, the cell in row 1,
                // column 2 gets index 5.
                val index = cells.size
                cell.setOnClickListener { onCellClick(index) }
                cells.add(cell)
                line.addView(cell, params)
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun randomDigits(digits: Int): String {
        val sb = StringBuilder()
        // Each digit is drawn alone from 0 to 9, so a number may begin with 0, as "047".
        for (i in 0 until digits) sb.append(Random.nextInt(10))
        return sb.toString()
    }

    private fun onCellClick(index: Int) {
        // After the last cell, taps are neither reported nor counted.
        if (nextIndex >= cells.size) return
        val cell = cells[index]
        listener?.onClick(cell.text.toString())
        if (index == nextIndex) {
            cell.setBackgroundColor(Color.parseColor("#FFD9BF"))
            nextIndex++
            if (nextIndex >= cells.size) {
                listener?.onFinish()
            }
        }
    }
}
