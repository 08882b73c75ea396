package com.raldezo.dividedroad.wiget.htmltext

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 把一段 HTML 显示到 TextView：文字按 HTML 排版，链接可点；<img> 图片异步加载，
 * 加载好后按 TextView 的宽度等比缩小（不放大）再显示。
 */
class HtmlText(private val html: String?) {

    /** Returns how many <img> images the text holds. */
    fun into(context: Context, textView: TextView): Int {
        val spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, ImageGetter(context, textView), null)
        textView.text = spanned
        textView.movementMethod = LinkMovementMethod.getInstance()
        return spanned.getSpans(0, spanned.length, android.text.style.ImageSpan::class.java).size
    }

    /**
     * 图片先占 0 大小，加载完成后换成图片并让 TextView 重新排版
     */
    private class ImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable {
            val holder = UrlDrawable()
            if (source.isNullOrEmpty()) return holder
            Glide.with(context).asBitmap().load(source).into(object : CustomTarget<android.graphics.Bitmap>() {
                override fun onResourceReady(resource: android.graphics.Bitmap, transition: Transition<in android.graphics.Bitmap>?) {
                    val drawable = BitmapDrawable(context.resources, resource)
                    val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                    val scale = if (maxWidth in 1 until resource.width) maxWidth / resource.width.toFloat() else 1f
                    val width = (resource.width * scale).toInt()
                    val height = (resource.height * scale).toInt()
                    drawable.setBounds(0, 0, width, height)
                    holder.drawable = drawable
                    holder.setBounds(0, 0, width, height)
                    textView.text = textView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
            return holder
        }
    }

    private class UrlDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
