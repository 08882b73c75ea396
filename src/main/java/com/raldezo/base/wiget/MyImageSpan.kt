package com.raldezo.base.wiget

import android.content.Context
import android.text.style.ImageSpan

/**
 * 文字中的图片（如训练星级的星星），取自资源，按给定方式与文字对齐
 */
class MyImageSpan(context: Context, resourceId: Int, verticalAlignment: Int) :
    ImageSpan(context, resourceId, verticalAlignment)
