/*
 * A pager item that also exposes its image view and image height.
 */
package com.raldezo.dividedroad.wiget

import android.view.View

/**
 * 复杂
 */
interface ComplicatedDynamicHeightViewPagerItem : DynamicHeightViewPagerItemInterface {
    /** 图片的原始高度 */
    val imageHeight: Int

    val imageView: View
}
