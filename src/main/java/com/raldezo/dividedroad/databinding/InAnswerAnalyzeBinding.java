/*
 * Holds typed references to the views of an answer-analysis screen. The screen has two matching
 * groups, each with a card, a background image, a play image, a SuperPlayerView and a
 * ViewVideoLoading inside a LinearLayout, plus text views for the right answer and the analysis.
 * The subclass finds the views and passes them by position to the constructor. The constructor
 * copies them into final fields after the ViewDataBinding constructor runs.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoLoading;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;

public abstract class InAnswerAnalyzeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAnalyze;
    @NonNull
    public final CardView cvKnowledge;
    @NonNull
    public final ImageView ivAnalyzeBg;
    @NonNull
    public final ImageView ivKnowledgeBg;
    @NonNull
    public final ImageView ivPlayAnalyze;
    @NonNull
    public final ImageView ivPlayKnowledge;
    @NonNull
    public final LinearLayout llAnalyze;
    @NonNull
    public final LinearLayout llKnowledge;
    @NonNull
    public final SuperPlayerView spViewAnalyze;
    @NonNull
    public final SuperPlayerView spViewKnowledge;
    @NonNull
    public final TextView tvAnalysis;
    @NonNull
    public final TextView tvRightAnswer;
    @NonNull
    public final ViewVideoLoading vLoadingAnalyze;
    @NonNull
    public final ViewVideoLoading vLoadingKnowledge;

    /**
     * Arguments are matched by position, so this order must match the subclass call exactly.
     * textView and textView2 sit between tvAnalysis and tvRightAnswer and are not kept in any
     * field. n goes to ViewDataBinding unchanged.
     */
    public InAnswerAnalyzeBinding(final Object o, final View view, final int n, final CardView cvAnalyze, final CardView cvKnowledge, final ImageView ivAnalyzeBg, final ImageView ivKnowledgeBg, final ImageView ivPlayAnalyze, final ImageView ivPlayKnowledge, final LinearLayout llAnalyze, final LinearLayout llKnowledge, final SuperPlayerView spViewAnalyze, final SuperPlayerView spViewKnowledge, final TextView tvAnalysis, final TextView textView, final TextView textView2, final TextView tvRightAnswer, final ViewVideoLoading vLoadingAnalyze, final ViewVideoLoading vLoadingKnowledge) {
        super(o, view, n);
        this.cvAnalyze = cvAnalyze;
        this.cvKnowledge = cvKnowledge;
        this.ivAnalyzeBg = ivAnalyzeBg;
        this.ivKnowledgeBg = ivKnowledgeBg;
        this.ivPlayAnalyze = ivPlayAnalyze;
        this.ivPlayKnowledge = ivPlayKnowledge;
        this.llAnalyze = llAnalyze;
        this.llKnowledge = llKnowledge;
        this.spViewAnalyze = spViewAnalyze;
        this.spViewKnowledge = spViewKnowledge;
        this.tvAnalysis = tvAnalysis;
        this.tvRightAnswer = tvRightAnswer;
        this.vLoadingAnalyze = vLoadingAnalyze;
        this.vLoadingKnowledge = vLoadingKnowledge;
    }
}
