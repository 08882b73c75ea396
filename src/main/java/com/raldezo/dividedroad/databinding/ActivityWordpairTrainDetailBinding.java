/*
 * Base binding for the word-pair training detail screen, exposing its back button, list, accuracy
 * label, two dot views, a spacer view and a LinearLayout. A subclass supplies the views by
 * position to the constructor, which stores the exposed ones in final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWordpairTrainDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final View subView;
    @NonNull
    public final AppCompatTextView tvAccuracy;
    @NonNull
    public final View viewDotGreen;
    @NonNull
    public final View viewDotRed;

    @NonNull
    public final android.widget.LinearLayout ll;
    /**
     * Position matters: the ConstraintLayout is the first argument after the field count and ll is
     * the last, so a subclass must keep exactly this order.
     */
    public ActivityWordpairTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTrainHint, FrameLayout flToolbar, AppCompatImageView ivBack, RecyclerView rvList, Space spaceCoco, View subView, AppCompatTextView tvAccuracy, AppCompatTextView tvExpression, AppCompatTextView tvResultTitle, View viewDotGreen, View viewDotRed, android.widget.LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.subView = subView;
        this.tvAccuracy = tvAccuracy;
        this.viewDotGreen = viewDotGreen;
        this.viewDotRed = viewDotRed;
        this.ll = ll;
    }
}
