/*
 * Declares the view references for the custom course-selection confirmation screen, filled by a
 * subclass that finds the views in the inflated layout. The constructor takes twenty-seven views
 * in a fixed order but keeps only sixteen of them in final fields. The back layout and image, the
 * shadow layout, the count, price, sign and input texts, the total and the confirm title are
 * dropped. No bindable variables are declared, so nothing here copies data into these views;
 * callers work with the fields directly.
 */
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
    public final TextView tvCount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvSubjectId;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final AppCompatTextView confirmTextView;
    @NonNull
    public final ConstraintLayout clOk;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValidDate;
    @NonNull
    public final CustomRecyclerView rcvTextBook;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View dividerView;

    /**
     * Filled from the last constructor argument, after the divider view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTip;
    /**
     * Many parameters share the type TextView, so swapping two of them still compiles and silently
     * stores the wrong view; the caller's order must match this list.
     */
    public ActivityDiySelectConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clOk, ConstraintLayout bottomLayout,
            ConstraintLayout backLayout, ImageView backImg
            , ImageView backImageView, ImageView iconImageView, CustomRecyclerView rcvTextBook
            , NestedScrollView scroll, ShadowLayout sl
            , TextView count, TextView tvCount, TextView price
            , TextView tvTitle, TextView minusSign, TextView countInput
            , TextView plusSign, TextView tvValidDate, TextView minus, TextView total, AppCompatTextView confirm
            , TextView tvDetail, TextView tvMoney, TextView tvSubjectId, TextView confirmTitle
            , TextView tvVersion, View dividerView
    , androidx.constraintlayout.widget.ConstraintLayout clTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOk = clOk;
        this.bottomLayout = bottomLayout;
        this.backImageView = backImageView;
        this.iconImageView = iconImageView;
        this.rcvTextBook = rcvTextBook;

        // The scroll parameter is kept as scrollView.
        this.scrollView = scroll;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.tvValidDate = tvValidDate;
        // The confirm parameter, the only AppCompatTextView among the arguments, becomes
        // confirmTextView.
        this.confirmTextView = confirm;
        // tvCount holds tvCount, not count, and tvVersion holds tvVersion, not
        // total.
        this.tvCount = tvCount;
        this.tvMoney = tvMoney;
        this.tvSubjectId = tvSubjectId;
        this.tvVersion = tvVersion;
        this.dividerView = dividerView;
        this.clTip = clTip;
    }
}
