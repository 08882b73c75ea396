/*
 * Base binding for a star-answer screen. It keeps final references to its toolbar, answer area,
 * previous and next controls, page counters and ViewPager, plus one mutable bindable click
 * listener. A subclass passes twenty views in the constructor's parameter order. The constructor
 * stores each of them, several under new names, so callers read fields such as tvTitle and
 * clContent rather than the parameter names.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FragmentUserStarAnswerLayoutBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Declared ahead of the constructor, but like the other final fields it is assigned once, from
     * the constructor's last parameter.
     */
    @NonNull


    public final androidx.appcompat.widget.AppCompatTextView tvShowTime;


    /**
     * tvShowTime comes last, after viewpager, so a subclass must pass it as the twentieth view.
     */
    public FragmentUserStarAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIconLeft
        , androidx.appcompat.widget.AppCompatImageView ivStar
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , androidx.appcompat.widget.AppCompatImageView agreeIcon4
        , android.view.View diverse
        , android.widget.LinearLayout llAnswerBackground
        , android.widget.LinearLayout llSelectPreviousAndNext
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvPrevious
        , androidx.appcompat.widget.AppCompatTextView tvClose
        , androidx.constraintlayout.widget.ConstraintLayout vL
        , androidx.appcompat.widget.AppCompatTextView tvPage
        , androidx.appcompat.widget.AppCompatTextView tvNext
        , androidx.appcompat.widget.AppCompatTextView tvTotalPage
        , android.view.View viewBottomLine
        , android.view.View viewShape
        , androidx.viewpager.widget.ViewPager viewpager
    , androidx.appcompat.widget.AppCompatTextView tvShowTime) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivIconLeft and ivStar keep their parameter names.
        this.ivIconLeft = ivIconLeft;
        this.ivStar = ivStar;
        // ivMore and agreeIcon4 become ivMore and ivIconExtra, and diverse becomes
        // viewDivider.
        this.ivMore = ivMore;
        this.ivIconExtra = agreeIcon4;
        this.viewDivider = diverse;
        // The two LinearLayouts, llAnswerBackground and llSelectPreviousAndNext, keep their
        // parameter names.
        this.llAnswerBackground = llAnswerBackground;
        this.llSelectPreviousAndNext = llSelectPreviousAndNext;
        this.toolbar = toolbar;
        // The parameter toolbarTitle, a plain TextView, is exposed as tvTitle.
        this.tvTitle = toolbarTitle;
        // tvTime, tvPrevious and tvClose are stored as tvTime, tvPrevious and
        // tvClose.
        this.tvTime = tvTime;
        this.tvPrevious = tvPrevious;
        this.tvClose = tvClose;
        // vL, tvPage, tvNext and tvTotalPage become clContent, tvPage, tvNext and tvTotalPage.
        // tvTotalPage is a text view, not a pager.
        this.clContent = vL;
        this.tvPage = tvPage;
        this.tvNext = tvNext;
        this.tvTotalPage = tvTotalPage;
        // viewBottomLine and viewShape are plain Views stored under their parameter names.
        this.viewBottomLine = viewBottomLine;
        this.viewShape = viewShape;
        // This is the androidx.viewpager.widget.ViewPager class, not ViewPager2.
        this.viewpager = viewpager;
        // A final field must be definitely assigned in every constructor, and this is the only
        // constructor, so this line is where tvShowTime gets its value.
        this.tvShowTime = tvShowTime;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIconExtra;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.widget.LinearLayout llAnswerBackground;
    @NonNull
    public final android.widget.LinearLayout llSelectPreviousAndNext;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrevious;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalPage;
    @NonNull
    public final android.view.View viewBottomLine;
    @NonNull
    public final android.view.View viewShape;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * The only non-final field, so it alone can change after construction. It starts null.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

}
