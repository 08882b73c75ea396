package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the analysis dialog; it holds an included sub-binding as well as plain views.
 */
public abstract class DialogAnalyzeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Nested binding for the included layout, so its own rebinds are driven through this binding.
     */
    @NonNull
    public final InAnswerAnalyzeBinding inAnswerAnalyze;

    @NonNull
    public final ImageView lockAnswerIcon;

    @NonNull
    public final LinearLayout lockAnswerLayout;

    @NonNull
    public final TextView lockAnswerText;

    @NonNull
    public final TextView lockAnswerIconText;

    @NonNull
    public final TextView questionFeedbackText;

    /**
     * The included binding comes first, before the views, and the subclass passes it in that
     * order.
     */
    public DialogAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount, InAnswerAnalyzeBinding inAnswerAnalyze, ImageView closeIcon, ImageView lockAnswerIcon, LinearLayout contentLayout, LinearLayout lockAnswerLayout, TextView lockAnswerText, TextView lockAnswerIconText, TextView questionFeedbackText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inAnswerAnalyze = inAnswerAnalyze;
        this.closeIcon = closeIcon;
        this.lockAnswerIcon = lockAnswerIcon;
        this.contentLayout = contentLayout;
        this.lockAnswerLayout = lockAnswerLayout;
        this.lockAnswerText = lockAnswerText;
        this.lockAnswerIconText = lockAnswerIconText;
        this.questionFeedbackText = questionFeedbackText;
    }
}
