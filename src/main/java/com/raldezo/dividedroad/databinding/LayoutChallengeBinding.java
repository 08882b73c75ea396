/*
 * Holds the views and bindable variables of the challenge question layout. The constructor fills
 * the view fields once from views its subclass has located. The layout shows a question as text or
 * as a picture, along with an option list, the true and false answers, an analysis web view, a
 * progress bar and the time spent. The bindable fields hold the models and the click listener that
 * a subclass reads when it binds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeSelectModel;
import com.raldezo.dividedroad.wiget.X5WebViewNoBackground;

/**
 * 挑战 布局
 */
public abstract class LayoutChallengeBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;
    @NonNull

    public final TextView submitButton;
    @NonNull

    public final AppCompatImageView pictureView;
    @NonNull

    public final LinearLayout answerLayout;
    @NonNull

    public final RecyclerView optionList;
    @NonNull

    public final View subView;
    @NonNull

    public final X5WebViewNoBackground analysisView;
    @NonNull

    public final TextView falseAnswerText;
    @NonNull

    public final TextView processText;
    @NonNull

    public final TextView questionText;
    @NonNull

    public final ProgressBar progressBar;
    @NonNull

    public final AppCompatTextView timeCostText;
    @NonNull

    public final TextView trueAnswerText;
    @NonNull

    public final TextView questionTypeText;
    /**
     * trainModel and challengeModel share the ChallengeModel type. LayoutChallengeBindingImpl
     * fills them from different variable ids, 155 and 35, and watches them in separate slots.
     */
    @Bindable
    public ChallengeModel trainModel;
    @Bindable
    public ChallengeSelectModel challengeSelectModel;
    @Bindable
    public ChallengeModel challengeModel;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * _localFieldCount is the number of observable slots; LayoutChallengeBindingImpl passes 3, one
     * per model. The arguments are positional: the subclass casts each one from a fixed bindings
     * slot, so any reordering here must be matched there.
     */
    public LayoutChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton,
                                  TextView submitButton, AppCompatImageView pictureView, LinearLayout answerLayout,
                                  LinearLayout questionLayout, RecyclerView optionList, View subView, X5WebViewNoBackground analysisView,
                                  TextView falseAnswerText, TextView processText, TextView questionText,
                                  ProgressBar progressBar, AppCompatTextView timeCostText, TextView trueAnswerText,
                                  TextView questionTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.pictureView = pictureView;
        this.answerLayout = answerLayout;
        this.optionList = optionList;
        this.subView = subView;
        this.analysisView = analysisView;
        this.falseAnswerText = falseAnswerText;
        this.processText = processText;
        this.questionText = questionText;
        this.progressBar = progressBar;
        this.timeCostText = timeCostText;
        this.trueAnswerText = trueAnswerText;
        this.questionTypeText = questionTypeText;
    }
}
