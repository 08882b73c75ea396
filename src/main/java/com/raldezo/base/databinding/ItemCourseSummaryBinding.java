/*
 * Declares the bindable inputs and the kept views for a course summary row. A course, a click
 * listener and an expanded flag drive the bindings. Nine views are stored as final fields, among
 * them three clickable text views, a content layout, a cover and a progress bar. The constructor
 * passes the binding component, the root and the observable-field count to ViewDataBinding before
 * storing the views.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseResponse;

public abstract class ItemCourseSummaryBinding extends ViewDataBinding {
    /**
     * The concrete binding unboxes a null value as false, which gives the root the dp_0 padding.
     */
    @Bindable
    public Boolean mExpandedFlag;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CourseResponse mCourse;
    @NonNull
    public final AppCompatTextView btn1View;
    @NonNull
    public final AppCompatTextView expireView;
    @NonNull
    public final AppCompatTextView btnXuFeiView;
    /**
     * In the concrete binding, this layout receives the shared click listener and the course tag,
     * as do the three text views above.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView expireStrView;
    @NonNull
    public final AppCompatTextView chapterView;
    @NonNull
    public final AppCompatTextView titleView;
    public ItemCourseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
            AppCompatTextView btn1View, AppCompatTextView expireView, AppCompatTextView btnXuFeiView,
            ConstraintLayout contentLayout, AppCompatImageView coverImage, ConstraintLayout layTitle,
            ProgressBar progressBar, AppCompatTextView expireStrView, AppCompatTextView chapterView,
            AppCompatTextView totalChapterView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1View = btn1View;
        this.expireView = expireView;
        this.btnXuFeiView = btnXuFeiView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.expireStrView = expireStrView;
        this.chapterView = chapterView;
        this.titleView = titleView;
    }
}
