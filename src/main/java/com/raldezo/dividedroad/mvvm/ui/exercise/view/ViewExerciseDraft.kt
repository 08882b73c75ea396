/*
 * Inflates a one-time draft prompt that hides itself when tapped and stores "open" in MMKV. The
 * image and the background run the same handler, which picks the key from fromType, so fromType
 * must be set before the user taps.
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
class ViewExerciseDraft : LinearLayout {

    lateinit var ivSliding: ImageView
    lateinit var llSliding: LinearLayout


    /**
     * Only "ten_answer" selects the ten-draft key; any other value, including this default, writes
     * the general draft key.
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
     * Called by each constructor, so both lateinit views are bound before any click can reach
     * them.
     */
    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_exercise_draft, this)
        ivSliding = findViewById<ImageView>(R.id.iv_sliding)
        llSliding = findViewById<LinearLayout>(R.id.ll_bg)

        ivSliding.setOnClickListener {
            // Hides this whole prompt view, not just the tapped image.
            visibility = View.GONE
            if (fromType == "ten_answer") {
                getDefaultMMKV().encode("exe_is_first_open_ten_draft_key", "open")
            } else {
                getDefaultMMKV().encode("exe_is_first_open_draft_key", "open")
            }
        }

        llSliding.setOnClickListener {
            visibility = View.GONE
            if (fromType == "ten_answer") {
                getDefaultMMKV().encode("exe_is_first_open_ten_draft_key", "open")
            } else {
                getDefaultMMKV().encode("exe_is_first_open_draft_key", "open")
            }
        }

    }

    companion object
}
