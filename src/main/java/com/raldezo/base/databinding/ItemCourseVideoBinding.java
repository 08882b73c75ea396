/*
 * Declares the bindable video item, its category and a click listener for one video row. The
 * challenge and play views are kept as final fields after the binding component, the root and the
 * observable-field count go to ViewDataBinding.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.aac.model.response.CourseVideoResponse;
import com.raldezo.base.wiget.EnableTextView;

public abstract class ItemCourseVideoBinding extends ViewDataBinding {
    @Bindable
    public CourseVideoResponse mVideoResponse;
    @Bindable
    public CourseCatResponse mCatResponse;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final TextView challengeView;
    /**
     * The concrete binding switches this view's enabled state from the video item.
     */
    @NonNull
    public final EnableTextView playView;
    public ItemCourseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView challengeView,
            EnableTextView playView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeView = challengeView;
        this.playView = playView;
    }
}
