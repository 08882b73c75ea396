/*
 * Centered one-step drag-gesture guide: onCreate marks it shown in MMKV, starts a repeating
 * animation on the gesture image, and closes the dialog on any tap on the root view.
 */
package com.raldezo.dividedroad.mvvm.ui.freecourse

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class FreeVideoDragGuideDialog(val mContext: FragmentActivity) : CenterPopupView(mContext) {
    companion object {
    }

    /**
     * Kept as a field so onDismiss can cancel the animation that onCreate started; it stays null
     * until onCreate runs.
     */
    var animator: ObjectAnimator? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_free_video_drag_guide
    }

    override fun onCreate() {
        getDefaultMMKV().encode("data_cache_free_course_drag_guide_showed", true)
        val clRoot = findViewById<View>(R.id.cl_root)
        val ivGesture = findViewById<ImageView>(R.id.iv_gesture)
        clRoot.setOnClickListener {
            dismiss()
        }
        animator = ObjectAnimator.ofFloat(ivGesture, "translationY", 0f.dp)
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.interpolator = AccelerateInterpolator()
        animator?.repeatCount = 1000
        animator?.duration = 1000
        animator?.start()
    }


    override fun onDismiss() {
        super.onDismiss()
        // Cancelling on dismiss stops the roughly 1001-second animation from running on a view
        // that is no longer shown.
        animator?.cancel()
    }
}
