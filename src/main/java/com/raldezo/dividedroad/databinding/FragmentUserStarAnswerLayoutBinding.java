package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * View references for the star-answer layout. Most constructor parameters are stored under field
 * names that differ from the parameter names.
 */
public abstract class FragmentUserStarAnswerLayoutBinding extends androidx.databinding.ViewDataBinding {


    public FragmentUserStarAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIconLeft
        , androidx.appcompat.widget.AppCompatImageView ivIconRight
        , androidx.appcompat.widget.AppCompatImageView agreeIcon3
        , androidx.appcompat.widget.AppCompatImageView agreeIcon4
        , android.view.View diverse
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout linearLayout2
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.AppCompatTextView tvCase
        , androidx.appcompat.widget.AppCompatTextView tvConfirmButton
        , androidx.appcompat.widget.AppCompatTextView tvPlayListTitle
        , androidx.constraintlayout.widget.ConstraintLayout vL
        , androidx.appcompat.widget.AppCompatTextView vR
        , androidx.appcompat.widget.AppCompatTextView vT
        , androidx.appcompat.widget.AppCompatTextView vpWatchHistory
        , android.view.View viewLine
        , android.view.View viewShape
        , androidx.viewpager.widget.ViewPager vpViewPager
    ) {
        // All nineteen parameters are stored, several under new names, so the field name does not
        // show which parameter filled it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        // agreeIcon3 and agreeIcon4 become ivIconMiddle and ivIconExtra, and diverse becomes
        // viewDivider.
        this.ivIconMiddle = agreeIcon3;
        this.ivIconExtra = agreeIcon4;
        this.viewDivider = diverse;
        this.llOptionA = linearLayout;
        this.llOptionB = linearLayout2;
        this.toolbar = toolbar;
        this.tvTitle = toolbarTitle;
        // tvCase, tvConfirmButton and tvPlayListTitle are stored as tvScore, tvOption and
        // tvAnswer.
        this.tvScore = tvCase;
        this.tvOption = tvConfirmButton;
        this.tvAnswer = tvPlayListTitle;
        // vL, vR, vT and vpWatchHistory become clContent, tvHint, tvCount and tvTip.
        // vpWatchHistory is a text view, not a pager.
        this.clContent = vL;
        this.tvHint = vR;
        this.tvCount = vT;
        this.tvTip = vpWatchHistory;
        this.viewLine = viewLine;
        this.viewShape = viewShape;
        this.viewPager = vpViewPager;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconMiddle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconExtra;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.widget.LinearLayout llOptionA;
    @NonNull
    public final android.widget.LinearLayout llOptionB;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnswer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewShape;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Declared bindable, so it is meant to be set through setVariable with its variable id, which
     * schedules a rebind, rather than written directly.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

}
