/*
 * Shows a percentage as text and as a bar whose width is that share of a background view's width.
 * The constructors that take attrs inflate the layout and look up the three child views.
 * setProgress clamps its input to 0–100, picks the bar's visibility and shape, and sets the text.
 * It then posts the width change so that it runs later from the message queue, once view_bg has
 * been laid out.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.raldezo.dividedroad.R

class AnswerProgressView : LinearLayout {
    var tv_progress: AppCompatTextView? = null
    var view_bg: View? = null
    var view_progress: View? = null

    /**
     * Inflates nothing, so all three child fields stay null and setProgress changes nothing on
     * screen.
     */
    constructor(context: Context) : super(context) {}

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_answer_progress, this)
        view_bg = findViewById(R.id.view_bg)
        view_progress = findViewById(R.id.view_progress)
        tv_progress = findViewById(R.id.tv_progress)
    }

    /**
     * 设置进度
     * 注意这里是0-100
     */
    fun setProgress(progress: Int?) {
        var realProgress = 0
        if (progress == null) {
            return
        }
        // Clamps the input and picks the shape. For example, -5 becomes 0 and hides the bar, 150
        // becomes 100 with the fully rounded shape, and 40 stays 40 with the left-rounded shape.
        if (progress <= 0) {
            realProgress = 0
            if (null != view_progress) {
                view_progress!!.visibility = View.GONE
            }
            if (null != view_progress) {
                view_progress!!.setBackgroundResource(R.drawable.shape_2ac1ae_left_r8)
            }
        } else if (progress >= 100) {
            realProgress = 100
            if (null != view_progress) {
                view_progress!!.visibility = View.VISIBLE
            }
            if (null != view_progress) {
                view_progress!!.setBackgroundResource(R.drawable.shape_2ac1ae_r8)
            }
        } else {
            realProgress = progress
            if (null != view_progress) {
                view_progress!!.visibility = View.VISIBLE
            }
            if (null != view_progress) {
                view_progress!!.setBackgroundResource(R.drawable.shape_2ac1ae_left_r8)
            }
        }
        if (null != tv_progress) {
            // Shows the clamped value, so an input of 150 reads "100%".
            tv_progress!!.setText("$realProgress%")
        }
        if (null != view_bg) {
            val finalProgress = realProgress
            // Reading the width right away could give 0 before the first layout, so the read is
            // deferred until the posted task runs.
            view_bg!!.post(object : Runnable {
                override fun run() {
                    val bgWidth: Int?
                    if (null != view_bg) {
                        bgWidth = view_bg!!.width
                    } else {
                        bgWidth = null
                    }
                    val params: ConstraintLayout.LayoutParams = view_progress?.layoutParams as ConstraintLayout.LayoutParams
                    if (bgWidth != null) {
                        // Integer math with the clamped value. For example, a 300 px background at
                        // 40 gives a 120 px bar.
                        params.width = bgWidth * finalProgress / 100
                    }
                    if (null != view_progress) {
                        view_progress!!.layoutParams = params
                    }
                }
            })
        }

    }

}
