/*
 * Glide loading helpers for ImageView. Each one builds a request from the view's context or a
 * given context, applies placeholder, error and crop options, and starts loading into the view.
 * The object holds two shared option sets: options, which sets the loading placeholder and center
 * crop, and cornerOptions, which rounds corners with roundTransform. Several helpers add a
 * thumbnail request from a local drawable, which stays visible until the URL image arrives.
 */
package com.raldezo.dividedroad.mvvm.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R

object ImageUtil {
    /**
     * Corner radius 4 is passed to GlideRoundTransform. cornerOptions captures this instance in
     * init, so assigning a new roundTransform later does not change cornerOptions.
     */
    var roundTransform: GlideRoundTransform = GlideRoundTransform(4)
    /**
     * This is public and mutable, so replacing it changes loadUrl and loadCenterCrop for every
     * later caller.
     */
    var options: RequestOptions
    var cornerOptions: RequestOptions
        private set

    init {
        options = RequestOptions()
            .placeholder(R.mipmap.loading)
            .error(R.mipmap.loading)
            .centerCrop()
        cornerOptions = RequestOptions().transform(roundTransform)
        RequestOptions().transform(roundTransform).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }

    /** Loads url into this view with the shared options. */
    fun ImageView.loadUrl(url: String?) {
        Glide.with(context).load(url).apply(options).into(this)
    }

    fun loadAvatar(view: ImageView, imageUrlOrEmpty: String?) {
        // 使用 Glide 加载图片
        Glide.with(view.context).load(EmptyUtil.nullToEmpty(imageUrlOrEmpty))
            .placeholder(R.drawable.icon_avatar_default) // 占位图
            .error(R.drawable.icon_avatar_default) // 显示错误时的占位图
            .fallback(R.drawable.icon_avatar_default) // 加载的数据为 null 时显示的图
            .centerCrop().into(view)

    }

    /**
     * The resId drawable, cropped to a circle, is loaded as the thumbnail and also serves as the
     * placeholder and error image, so the view shows the local circle until the URL image loads or
     * fails.
     */
    fun loadCircle(context: Context, url: String?, view: ImageView, resId: Int) {
        val cRequestBuilder =
            Glide.with(context).load(resId).apply(RequestOptions().centerCrop().circleCrop())
        val mRequestOptions = RequestOptions()
            .error(resId)
            .placeholder(resId)
            .circleCrop() // 圆形化
        Glide.with(context)
            .load(url)
            .thumbnail(cRequestBuilder)
            .apply(mRequestOptions)
            .into(view)
    }

    /**
     * cornerOptions sets no placeholder, so the rounded loading thumbnail fills the view until the
     * URL image is ready.
     */
    fun loadRounded(context: Context, url: String?, view: ImageView) {
        val cRequestBuilder = Glide.with(context)
            .load(R.mipmap.loading)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .transform(GlideRoundTransform(4))
            )
        Glide.with(context)
            .load(url)
            .apply(cornerOptions)
            .thumbnail(cRequestBuilder)
            .into(view)
    }

    fun loadCenterCrop(context: Context, url: String?, view: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(options)
            .centerCrop()
            .into(view)
    }

    /**
     * 加载视频封面
     * @param url 视频元数据URL
     * @param view ImageView
     */
    fun loadVideoCover(url: String?, view: ImageView) {
        // No crop is applied here, so the image follows the ImageView's own scaleType.
        val options = RequestOptions()
            .placeholder(R.drawable.bg_video_default)
            .error(R.drawable.bg_video_default)

        Glide.with(view.context)
            .load(url)
            .apply(options)
            .into(view)
    }


    fun loadWithDefault(imgUrl: String?, image: ImageView, dfImg: Int) {
        val options = RequestOptions()
            .placeholder(dfImg)
            .error(dfImg)
        Glide.with(image.context)
            .load(imgUrl)
            .apply(options)
            .into(image)
    }


    fun loadFitXY(
        context: Context,
        imgUrl: String?,
        image: ImageView,
        hasPlaceholder: Boolean
    ) {
        // This is set directly on the view, so the stretch also stays for any later image put into
        // it.
        image.scaleType = ImageView.ScaleType.FIT_XY
        val options = RequestOptions()
        // Glide's RequestOptions changes the instance it is called on when auto-clone is off, so
        // the discarded return value still adds both images. Without the flag there is no
        // placeholder or error image.
        if (hasPlaceholder)
            options.placeholder(R.mipmap.loading).error(R.mipmap.loading)

        Glide.with(context)
            .load(imgUrl)
            .apply(options)
            .into(image)
    }

    /**
     * 加载视频首帧图像作为封面
     * @param url 视频元数据URL
     * @param view ImageView
     * @param radius 圆角尺寸
     */
    fun loadVideoThumbnail(
        context: Context,
        url: String?,
        radius: Int,
        view: ImageView
    ) {

        // Only the thumbnail has rounded corners; the loaded URL image is center-cropped without
        // rounding.
        Glide.with(context)
            .load(url)
            .thumbnail(buildRoundThumbnail(context, R.drawable.bg_video_default, radius))
            .centerCrop()
            .into(view)
    }

    fun loadTextbookCover(url: String?, view: ImageView) {
        val options = RequestOptions()
            .placeholder(R.drawable.bg_textbook_default)
            .error(R.drawable.bg_textbook_default)
            .centerCrop()

        Glide.with(view.context)
            .load(url)
            .apply(options)
            .centerCrop()
            .into(view)
    }

    /**
     * Builds, but does not start, a request for a local drawable that is center-cropped and then
     * rounded by radius, for use as the thumbnail of another request.
     */
    fun buildRoundThumbnail(
        context: Context,
        resourceId: Int,
        radius: Int
    ): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(resourceId)
            .apply(RequestOptions().centerCrop().transform(GlideRoundTransform(radius)))
    }

    /**
     * 加载视频首帧图像作为封面
     * @param url 视频元数据URL
     * @param view ImageView
     */
    fun loadVideoCoverCropped(url: String?, view: ImageView) {
        // Same as loadVideoCover but center-cropped, so the cover fills the view and its edges may
        // be cut off.
        val options = RequestOptions()
            .placeholder(R.drawable.bg_video_default)
            .error(R.drawable.bg_video_default)
            .centerCrop()

        Glide.with(view.context)
            .load(url)
            .apply(options)
            .centerCrop()
            .into(view)
    }
}
