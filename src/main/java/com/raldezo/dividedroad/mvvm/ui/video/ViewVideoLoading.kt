/*
 * Shows a spinning loading icon whose rotation follows the view's visibility. initView inflates
 * the layout and prepares one rotate animation that runs at constant speed and holds its end
 * state. onVisibilityChanged starts the animation when the view is shown and clears it otherwise,
 * so no animation runs while the view is hidden.
 */
package com.raldezo.dividedroad.mvvm.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.raldezo.dividedroad.R

class ViewVideoLoading : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initView(context)
    }

    private lateinit var ivLoading: ImageView
    private lateinit var rotate: Animation

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_video_loading, this)

        ivLoading = findViewById(R.id.iv_loading)

        rotate = AnimationUtils.loadAnimation(
            context, R.anim.screen_loading_rotate_anim,
        )
        // Keeps the icon at its last frame when the animation ends instead of snapping back.
        rotate.fillAfter = true
        //调用LinearInterpolator来实现动画线性移动
        val linearInterpolator = LinearInterpolator()
        rotate.interpolator = linearInterpolator
        ivLoading.setAnimation(rotate)
    }

    /**
     * Android also calls this when an ancestor's visibility changes, with changedView set to that
     * ancestor.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == View.VISIBLE) { //是否是显示状态
            //显示后执行动画
            ivLoading.startAnimation(rotate)
        } else {
            ivLoading.clearAnimation()
        }
    }
}
