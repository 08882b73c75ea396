/*
 * Base binding for the word-pair training result screen. It exposes typed references to the
 * screen's buttons, result texts, score and accuracy labels, colored dot views and the list of
 * expression results. A subclass finds the views and passes them all to the single constructor in
 * its fixed order. The constructor stores the exposed views in final fields and passes only the
 * binding component, root and local field count on to ViewDataBinding. Nothing here reads or
 * changes the views after construction.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWordpairResultBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivDog;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivTrainResult;
    /**
     * layoutResult is the root view itself (slot 0) and is not a separate child.
     */
    @NonNull
    public final RelativeLayout layoutResult;
    @NonNull
    public final RecyclerView rvExpressionResult;
    @NonNull
    public final View subView;
    @NonNull
    public final AppCompatTextView tvAccuracy;
    @NonNull
    public final AppCompatTextView tvTrainDetail;
    @NonNull
    public final AppCompatTextView tvPassHint;
    @NonNull
    public final AppCompatTextView tvPracticeTime;
    @NonNull
    public final AppCompatTextView tvScore;
    @NonNull
    public final AppCompatTextView tvBackToWordPair;
    @NonNull
    public final AppCompatTextView tvTotalTime;
    @NonNull
    public final AppCompatTextView tvTrainAgain;
    @NonNull
    public final AppCompatTextView tvTrainCorn;
    @NonNull
    public final AppCompatTextView tvTrainTitle;
    @NonNull
    public final View viewDotGreen;
    @NonNull
    public final View viewDotRed;

    @NonNull
    public final android.view.View titleBar;
    @NonNull
    public final android.widget.TextView tvInvite;
    /**
     * Parameters are matched only by position, so a subclass must pass views in exactly this
     * order. Swapping two arguments of the same type, such as any of the eleven AppCompatTextView
     * arguments, still compiles but points a field at the wrong view.
     */
    public ActivityWordpairResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, FrameLayout flToolbar, AppCompatImageView ivBack, AppCompatImageView ivDog, AppCompatImageView ivShare, AppCompatImageView ivTrainResult, LinearLayout llBtn, LinearLayout llTrainDetail, RelativeLayout layoutResult, RecyclerView rvExpressionResult, View subView, AppCompatTextView tvAccuracy, AppCompatTextView tvExpression, AppCompatTextView tvTrainDetail, AppCompatTextView tvPassHint, AppCompatTextView tvPracticeTime, AppCompatTextView tvScore, AppCompatTextView tvBackToWordPair, AppCompatTextView tvTotalTime, AppCompatTextView tvTrainAgain, AppCompatTextView tvTrainCorn, AppCompatTextView tvTrainTitle, View viewDotGreen, View viewDotRed, android.view.View titleBar, android.widget.TextView tvInvite) {
        // Only the binding component, root and local field count reach ViewDataBinding; the view
        // arguments are handled in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDog = ivDog;
        this.ivShare = ivShare;
        this.ivTrainResult = ivTrainResult;
        this.layoutResult = layoutResult;
        this.rvExpressionResult = rvExpressionResult;
        this.subView = subView;
        this.tvAccuracy = tvAccuracy;
        this.tvTrainDetail = tvTrainDetail;
        this.tvPassHint = tvPassHint;
        this.tvPracticeTime = tvPracticeTime;
        this.tvScore = tvScore;
        this.tvBackToWordPair = tvBackToWordPair;
        this.tvTotalTime = tvTotalTime;
        this.tvTrainAgain = tvTrainAgain;
        this.tvTrainCorn = tvTrainCorn;
        this.tvTrainTitle = tvTrainTitle;
        this.viewDotGreen = viewDotGreen;
        this.viewDotRed = viewDotRed;
        this.titleBar = titleBar;
        this.tvInvite = tvInvite;
    }
}
