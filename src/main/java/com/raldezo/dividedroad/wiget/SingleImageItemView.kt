/*
 * A FrameLayout holding one center-cropped ImageView that fills it; callers load images through
 * imageView.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class SingleImageItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imageView: ImageView

    init {
        imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP  // 设置图片缩放类型为CENTER_CROP
        }
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
