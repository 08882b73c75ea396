/*
 * Shows an HTML string in a TextView with clickable links and loads each <img> through Glide after
 * the text is already set. The ImageGetter returns an empty UrlDrawable holder at once; when the
 * bitmap arrives, the holder takes it and its bounds, and reassigning textView.text makes the
 * TextView lay the spans out again. into fits images to the TextView's inner width, while
 * resizeWidth fits them to maxWidth and also shows loading and error images.
 */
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 把一段 HTML 显示到 TextView：文字按 HTML 排版，链接可点；<img> 图片异步加载，
 * 加载好后按 TextView 的宽度等比缩小（不放大）再显示。
 */
class HtmlText(private val html: String?) {

    /** Returns how many <img> images the text holds. */
    fun into(context: Context, textView: TextView): Int {
        // HtmlCompat calls the getter once per <img> while parsing, before this line returns; null
        // html parses as empty text.
        val spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, ImageGetter(context, textView), null)
        textView.text = spanned
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Counted straight after parsing, so images still loading, or that will fail, are
        // included.
        return spanned.getSpans(0, spanned.length, android.text.style.ImageSpan::class.java).size
    }

    /**
     * resizeWidth 显示的文字中的链接是否可点
     */
    var enabled: Boolean = true

    /**
     * 屏幕宽度减去 TextView 左右内边距
     */
    fun getScreenWidth(context: Context?, textView: TextView): Int =
        (context ?: textView.context).resources.displayMetrics.widthPixels - textView.paddingLeft - textView.paddingRight

    /**
     * 同 into，但图片按 maxWidth 等比缩小；加载中显示 loadingRes，失败显示 errorRes；cache 为 false 时不用 Glide 缓存
     */
    fun resizeWidth(context: Context?, textView: TextView, loadingRes: Int, errorRes: Int, maxWidth: Int, cache: Boolean) {
        val ctx = context ?: return
        // Each <img> gets its own holder, returned at once so parsing never waits for the network.
        val getter = Html.ImageGetter { source ->
            val holder = UrlDrawable()
            fun show(drawable: Drawable) {
                // Never enlarges: with maxWidth 600, a 1200x800 bitmap becomes 600 wide and 400
                // high, a 300x200 one stays 300x200, and a drawable with no intrinsic size takes
                // maxWidth and half of that as height.
                val width = if (drawable.intrinsicWidth in 1..maxWidth) drawable.intrinsicWidth else maxWidth
                val height = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0)
                    drawable.intrinsicHeight * width / drawable.intrinsicWidth else width / 2
                drawable.setBounds(0, 0, width, height)
                holder.drawable = drawable
                holder.setBounds(0, 0, width, height)
                // Setting the same text again makes the TextView lay out anew, so the span takes
                // the holder's new bounds.
                textView.text = textView.text
            }
            // A null or empty src loads nothing and leaves the holder empty with zero bounds;
            // cache false turns off both the memory and the disk cache.
            if (!source.isNullOrEmpty()) Glide.with(ctx).asBitmap().load(source).placeholder(loadingRes).error(errorRes)
                .skipMemoryCache(!cache).diskCacheStrategy(if (cache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
                .into(object : CustomTarget<android.graphics.Bitmap>() {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        placeholder?.let { show(it) }
                    }

                    override fun onResourceReady(resource: android.graphics.Bitmap, transition: Transition<in android.graphics.Bitmap>?) {
                        show(BitmapDrawable(ctx.resources, resource))
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        errorDrawable?.let { show(it) }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            holder
        }
        textView.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, getter, null)
        if (enabled) textView.movementMethod = LinkMovementMethod.getInstance()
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
                    // Read when the bitmap arrives; a TextView not laid out yet has width 0, which
                    // leaves the bitmap at its own size.
                    val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                    // Only shrinks: with 500 px of room, a 1000x600 bitmap scales by 0.5 to
                    // 500x300, while a 400-wide one keeps scale 1.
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

    /**
     * A BitmapDrawable with no bitmap of its own, whose bounds decide the room the span takes and
     * whose drawing is handed to the loaded drawable, if there is one.
     */
    private class UrlDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
