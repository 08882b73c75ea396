/*
 * Displays a duration given in seconds as text such as 1h02'05". The "h" unit letter is drawn
 * smaller and lined up with the top of the full-size digits. setTime splits the count, builds a
 * spannable string and marks the single "h" character with TopAlignTextSpan. That span's getSize
 * reserves the width for the letter and its draw paints it at the scaled size.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TimeTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attributeSet) {
    fun setTime(time: Long) {
        // The input is a count of seconds. For example, 3725 gives hour 1, minute 2 and second 5,
        // which shows as 1h02'05". The hour is neither wrapped at 24 nor padded.
        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 60
        val spannableStringBuilder = SpannableStringBuilder()

        val hourStr = String.format("%dh", hour)
        spannableStringBuilder.append(hourStr)
        // This is the index of the trailing "h", the only character the span covers, so it must be
        // taken before the minutes are appended.
        val scaleStart = spannableStringBuilder.length - 1

        val minuteStr = String.format("%02d", minute)
        spannableStringBuilder.append(minuteStr)
        spannableStringBuilder.append("'")

        val secondStr = String.format("%02d\"", second)
        spannableStringBuilder.append(secondStr)
        // 设置缩略字体
        spannableStringBuilder.setSpan(TopAlignTextSpan(0.6f), scaleStart, scaleStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannableStringBuilder)
    }

    class TopAlignTextSpan(@JvmField val scale: Float) : ReplacementSpan() {

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val textSize = paint.textSize
            val scaleTextSize = textSize * scale
            val paintCopy = Paint(paint)
            paintCopy.textSize = scaleTextSize
            val paintCopyFM = paintCopy.fontMetricsInt
            // Ascents are negative, so adding the full-size ascent and subtracting the smaller
            // scaled one lifts the baseline. For example, an ascent of -40 with a scaled ascent of
            // -24 moves it up 16 px, which lines up the tops of both glyph sizes.
            canvas.drawText(text, start, end, x, y + paint.fontMetricsInt.ascent - paintCopyFM.ascent.toFloat(), paintCopy)
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val textSize = paint.textSize
            val scaleTextSize = textSize * scale
            val paintCopy = Paint(paint)
            paintCopy.textSize = scaleTextSize
            // The width matches the scaled text painted in draw, and fm is left unchanged.
            return paintCopy.measureText(text, start, end).toInt()
        }
    }
}
