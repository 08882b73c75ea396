/*
 * Abstract binding for a course comment row. It declares the bindable click listener, selected
 * flag and CourseCommentResponse that the subclass reads. It holds the CircularRevealFrameLayout
 * root, which receives the listener, the tag and the padding.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.CourseCommentResponse;

public abstract class ItemListCommentBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public Boolean mSelected;
    @Bindable
    public CourseCommentResponse mCommentResponse;
    @NonNull
    public final CircularRevealFrameLayout rootLayout;

    public ItemListCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularRevealFrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
