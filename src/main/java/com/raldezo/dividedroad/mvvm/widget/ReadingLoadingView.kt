/*
 * Compound loading indicator that shows either a rotating progress icon with a waiting message or
 * a tick with a completion message. Each constructor calls initView, which inflates the layout,
 * caches the views, prepares one shared rotation and enters the loading state. updateState
 * switches the icon, text and isLoading flag, and onVisibilityChanged reads that flag so the
 * rotation runs only while the view is loading and visible.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raldezo.dividedroad.R

class ReadingLoadingView : LinearLayout {

    lateinit var ivLoading: ImageView
    lateinit var tvLoading: TextView
    lateinit var rotate: Animation
    /**
     * Set by updateState and read by onVisibilityChanged to decide whether to rotate.
     */
    private var isLoading = false

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun updateState(state: Int){
        //0.loading, otherwise success
        isLoading = state == 0
        // State 0 is loading; any other value, such as 1 or -1, shows the finished tick.
        if(state == 0){
            ivLoading.setBackgroundResource(R.drawable.icon_circle_progress)
            tvLoading.text = "请稍等，读取中..."
            ivLoading.setAnimation(rotate)
        } else {
            ivLoading.setBackgroundResource(R.drawable.ic_reading_exercise_tick)
            tvLoading.text = "读取完成！"
            ivLoading.setAnimation(null)
        }
    }

    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_reading_loading, this)
        ivLoading = findViewById(R.id.iv_loading)
        tvLoading = findViewById(R.id.tv_loading)
        rotate = AnimationUtils.loadAnimation(
            context,
            R.anim.screen_loading_rotate_anim
        )
        // fillAfter keeps the last rotated frame after the animation ends, and the linear
        // interpolator turns at a steady rate.
        rotate.fillAfter = true
        val lin = LinearInterpolator()
        rotate.interpolator = lin
        updateState(0)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && isLoading) {
            // This restarts the rotation each time the view becomes visible while loading; hiding it
            // clears the animation.
            ivLoading.startAnimation(rotate)
        } else {
            ivLoading.clearAnimation()
        }
    }
}
