/*
 * Lays out row x col TextView cells holding the given texts in shuffled positions, padded with
 * blank cells. A tap on a cell reports its position and, if the cell's text is the next one in
 * textList, marks it selected and highlighted and advances nextIndex; the last match calls
 * onFinish. onMeasure keeps the cells square.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

/**
 * 方格游戏：row x col 个格子，文字打乱摆放，按 setTextList 给出的顺序依次点击，全部点完即完成
 */
class CustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    /**
     * onClick fires for every counted tap, right or wrong; onFinish fires once, on the final
     * match.
     */
    interface OnGridListener {
        fun onFinish()

        fun onClick(position: Int)
    }

    private var listener: OnGridListener? = null
    private var textList: List<String> = emptyList()
    /**
     * Index in textList of the text the next correct tap must show.
     */
    private var nextIndex = 0

    fun setGridListener(listener: OnGridListener?) {
        this.listener = listener
    }

    /**
     * @param list 按点击顺序排列的文字，格子多于文字时其余格子留空
     */
    fun setTextList(list: List<String>, row: Int, col: Int) {
        textList = list
        nextIndex = 0
        removeAllViews()
        rowCount = row
        columnCount = col
        // The list is copied, so the caller's list is not shuffled; blanks are added only up to
        // row * col.
        val cells = ArrayList<String>(list)
        while (cells.size < row * col) cells.add("")
        cells.shuffle()
        val margin = (2 * resources.displayMetrics.density).toInt()
        cells.forEachIndexed { position, text ->
            val cell = TextView(context)
            cell.text = text
            cell.gravity = Gravity.CENTER
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            cell.setTextColor(Color.parseColor("#333333"))
            cell.setBackgroundColor(Color.parseColor("#F2F2F2"))
            // Weight 1 on both axes with zero size splits the grid evenly; with col 4, position 6
            // sits at row 1, column 2.
            val params = LayoutParams(spec(position / col, 1f), spec(position % col, 1f))
            params.width = 0
            params.height = 0
            params.setMargins(margin, margin, margin, margin)
            cell.layoutParams = params
            cell.setOnClickListener { onCellClick(cell, position) }
            addView(cell)
        }
    }

    private fun onCellClick(cell: TextView, position: Int) {
        // Taps are ignored once all texts are found and on cells already selected.
        if (nextIndex >= textList.size || cell.isSelected) return
        listener?.onClick(position)
        // A match is by text alone, so if texts repeat, any cell showing the expected text is
        // accepted.
        if (cell.text.toString() == textList[nextIndex]) {
            cell.isSelected = true
            cell.setBackgroundColor(Color.parseColor("#FFD9BF"))
            nextIndex++
            if (nextIndex >= textList.size) {
                listener?.onFinish()
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // 格子为正方形：高度按宽度和行列数算出；高度放不下时（横屏）按可用高度算格子，宽度随之收窄
        val width = MeasureSpec.getSize(widthSpec)
        // The columnCount check avoids dividing by zero before setTextList has run; an exact
        // height is used as given.
        if (columnCount > 0 && MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            // For example, a 600 px width with 3 rows and 4 columns gives a 450 px height.
            val height = width * rowCount / columnCount
            val maxHeight = MeasureSpec.getSize(heightSpec)
            if (MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST && height > maxHeight) {
                // If 450 exceeds an AT_MOST limit of 300, the cells shrink to 100 px and the grid
                // measures 400 x 300.
                val cell = maxHeight / rowCount
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(cell * columnCount, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell * rowCount, MeasureSpec.EXACTLY)
                )
            } else {
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            }
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
