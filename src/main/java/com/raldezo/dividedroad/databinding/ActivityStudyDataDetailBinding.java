/*
 * Keeps the study data detail screen's views in final fields and holds the click listener that the
 * generated subclass wires to its clickable views. The subclass finds the views and passes them to
 * the constructor by position.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudyDataDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVariable() for variable id 101 and read in its
     * executeBindings(); it stays null until set.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView prevIcon;
    @NonNull
    public final android.widget.ImageView nextIcon;
    @NonNull
    public final android.view.View subView;
    @NonNull
    public final android.widget.TextView tvSelectTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvWeek;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpContent;

    @NonNull
    public final android.widget.TextView tvDay;
    /**
     * Arguments are positional, so a subclass must keep this parameter order: the date-select and
     * title-bar layouts come first and tvDay comes last.
     */
    public ActivityStudyDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDateSelect, androidx.constraintlayout.widget.ConstraintLayout clTitleBar
        , android.widget.ImageView backIcon, android.widget.ImageView shareIcon, android.widget.ImageView prevIcon
        , android.widget.ImageView nextIcon, android.widget.LinearLayout llNav, android.widget.LinearLayout llTitle
        , android.view.View subView, android.widget.TextView toolbar, android.widget.TextView tvSelectTime
        , androidx.appcompat.widget.AppCompatTextView toolbarTitle, android.widget.TextView tvWeek
        , androidx.viewpager2.widget.ViewPager2 vpContent, android.widget.TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.subView = subView;
        this.tvSelectTime = tvSelectTime;
        this.toolbarTitle = toolbarTitle;
        this.tvWeek = tvWeek;
        this.vpContent = vpContent;
        this.tvDay = tvDay;
    }
}
