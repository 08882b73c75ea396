/*
 * Abstract binding base for a course list item. It holds the cover, title, price, info, action and
 * selected-icon views, plus four bindable variables. The implementation turns these into text, an
 * image, visibility, padding and a click listener.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseCourseResponse;

public abstract class ItemCourseCourseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatImageView selectedIcon;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Drives the selected icon: null or false hides it, true shows it.
     */
    @Bindable
    public Boolean visible;
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * When true, the root gets the R.dimen.dp_10 padding; otherwise it gets R.dimen.dp_0.
     */
    @Bindable
    public Boolean compact;
    /**
     * The implementation registers this object for change notifications, so its own updates
     * trigger a rebind.
     */
    @Bindable
    public CourseCourseResponse course;

    public ItemCourseCourseBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.actionView = appCompatTextView;
        this.selectedIcon = appCompatImageView;
        this.coverImage = appCompatImageView2;
        this.infoText = appCompatTextView2;
        this.priceText = appCompatTextView3;
        this.titleText = appCompatTextView4;
    }

}
