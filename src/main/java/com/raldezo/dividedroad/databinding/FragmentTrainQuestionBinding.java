package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.example.doreamon.widget.LevelStarView;

/**
 * Binding base for the training-question layout; the names it stores under differ from many of its
 * parameter names.
 */
public abstract class FragmentTrainQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout answerAnalyzeLayout;

    @NonNull
    public final IncludeTrainQuestionBinding includedBinding;

    @NonNull
    public final LevelStarView levelStarView;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView answerTitleText;

    @NonNull
    public final TextView levelTitleText;

    @NonNull
    public final TextView rightAnswerText;

    @NonNull
    public final TextView answerParseTitleText;

    @NonNull
    public final AppCompatTextView feedbackText;

    @NonNull
    public final TextView yourAnswerText;

    @NonNull
    public final View dividerView;

    /**
     * answerBox is dropped; webAnalysisLayout is stored as answerLayout, titleText as
     * answerTitleText, feedbackView as levelTitleText, answerText as rightAnswerText,
     * subjectVersionText as answerParseTitleText and secondTitleText as feedbackText.
     */
    public FragmentTrainQuestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout answerAnalyzeLayout,
            IncludeTrainQuestionBinding includedBinding,
            LevelStarView star, LinearLayout answerBox, LinearLayout webAnalysisLayout,
            NestedScrollView scrollView, TextView parseTitleView, TextView answerTitleView, TextView levelTitleView,
            AppCompatTextView titleText, TextView feedbackView, TextView answerText,
            TextView subjectVersionText, AppCompatTextView secondTitleText, TextView yourAnswerView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerAnalyzeLayout = answerAnalyzeLayout;
        this.includedBinding = includedBinding;
        this.levelStarView = star;
        this.answerLayout = webAnalysisLayout;
        this.scrollView = scrollView;
        this.answerTitleText = titleText;
        this.levelTitleText = feedbackView;
        this.rightAnswerText = answerText;
        this.answerParseTitleText = subjectVersionText;
        this.feedbackText = secondTitleText;
        this.yourAnswerText = yourAnswerView;
        this.dividerView = dividerView;
    }
}
