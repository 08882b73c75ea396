package com.raldezo.base.utils.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows images full screen, paged, from the one set with index: set the context and the images,
 * then start. The settings go to ImagePreviewActivity with the start.
 */
public class ImagePreview {


    private WeakReference<Context> context;
    private final ArrayList<String> images = new ArrayList<>();

    /** The image shown first. */
    public int index;
    public boolean showIndicator;
    public boolean showDownload;
    public boolean showClose;
    /** Behind the images; black unless set. */
    public int backgroundColor = Color.BLACK;

    /** The one preview: its settings stay from one start to the next. */
    public static final class InnerClass {
        public static final ImagePreview instance = new ImagePreview();
    }

    public static ImagePreview getInstance() {
        return InnerClass.instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** One image. */
    public ImagePreview setImage(String url) {
        images.clear();
        images.add(url);
        return this;
    }

    public ImagePreview setImageList(List<String> urls) {
        images.clear();
        images.addAll(urls);
        return this;
    }

    /** Opens the preview, the intent carrying the given flags. */
    public void start(int flags) {
        Context context = this.context.get();
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.IMAGES, new ArrayList<>(images))
                .putExtra(ImagePreviewActivity.INDEX, index)
                .putExtra(ImagePreviewActivity.SHOW_INDICATOR, showIndicator)
                .putExtra(ImagePreviewActivity.SHOW_DOWNLOAD, showDownload)
                .putExtra(ImagePreviewActivity.SHOW_CLOSE, showClose)
                .putExtra(ImagePreviewActivity.BACKGROUND_COLOR, backgroundColor)
                .addFlags(flags);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
