/*
 * Declares the view handles and bindable variables for the question-answering layout, and leaves
 * the binding logic to a subclass. The constructor stores each view it receives in a final field.
 * The subclass fills the three bindable fields and refreshes the views from them. Two separate
 * TrainModel fields let question content and elapsed time be observed and redrawn independently.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.TrainModel;
import com.raldezo.dividedroad.wiget.X5WebViewNoBackground;

/**
 * 刷题
 */
public abstract class LayoutTrainBinding extends ViewDataBinding {

    @NonNull
    public final TextView analysisOk;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final AppCompatImageView pictureView;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final View subView;

    /**
     * Shows the analysis as HTML; the subclass fills it through loadHtml rather than setText.
     */
    @NonNull
    public final X5WebViewNoBackground analysisWebView;

    @NonNull
    public final TextView difficultyText;

    @NonNull
    public final TextView falseAnswerText;

    @NonNull
    public final TextView processText;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final AppCompatTextView timeCostText;

    @NonNull
    public final TextView trueAnswerText;

    @NonNull
    public final TextView questionTypeText;

    /**
     * Source of the question, options, answers and analysis; the subclass observes it in slot 1.
     */
    @Bindable
    public TrainModel mTrainModel;

    /**
     * Only its timeCost is read, into timeCostText, so a time update does not redraw the question
     * views.
     */
    @Bindable
    public TrainModel mTimeModel;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The order of the view parameters must match the casts in the subclass's super call, which
     * takes each view from its mapped-view array by index.
     */
    public LayoutTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView analysisOk, TextView analysisText, AppCompatImageView pictureView, LinearLayout answerLayout, LinearLayout questionLayout, RecyclerView optionList, View subView, X5WebViewNoBackground analysisWebView, TextView falseAnswerText, TextView difficultyText, TextView processText, TextView questionText, AppCompatTextView timeCostText, TextView trueAnswerText, TextView questionTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisOk = analysisOk;
        this.analysisText = analysisText;
        this.pictureView = pictureView;
        this.answerLayout = answerLayout;
        this.optionList = optionList;
        this.subView = subView;
        this.analysisWebView = analysisWebView;
        this.falseAnswerText = falseAnswerText;
        this.difficultyText = difficultyText;
        this.processText = processText;
        this.questionText = questionText;
        this.timeCostText = timeCostText;
        this.trueAnswerText = trueAnswerText;
        this.questionTypeText = questionTypeText;
    }
}
