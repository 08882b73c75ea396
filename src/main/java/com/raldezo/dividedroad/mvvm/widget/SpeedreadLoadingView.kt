/*
 * Compound view that shows a spinning loading icon for as long as it is visible. Each constructor
 * inflates the layout and prepares the rotation in initView. onVisibilityChanged restarts or
 * clears that rotation, with no loading state to check.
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
import com.raldezo.dividedroad.R

class SpeedreadLoadingView : LinearLayout {

    lateinit var ivLoading: ImageView
    lateinit var rotate: Animation

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_speedread_loading, this)
        ivLoading = findViewById(R.id.iv_loading)
        rotate = AnimationUtils.loadAnimation(
            context,
            R.anim.screen_loading_rotate_anim
        )
        // fillAfter holds the final rotated frame and the linear interpolator keeps the speed
        // constant.
        rotate.fillAfter = true
        val lin = LinearInterpolator()
        rotate.interpolator = lin
        ivLoading.setAnimation(rotate)

    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be this view or an ancestor, so hiding a parent also clears the
        // rotation.
        if (visibility == View.VISIBLE) {
            ivLoading.startAnimation(rotate)
        } else {
            ivLoading.clearAnimation()
        }
    }
}
