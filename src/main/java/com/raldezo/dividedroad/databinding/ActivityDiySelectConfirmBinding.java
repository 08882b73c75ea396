package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

/**
 * 自定义选课确认
 */
public abstract class ActivityDiySelectConfirmBinding extends ViewDataBinding {

    @NonNull
    public final TextView countTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView backTitleTextView;
    @NonNull
    public final TextView noteTextView;
    @NonNull
    public final TextView totalTextView;
    @NonNull
    public final AppCompatTextView confirmTextView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final CustomRecyclerView courseRecyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View dividerView;

    /**
     * Of the views passed in, only some are stored: backLayout, backImg, sl, count, price, the
     * minus, plus and count-input signs, minus, total and confirmTitle are dropped.
     */
    public ActivityDiySelectConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
            ConstraintLayout backLayout, ImageView backImg
            , ImageView backImageView, ImageView iconImageView, CustomRecyclerView courseRecyclerView
            , NestedScrollView scroll, ShadowLayout sl
            , TextView count, TextView countSign, TextView price
            , TextView title, TextView minusSign, TextView countInput
            , TextView plusSign, TextView subtitle, TextView minus, TextView total, AppCompatTextView confirm
            , TextView backTitle, TextView name, TextView note, TextView confirmTitle
            , TextView confirmTotal, View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.backImageView = backImageView;
        this.iconImageView = iconImageView;
        this.courseRecyclerView = courseRecyclerView;

        this.scrollView = scroll;
        this.backTitleTextView = backTitle;
        this.titleTextView = title;
        this.subtitleTextView = subtitle;
        this.confirmTextView = confirm;
        // countTextView holds countSign, not count, and totalTextView holds confirmTotal, not
        // total.
        this.countTextView = countSign;
        this.nameTextView = name;
        this.noteTextView = note;
        this.totalTextView = confirmTotal;
        this.dividerView = dividerView;
    }
}
