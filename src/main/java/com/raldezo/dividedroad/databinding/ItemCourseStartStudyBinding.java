/*
 * Base binding for a course-start study item: it exposes sixteen views of the layout as final
 * fields and declares three bindable variables for a subclass to bind: the click listener, the
 * CourseStartResponse and a Boolean flag.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;

public abstract class ItemCourseStartStudyBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView titleText;


    @NonNull
    public final AppCompatTextView subtitleText;


    @NonNull
    public final AppCompatTextView actionText;


    @NonNull
    public final AppCompatImageView startImage;


    @NonNull
    public final AppCompatTextView statusText;


    @NonNull
    public final RelativeLayout contentLayout;


    @NonNull
    public final ConstraintLayout cardLayout;


    @NonNull
    public final ProgressBar progressBar;


    @NonNull
    public final View spline1;


    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatTextView startText;


    @NonNull
    public final AppCompatTextView hintText;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final AppCompatTextView labelText;


    @NonNull
    public final AppCompatTextView valueText;


    @NonNull
    public final AppCompatTextView tagText;


    @NonNull
    public final AppCompatTextView footerText;

    @Bindable
    public CourseStartResponse courseStart;

    @Bindable
    public Boolean flag;

    /**
     * The int is the observed-field count handed to ViewDataBinding. Of the 22 views passed in, 16
     * are stored; the barrier, both unnamed image views, one ConstraintLayout, the LinearLayout
     * and the unnamed text view are not.
     */
    public ItemCourseStartStudyBinding(Object obj, View view, int i, Barrier barrier, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText, AppCompatImageView appCompatImageView, AppCompatTextView statusText, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, AppCompatImageView startImage, RelativeLayout contentLayout, ConstraintLayout cardLayout, LinearLayout linearLayout, ProgressBar progressBar, View spline1, View bottomDivider, AppCompatTextView appCompatTextView, AppCompatTextView startText, AppCompatTextView hintText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView tagText, AppCompatTextView footerText) {
        super(obj, view, i);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.startImage = startImage;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.progressBar = progressBar;
        this.spline1 = spline1;
        this.bottomDivider = bottomDivider;
        this.startText = startText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.tagText = tagText;
        this.footerText = footerText;
    }

}
