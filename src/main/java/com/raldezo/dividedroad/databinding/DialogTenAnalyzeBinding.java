/*
 * Holds final, typed references to one dialog layout's views, including inAnalyze, the binding of
 * an included layout. A subclass looks the views up and passes them in. The constructor first sets
 * up ViewDataBinding with the component, root and number of observed local fields, then stores
 * each reference. The linearLayout1 reference is the view that hosts the included layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTenAnalyzeBinding extends ViewDataBinding {
    @NonNull
    public final InAnswerAnalyzeBinding inAnalyze;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLockAnswer;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout llLockAnswer;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvLockAnswer;
    @NonNull
    public final TextView tvLockAnswerIcon;
    @NonNull
    public final TextView tvQuestionFeedback;
    @NonNull
    public final TextView tvUnlock;

    /**
     * localFieldCount sizes the base class's table of observed fields. The implementation passes
     * 1, one slot for the included binding.
     */
    public DialogTenAnalyzeBinding(Object bindingComponent, View root, int localFieldCount, InAnswerAnalyzeBinding inAnalyze, ImageView ivBack, ImageView ivLockAnswer, LinearLayout linearLayout1, LinearLayout llLockAnswer, TextView tvInfo, TextView tvLockAnswer, TextView tvLockAnswerIcon, TextView tvQuestionFeedback, TextView tvUnlock) {
        super(bindingComponent, root, localFieldCount);
        this.inAnalyze = inAnalyze;
        this.ivBack = ivBack;
        this.ivLockAnswer = ivLockAnswer;
        this.linearLayout1 = linearLayout1;
        this.llLockAnswer = llLockAnswer;
        this.tvInfo = tvInfo;
        this.tvLockAnswer = tvLockAnswer;
        this.tvLockAnswerIcon = tvLockAnswerIcon;
        this.tvQuestionFeedback = tvQuestionFeedback;
        this.tvUnlock = tvUnlock;
    }
}
