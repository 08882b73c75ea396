/*
 * Declares the bindable inputs and the view references for a course card in a home list. A course,
 * a click listener and a visibility flag feed the bindings, and six views are kept as final fields
 * so callers can reach them directly. The constructor passes the binding component, the root view
 * and the observable-field count to ViewDataBinding, then stores the views it receives.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseResponse;

public abstract class ItemCourseHomeBinding extends ViewDataBinding {
    /**
     * The concrete binding unboxes a null value as false, which hides the badge.
     */
    @Bindable
    public Boolean mVisibleFlag;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CourseResponse mCourse;
    @NonNull
    public final AppCompatTextView cardView;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView versionView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView titleView;
    public ItemCourseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cardView, AppCompatImageView badgeImage,
            AppCompatImageView coverImage, ConstraintLayout layTitle, AppCompatTextView versionView,
            AppCompatTextView priceView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.versionView = versionView;
        this.priceView = priceView;
        this.titleView = titleView;
    }
}
