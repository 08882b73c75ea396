/*
 * Holds final references to the order result screen's toolbar, title, course list, delay text, two
 * action buttons and divider, plus a bindable click listener. A subclass maps the views and passes
 * them in by position. It then rebinds the listener onto both action buttons whenever the listener
 * changes.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderResultBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcvCourse;
    @NonNull
    public final View subView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final AppCompatTextView tvDelayTime;
    /**
     * Both action buttons receive the same listener, so the listener has to tell them apart by the
     * clicked view.
     */
    @NonNull
    public final AppCompatTextView tvActionOne;
    @NonNull
    public final AppCompatTextView tvActionTwo;
    @NonNull
    public final View viewLine;

    /**
     * Set through setVariable with id 101, and read by the subclass in executeBindings. If it is
     * assigned directly, no dirty bit is set, and the buttons only pick it up at the next rebind.
     */
    @Bindable
    public View.OnClickListener clickListener;

    public ActivityOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView ivBg, LinearLayout llResult, RecyclerView rcvCourse, View subView, TextView toolbarTitle,
                                      Toolbar toolbarView, AppCompatTextView tvDelayTime, AppCompatTextView tvRecommend,
                                      AppCompatTextView tvActionOne, AppCompatTextView tvActionTwo,View viewLine) {
        super(_bindingComponent, _root, _localFieldCount );

        this.rcvCourse = rcvCourse;
        this.subView = subView;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;

        this.tvDelayTime = tvDelayTime;
        this.tvActionOne = tvActionOne;
        this.tvActionTwo = tvActionTwo;
        this.viewLine = viewLine;
    }

}
