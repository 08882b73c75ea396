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

/**
 * Base binding for the learning-data host fragment; it holds no bindable variables, only view
 * references.
 */
public abstract class FragmentLearningDataHostBinding extends ViewDataBinding {

    @NonNull
    public final BrokenLineChartView lineChart;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView bottomLine;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final ImageView hintImage;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView label1Text;

    @NonNull
    public final TextView label2Text;

    @NonNull
    public final TextView label3Text;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View quarterEndLine;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView reportPage;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final ListenScrollView scrollView;

    @NonNull
    public final View sideLine;

    @NonNull
    public final TimeTextView startTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tv1Text;

    @NonNull
    public final TextView tv2Text;

    @NonNull
    public final TextView tv3Text;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final View quarterStartLine;

    @NonNull
    public final TimeTextView valueText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final View dividerLine;

    /**
     * Parameter order must match the Impl's cast order exactly; since many parameters share a type
     * such as TextView or ImageView, a swap compiles and quietly binds the wrong view.
     */
    public FragmentLearningDataHostBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BrokenLineChartView lineChart, ConstraintLayout headerLayout, 
        ConstraintLayout clHeaderImage, ConstraintLayout imageLayout, ConstraintLayout summaryLayout, 
        ConstraintLayout clNotFinish, ConstraintLayout clRoot, ImageView actionImage, 
        ShapeableImageView avatarImage, ImageView backImage, ImageView bottomLine, ImageView closeImage, 
        ImageView hintImage, LinearLayout llAction, LinearLayout llButton, LinearLayout llClose, 
        LinearLayout llContent, LinearLayout tabLayout, LinearLayout llShare, ConstraintLayout llShot, 
        ListenScrollView scrollView, View quarterEndLine, View quarterStartLine, TextView dateText, 
        TextView tvData, TextView tvFlagScore, TextView durationText, TextView endTimeText, 
        TextView tvMoreAction, TextView rankText, TextView label1Text, TimeTextView valueText, 
        TextView tvNotFinish, TextView label2Text, TextView tvNotFinishHint, TimeTextView startTimeText, 
        TextView label3Text, TextView tvStart, TextView noteText, TextView remarkText, TextView tvValue, 
        TextView reportPage, TextView scoreText, TextView tvVideoAll, TextView titleText, 
        TextView infoText, TextView tv1Text, TextView tv2Text, TextView tv3Text, TextView totalText, 
        TextView unitText, TextView tvVideoEnd, TextView tvVideoNum, TextView tvVideoStart, 
        TextView tvMark, TextView tipText, TextView summaryText, View topLine, View sideLine, 
        View dividerLine) {
        // Only these views are kept; clHeaderImage, clNotFinish, clRoot, the ll containers other
        // than tabLayout, llShot and the unlisted tv parameters are dropped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.headerLayout = headerLayout;
        this.imageLayout = imageLayout;
        this.summaryLayout = summaryLayout;
        this.actionImage = actionImage;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.bottomLine = bottomLine;
        this.closeImage = closeImage;
        this.hintImage = hintImage;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.quarterEndLine = quarterEndLine;
        this.quarterStartLine = quarterStartLine;
        this.dateText = dateText;
        this.durationText = durationText;
        this.endTimeText = endTimeText;
        this.rankText = rankText;
        this.label1Text = label1Text;
        this.valueText = valueText;
        this.label2Text = label2Text;
        this.startTimeText = startTimeText;
        this.label3Text = label3Text;
        this.noteText = noteText;
        this.remarkText = remarkText;
        this.reportPage = reportPage;
        this.scoreText = scoreText;
        this.titleText = titleText;
        this.infoText = infoText;
        this.tv1Text = tv1Text;
        this.tv2Text = tv2Text;
        this.tv3Text = tv3Text;
        this.totalText = totalText;
        this.unitText = unitText;
        this.tipText = tipText;
        this.summaryText = summaryText;
        this.topLine = topLine;
        this.sideLine = sideLine;
        this.dividerLine = dividerLine;
    }
}
