/*
 * Inflates a one-time sliding prompt that hides itself on tap and stores "open" in MMKV. The image
 * and the background share identical handlers whose key depends on fromType, so fromType must be
 * assigned before the first tap.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
class ViewExerciseSliding :
    LinearLayout {

    lateinit var ivSliding: ImageView
    lateinit var llSliding: LinearLayout

    /**
     * "ten_answer" writes the ten-answer sliding key; every other value, including the default
     * "answer", writes the general answer key.
     */
    var fromType = "answer"

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Runs from all three constructors, binding both lateinit views before the listeners below are
     * attached.
     */
    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_exercise_sliding_prompt, this)
        ivSliding = findViewById<ImageView>(R.id.iv_sliding)
        llSliding = findViewById<LinearLayout>(R.id.ll_bg)

        ivSliding.setOnClickListener {
            visibility = View.GONE
            if (fromType == "ten_answer") {
                getDefaultMMKV().encode("exe_is_first_open_ten_answer_sliding_key", "open")
            } else {
                getDefaultMMKV().encode("exe_is_first_open_answer_key", "open")
            }
        }

        llSliding.setOnClickListener {
            // Same effect as tapping the image: the whole prompt becomes GONE and the same key is
            // written.
            visibility = View.GONE
            if (fromType == "ten_answer") {
                getDefaultMMKV().encode("exe_is_first_open_ten_answer_sliding_key", "open")
            } else {
                getDefaultMMKV().encode("exe_is_first_open_answer_key", "open")
            }
        }

    }

    companion object
}
