/*
 * Base type for a dialog that embeds another layout's binding, inAnalyze, alongside a close icon,
 * a lock-answer row and a feedback line. The constructor copies each of its eight arguments into
 * the matching public final field, so every field here is set once and never reassigned.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnalyzeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Binding of the nested layout, owned by this binding; it is the only reference here that is a
     * binding rather than a view.
     */
    @NonNull
    public final InAnswerAnalyzeBinding inAnalyze;

    @NonNull
    public final ImageView ivLockAnswer;

    @NonNull
    public final LinearLayout llLockAnswer;

    @NonNull
    public final TextView lockAnswerText;

    @NonNull
    public final TextView tvLockAnswerIcon;

    @NonNull
    public final TextView questionFeedbackText;

    public DialogAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount, InAnswerAnalyzeBinding inAnalyze, ImageView closeIcon, ImageView ivLockAnswer, LinearLayout contentLayout, LinearLayout llLockAnswer, TextView lockAnswerText, TextView tvLockAnswerIcon, TextView questionFeedbackText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inAnalyze = inAnalyze;
        this.closeIcon = closeIcon;
        this.ivLockAnswer = ivLockAnswer;
        this.contentLayout = contentLayout;
        this.llLockAnswer = llLockAnswer;
        this.lockAnswerText = lockAnswerText;
        this.tvLockAnswerIcon = tvLockAnswerIcon;
        this.questionFeedbackText = questionFeedbackText;
    }
}
