package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two image views; note the parameter names are swapped against the field names below.
 */
public abstract class DialogShowImageBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView extraImage;

    public DialogShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivImage, androidx.appcompat.widget.AppCompatImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivImage becomes extraImage and ivCover becomes ivCover; the Impl passes slot 2
        // (iv_image) first and slot 1 (iv_cover) second.
        this.extraImage = ivImage;
        this.ivCover = ivCover;
    }
}
