/*
 * Declares the binding for a free course card shown on the home screen. It exposes the cover
 * image, the frame container and the title text as public final views, and holds the bindable
 * course and click listener. ItemFreeClassHomeBindingImpl passes the views into the constructor,
 * writes the two fields in setVariable() and reads them in executeBindings().
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;

public abstract class ItemFreeClassHomeBinding extends ViewDataBinding {
    
    /**
     * Subclasses read these in executeBindings(). They are written by setVariable() with ids 35 and 101.
     */
    @Bindable
    public CourseFreeResponse mCourse;
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView title;

    /**
     * localFieldCount goes straight to ViewDataBinding; the Impl passes 1, a single observed slot
     * for the course.
     */
    public ItemFreeClassHomeBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView cover
            , android.widget.FrameLayout container
            , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.container = container;
        this.title = title;
    }
}
