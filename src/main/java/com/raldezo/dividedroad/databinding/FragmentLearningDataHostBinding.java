/*
 * Declares a binding type that holds references to the views of a layout: a BrokenLineChartView, a
 * ListenScrollView, two TimeTextViews, and many TextViews, ImageViews and container views. It
 * declares no @Bindable variables, so it carries no dirty flags or setVariable handling, only view
 * references. Each reference is stored once, from the constructor argument at its position.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView;
import com.raldezo.dividedroad.mvvm.widget.ListenScrollView;
import com.raldezo.dividedroad.mvvm.widget.TimeTextView;

public abstract class FragmentLearningDataHostBinding extends ViewDataBinding {

    @NonNull
    public final BrokenLineChartView lineChart;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final TextView tvPracticeCorrectCount;

    @NonNull
    public final LinearLayout llMaskLayer;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView tvChapterCount;

    @NonNull
    public final TextView tvDaysJoinSummary;

    @NonNull
    public final TextView tvDaysLearnSummary;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout chartLayout;

    @NonNull
    public final TextView tvSetTarget;

    @NonNull
    public final TextView tvExamCount;

    @NonNull
    public final TextView tvLearnTimeFinishState;

    @NonNull
    public final TextView tvLearningTimeTitle;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View subView;

    @NonNull
    public final TextView tvExamCorrectCount;

    @NonNull
    public final TextView tvPracticeCount;

    @NonNull
    public final TextView tvPracticeTimeTitle;

    /**
     * Typed as ListenScrollView rather than a plain ScrollView, so the caller's cast at this
     * parameter position must produce that class.
     */
    @NonNull
    public final ListenScrollView scrollView;

    @NonNull
    public final View viewLine2;

    /**
     * startTimeText and endTimeText are the only TimeTextView fields; their parameters sit among
     * the TextView ones, so a caller must keep them at their exact positions to get the right
     * type.
     */
    @NonNull
    public final TimeTextView startTimeText;

    @NonNull
    public final TextView tvPunchCardSummary;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvSubjectCount;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final TextView tvSubjectFinishState;

    @NonNull
    public final TextView tvSubjectMostSummary;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final View subViewMaskLayer;

    @NonNull
    public final TimeTextView endTimeText;

    @NonNull
    public final TextView tvTestFinishState;

    @NonNull
    public final TextView tvToggleAccount;

    @NonNull
    public final View viewTitleLogo;

    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * Most of these parameters are TextView, and position alone links each argument to a view;
     * inserting or swapping two TextView parameters still compiles but points fields such as
     * tvExamCount at the wrong text.
     */
    public FragmentLearningDataHostBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BrokenLineChartView lineChart, ConstraintLayout headerLayout, 
        ConstraintLayout clHeaderImage, ConstraintLayout chartLayout, ConstraintLayout summaryLayout, 
        ConstraintLayout clNotFinish, ConstraintLayout clRoot, ImageView moreImage, 
        ShapeableImageView ivAvatar, ImageView backImage, ImageView shareImage, ImageView closeImage, 
        ImageView iconImage, LinearLayout llAction, LinearLayout llButton, LinearLayout llClose, 
        LinearLayout llContent, LinearLayout llMaskLayer, LinearLayout llShare, ConstraintLayout llShot, 
        ListenScrollView scrollView, View subView, View subViewMaskLayer, TextView tvChapterCount, 
        TextView tvData, TextView tvFlagScore, TextView tvDaysJoinSummary, TextView tvDaysLearnSummary, 
        TextView tvMoreAction, TextView tvExamCorrectCount, TextView tvExamCount, TimeTextView endTimeText, 
        TextView tvNotFinish, TextView tvLearnTimeFinishState, TextView tvNotFinishHint, TimeTextView startTimeText, 
        TextView tvLearningTimeTitle, TextView tvStart, TextView detailText, TextView tvPracticeCorrectCount, TextView tvValue, 
        TextView tvPracticeCount, TextView tvPracticeTimeTitle, TextView tvVideoAll, TextView tvPunchCardSummary, 
        TextView tvSetTarget, TextView infoText, TextView tvNickName, TextView tvSubjectCount, TextView tvSubjectFinishState, 
        TextView tvSubjectMostSummary, TextView tvVideoEnd, TextView tvVideoNum, TextView tvVideoStart, 
        TextView tvMark, TextView tvTestFinishState, TextView tvToggleAccount, View viewLine1, View viewLine2, 
        View viewTitleLogo, android.view.View dividerTop, android.view.View dividerBottom) {
        // Only these views are kept; clHeaderImage, clNotFinish, clRoot, the ll containers other
        // than llMaskLayer, llShot and the unlisted tv parameters are dropped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        // Every public final field must be assigned exactly once here or the class will not
        // compile, so adding a view means adding a field, a parameter and an assignment together.
        this.lineChart = lineChart;
        this.headerLayout = headerLayout;
        this.chartLayout = chartLayout;
        this.summaryLayout = summaryLayout;
        this.moreImage = moreImage;
        this.ivAvatar = ivAvatar;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.llMaskLayer = llMaskLayer;
        this.scrollView = scrollView;
        this.subView = subView;
        this.subViewMaskLayer = subViewMaskLayer;
        this.tvChapterCount = tvChapterCount;
        this.tvDaysJoinSummary = tvDaysJoinSummary;
        this.tvDaysLearnSummary = tvDaysLearnSummary;
        this.tvExamCorrectCount = tvExamCorrectCount;
        this.tvExamCount = tvExamCount;
        this.endTimeText = endTimeText;
        this.tvLearnTimeFinishState = tvLearnTimeFinishState;
        this.startTimeText = startTimeText;
        this.tvLearningTimeTitle = tvLearningTimeTitle;
        this.detailText = detailText;
        this.tvPracticeCorrectCount = tvPracticeCorrectCount;
        this.tvPracticeCount = tvPracticeCount;
        this.tvPracticeTimeTitle = tvPracticeTimeTitle;
        this.tvPunchCardSummary = tvPunchCardSummary;
        this.tvSetTarget = tvSetTarget;
        this.infoText = infoText;
        this.tvNickName = tvNickName;
        this.tvSubjectCount = tvSubjectCount;
        this.tvSubjectFinishState = tvSubjectFinishState;
        this.tvSubjectMostSummary = tvSubjectMostSummary;
        this.tvTestFinishState = tvTestFinishState;
        this.tvToggleAccount = tvToggleAccount;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewTitleLogo = viewTitleLogo;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
