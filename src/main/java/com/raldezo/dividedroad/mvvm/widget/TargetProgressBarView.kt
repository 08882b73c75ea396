package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The study-target screen's horizontal progress bar.
 */
class TargetProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /** Shows progress out of target; past the target the bar stays full. */
    fun updateProgress(progress: Int, target: Int) {
        max = target
        setProgress(progress)
    }
}
