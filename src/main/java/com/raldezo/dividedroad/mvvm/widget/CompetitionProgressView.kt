/*
 * A LinearLayout that inflates a progress layout into itself and keeps references to the
 * background, progress image, grade container and grade text views. Each time it draws, it records
 * the background view's current height in bgHeight.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldezo.dividedroad.R

//竞赛页面进度条自定义view
class CompetitionProgressView : LinearLayout {

    var view_progress_bg: View? = null
    var iv_progress: ImageView? = null
    var cl_grade: ConstraintLayout? = null
    var tv_grade: TextView? = null

    /**
     * This constructor only calls the superclass, so nothing is inflated and the four view fields
     * stay null.
     */
    constructor(context: Context) : super(context)

    /**
     * Passes 0 as defStyleAttr so that inflation from XML also runs the inflating constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_competition_progress, this)
        view_progress_bg = findViewById(R.id.view_progress_bg)
        iv_progress = findViewById(R.id.iv_progress)
        cl_grade = findViewById(R.id.cl_grade)
        tv_grade = findViewById(R.id.tv_grade)
    }

    //进度条背景的高度
    var bgHeight: Int = 0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        view_progress_bg?.let {
            // The height reads 0 until layout has sized the view. bgHeight keeps the height from
            // the last draw.
            bgHeight = it.height
        }
    }
}
