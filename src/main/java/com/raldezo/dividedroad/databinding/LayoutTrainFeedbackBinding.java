/*
 * Declares the views and two bindable variables of a feedback layout, which shows a question next
 * to a text input. The constructor copies the view arguments into final fields. A subclass reads
 * mTrainModel and mClickListener when it refreshes the views, and writes typed text back into the
 * model.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.TrainModel;

public abstract class LayoutTrainFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView analysisOk;

    /**
     * Edited by the user; its text flows back into the model through the subclass's inverse
     * binding.
     */
    @NonNull
    public final EditText feedbackInput;

    @NonNull
    public final AppCompatImageView pictureView;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final View subView;

    @NonNull
    public final TextView difficultyText;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView questionTypeText;

    @NonNull
    public final TextView subjectText;

    @Bindable
    public TrainModel mTrainModel;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The order of the view parameters must match the casts in the subclass's super call.
     */
    public LayoutTrainFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView analysisOk, EditText feedbackInput, AppCompatImageView pictureView, LinearLayout answerLayout, LinearLayout questionLayout, RecyclerView optionList, View subView, TextView gradeText, TextView difficultyText, TextView questionText, TextView subjectText, TextView questionTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisOk = analysisOk;
        this.feedbackInput = feedbackInput;
        this.pictureView = pictureView;
        this.optionList = optionList;
        this.subView = subView;
        this.gradeText = gradeText;
        this.difficultyText = difficultyText;
        this.questionText = questionText;
        this.subjectText = subjectText;
        this.questionTypeText = questionTypeText;
    }
}
