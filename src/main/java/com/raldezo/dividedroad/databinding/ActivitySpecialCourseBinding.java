/*
 * Holds final references to four views of a layout: a search image, a plain sub view, a toolbar
 * and its title text, all set once by the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpecialCourseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final View subView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * obj and i go straight to ViewDataBinding, where i is the count of observed local fields; the
     * other arguments are views the subclass has already found.
     */
    public ActivitySpecialCourseBinding(Object obj, View view, int i,
        FrameLayout frameLayout, AppCompatImageView appCompatImageView, View view2,
        Toolbar toolbar2, TextView textView) {
        super(obj, view, i);
        this.ivSearch = appCompatImageView;
        this.subView = view2;
        this.toolbar = toolbar2;
        this.toolbarTitle = textView;
    }
}
