package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.raldezo.dividedroad.mvvm.ext.dp

/**
 * The competition progress bar: a track filled to progress / maxProgress, nodeNum evenly spaced
 * nodes on it (one between each two competitions), and above the fill's end a bubble gradeWidth
 * wide with a round icon of iconSize and scoreText. style 0 gives the bubble wider icon margins.
 */
class MatchProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var progress = 0
    var maxProgress = 100
    var scoreText = ""
    var style = 0
    var iconSize = 16.dp
    var gradeWidth = 0f
    var nodeNum = 0
        set(value) {
            field = value
            invalidate()
        }
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12f.dp
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        val trackHeight = 8f.dp
        val bottom = height - paddingBottom.toFloat()
        val left = paddingLeft.toFloat()
        val right = width - paddingRight.toFloat()
        rect.set(left, bottom - trackHeight, right, bottom)
        paint.color = Color.parseColor("#E6F7F5")
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint)
        val fillEnd = left + (right - left) * progress.coerceIn(0, maxProgress.coerceAtLeast(1)) / maxProgress.coerceAtLeast(1)
        rect.right = fillEnd
        paint.color = Color.parseColor("#2AC1AE")
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint)
        paint.color = Color.WHITE
        for (node in 1..nodeNum) {
            canvas.drawCircle(left + (right - left) * node / (nodeNum + 1), bottom - trackHeight / 2, trackHeight / 4, paint)
        }
        if (scoreText.isEmpty()) return
        val bubbleHeight = iconSize + 6f.dp
        val bubbleLeft = (fillEnd - gradeWidth / 2).coerceIn(left, (right - gradeWidth).coerceAtLeast(left))
        rect.set(bubbleLeft, bottom - trackHeight - 4f.dp - bubbleHeight, bubbleLeft + gradeWidth, bottom - trackHeight - 4f.dp)
        paint.color = Color.parseColor("#FFA63D")
        canvas.drawRoundRect(rect, bubbleHeight / 2, bubbleHeight / 2, paint)
        val iconStart = rect.left + if (style == 0) 10f.dp else 5f.dp
        paint.color = Color.WHITE
        canvas.drawCircle(iconStart + iconSize / 2f, rect.centerY(), iconSize / 2f, paint)
        val textStart = iconStart + iconSize + if (style == 0) 3f.dp else 5f.dp
        canvas.drawText(scoreText, textStart, rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
