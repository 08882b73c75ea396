/*
 * Declares the binding for a shared-course row. It exposes one content frame view plus the
 * CourseImagesResponse and click listener variables, which ItemListSharedBindingImpl writes. The
 * constructor forwards to ViewDataBinding and keeps the frame reference.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.raldezo.base.aac.model.response.CourseImagesResponse;

public abstract class ItemListSharedBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout;
    @Bindable
    public CourseImagesResponse courseImages;
    @Bindable
    public android.view.View.OnClickListener clickListener;

    public ItemListSharedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
