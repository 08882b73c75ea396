/*
 * Holds the recommend-course screen's views for callers. The constructor takes six views but keeps
 * only four as fields, leaving out the FrameLayout and the ImageView. The class declares no
 * bindable variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecommendCourseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout gradeLocationLayout;
    @NonNull
    public final View subView;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final AppCompatTextView tvGradeLocation;

    public ActivityRecommendCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frag, ImageView ivGrade, LinearLayout llGradeLocation, View subView, Toolbar toolbarView, AppCompatTextView tvGradeLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        // llGradeLocation is exposed under the name gradeLocationLayout.
        this.gradeLocationLayout = llGradeLocation;
        this.subView = subView;
        this.toolbarView = toolbarView;
        this.tvGradeLocation = tvGradeLocation;

    }
}
