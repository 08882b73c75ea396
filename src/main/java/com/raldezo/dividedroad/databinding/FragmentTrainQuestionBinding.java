/*
 * Exposes the views of a training-question page: an included question layout, a star level view,
 * an answer analysis area, share and favorite text views and page counters.
 * FragmentTrainQuestionBindingImpl maps 19 slots. It registers includeQuestion with
 * setContainedBinding() and observes it as local field 0. invalidateAll(), executeBindings(),
 * hasPendingBindings() and setLifecycleOwner() each also act on the included binding. The
 * constructor receives 18 views by position and keeps 14.
 */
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

public abstract class FragmentTrainQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAnswerAnalyze;

    /**
     * The subclass calls invalidateAll(), hasPendingBindings() and setLifecycleOwner() on this
     * binding without a null check, so it has to be present.
     */
    @NonNull
    public final IncludeTrainQuestionBinding includeQuestion;

    @NonNull
    public final LevelStarView levelStarView;

    /**
     * Holds slot 15 (ll_web_analysis), not slot 11 (ll_answer).
     */
    @NonNull
    public final LinearLayout answerLayout;

    /**
     * The subclass passes slot 0, the root view, here, while its own rootLayout is slot 1.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView ivShare;

    @NonNull
    public final TextView tvQuestionFeedback;

    @NonNull
    public final TextView tvRightAnswer;

    @NonNull
    public final TextView tvSubjectVersion;

    @NonNull
    public final AppCompatTextView ivFavorite;

    @NonNull
    public final TextView tvYourAnswer;

    @NonNull
    public final View view111;

    /**
     * answerBox is dropped; webAnalysisLayout is stored as answerLayout, ivShare as
     * ivShare, tvQuestionFeedback as tvQuestionFeedback, tvRightAnswer as tvRightAnswer,
     * tvSubjectVersion as tvSubjectVersion and ivFavorite as ivFavorite.
     */
    @NonNull
    public final android.widget.TextView tvPageIndex;
    @NonNull
    public final android.widget.TextView tvTotalPage;
    /**
     * The parameters are positional and must follow the order of the casts in the subclass.
     * answerBox, parseTitleView, answerTitleView and levelTitleView are accepted but not stored.
     */
    public FragmentTrainQuestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clAnswerAnalyze,
            IncludeTrainQuestionBinding includeQuestion,
            LevelStarView star, LinearLayout answerBox, LinearLayout webAnalysisLayout,
            NestedScrollView scrollView, TextView parseTitleView, TextView answerTitleView, TextView levelTitleView,
            AppCompatTextView ivShare, TextView tvQuestionFeedback, TextView tvRightAnswer,
            TextView tvSubjectVersion, AppCompatTextView ivFavorite, TextView tvYourAnswer, View view111, android.widget.TextView tvPageIndex, android.widget.TextView tvTotalPage) {
        // The subclass passes 1 as the local field count, reserving field 0 for the included
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAnswerAnalyze = clAnswerAnalyze;
        this.includeQuestion = includeQuestion;
        // The star parameter is slot 5 (level_star_view).
        this.levelStarView = star;
        this.answerLayout = webAnalysisLayout;
        this.scrollView = scrollView;
        this.ivShare = ivShare;
        this.tvQuestionFeedback = tvQuestionFeedback;
        this.tvRightAnswer = tvRightAnswer;
        this.tvSubjectVersion = tvSubjectVersion;
        this.ivFavorite = ivFavorite;
        this.tvYourAnswer = tvYourAnswer;
        this.view111 = view111;
        this.tvPageIndex = tvPageIndex;
        this.tvTotalPage = tvTotalPage;
    }
}
