/*
 * Full-screen two-step gesture guide for the free-course video player, stepped through by taps on
 * the root view. onCreate records in MMKV that the guide was shown, loops two gesture-image
 * animations and wires the root click. The first tap swaps the first gesture panel for the second
 * and changes the caption; the second tap stops both animations and closes the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.freecourse

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class FreeVideoControlGuideDialog(val mContext: FragmentActivity) : FullScreenPopupView(mContext) {
    companion object {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_free_video_control_guide
    }

    override fun onCreate() {
        // The flag is written as soon as the dialog is created, so the guide counts as shown even
        // if the user never taps through it.
        getDefaultMMKV().encode("data_cache_free_course_control_guide_showed", true)
        val clRoot = findViewById<View>(R.id.cl_root)
        val ivGesture1 = findViewById<ImageView>(R.id.iv_gesture_1)
        val ivGesture2 = findViewById<ImageView>(R.id.iv_gesture_2)
        val clGesture1 = findViewById<View>(R.id.cl_gesture_1)
        val clGesture2 = findViewById<View>(R.id.cl_gesture_2)
        val tvGestureDes = findViewById<TextView>(R.id.tv_gesture_des)
        val animator1 = ObjectAnimator.ofFloat(ivGesture1, "translationY", 0f.dp)
        val animator2 = ObjectAnimator.ofFloat(ivGesture2, "translationY", 0f.dp)
        clRoot.setOnClickListener {
            if (clGesture1.visibility == View.VISIBLE) {
                clGesture1.visibility = View.INVISIBLE
                clGesture2.visibility = View.VISIBLE
                tvGestureDes.text = "页面右侧上下调节音量"
            } else {
                animator1.cancel()
                animator2.cancel()
                dismiss()
            }
        }
        animator1.repeatMode = ValueAnimator.RESTART
        animator1.interpolator = AccelerateInterpolator()
        // The first run plus 1000 repeats at 1000 ms each gives about 1001 seconds of motion
        // before the animation stops by itself.
        animator1.repeatCount = 1000
        animator1.duration = 1000
        animator1.start()

        animator2.repeatMode = ValueAnimator.RESTART
        animator2.interpolator = AccelerateInterpolator()
        animator2.repeatCount = 1000
        animator2.duration = 1000
        animator2.start()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
