/*
 * Encodes a bitmap as PNG bytes for the WeChat share thumbnail.
 */
package com.raldezo.dividedroad.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object WXUtil {
    /**
     * 图片压成 PNG 字节（微信分享的缩略图）；needRecycle 时用完回收图片
     */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // compress has already written into the stream, so the returned bytes do not depend on the
        // recycled bitmap.
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}
