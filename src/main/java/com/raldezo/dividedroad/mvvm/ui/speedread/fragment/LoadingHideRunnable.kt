/*
 * Hides the given loading layout when run; loadingLayout must be assigned before run is called.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class LoadingHideRunnable : Runnable {
    lateinit var loadingLayout: ConstraintLayout

    override fun run() {
        loadingLayout.visibility = View.GONE
    }
}
