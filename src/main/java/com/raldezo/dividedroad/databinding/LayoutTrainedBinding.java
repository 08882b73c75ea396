/*
 * Abstract base for the trained-question layout binding. It keeps final references to sixteen
 * views and declares four bindable variables for a subclass to fill and bind. The subclass passes
 * views to the constructor in parameter order, and each view is stored under a field whose name
 * differs from the parameter. LayoutTrainedBindingImpl writes the bindable fields in setVariable
 * and reads them in executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.TrainModel;

public abstract class LayoutTrainedBinding extends ViewDataBinding {

    /**
     * Parameter names and field names do not match: answerAnalysis is kept as titleView, tirTitle
     * as questionView and tvTitle as subjectView, for example. A subclass must pass views in
     * exactly this order, or each field holds a different view than its name suggests.
     */
    public LayoutTrainedBinding(Object object, View view, int localFieldCount,
                                android.widget.TextView answerAnalysis,
                                android.widget.TextView answerResult,
                                android.widget.TextView answerTitle,
                                androidx.appcompat.widget.AppCompatImageView appCompatImageView,
                                android.widget.LinearLayout bottomTray,
                                android.widget.LinearLayout layQuestion,
                                androidx.recyclerview.widget.RecyclerView orderedAnswer,
                                android.view.View subView,
                                com.raldezo.dividedroad.wiget.X5WebViewNoBackground tirFlagAnalysis,
                                android.widget.TextView tirFlagAnswer,
                                android.widget.TextView tirName,
                                android.widget.TextView tirNumber,
                                android.widget.TextView tirTitle,
                                android.widget.TextView tvTitle,
                                androidx.appcompat.widget.AppCompatTextView tvVacancyType,
                                android.widget.TextView typeResolution,
                                android.widget.TextView typeSelect) {
        super(object, view, localFieldCount);


        this.titleView = answerAnalysis;
        this.sectionView = answerResult;
        this.subtitleView = answerTitle;


        this.pictureView = appCompatImageView;


        this.answerLayout = bottomTray;

        this.optionList = orderedAnswer;


        this.subView = subView;
        this.analysisWebView = tirFlagAnalysis;


        this.falseAnswerView = tirFlagAnswer;


        this.difficultyView = tirName;


        this.gradeView = tirNumber;
        this.questionView = tirTitle;
        this.subjectView = tvTitle;
        this.timeCostView = tvVacancyType;

        this.trueAnswerView = typeResolution;

        this.questionTypeView = typeSelect;
    }


    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView sectionView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pictureView;

    @NonNull
    public final android.widget.LinearLayout answerLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionList;

    @NonNull
    public final android.view.View subView;

    @NonNull
    public final com.raldezo.dividedroad.wiget.X5WebViewNoBackground analysisWebView;

    @NonNull
    public final android.widget.TextView falseAnswerView;

    @NonNull
    public final android.widget.TextView difficultyView;

    @NonNull
    public final android.widget.TextView gradeView;

    @NonNull
    public final android.widget.TextView questionView;

    @NonNull
    public final android.widget.TextView subjectView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeCostView;

    @NonNull
    public final android.widget.TextView trueAnswerView;

    @NonNull
    public final android.widget.TextView questionTypeView;

    /**
     * Source of all question texts, flags and options; the subclass observes it as local field 0.
     */
    @Bindable
    public TrainModel trainModel;

    /**
     * When true, subtitleView and the two footer views are shown, otherwise they are GONE. A null
     * value counts as false.
     */
    @Bindable
    public Boolean footerVisible;

    /**
     * Set on the title, section, subtitle and picture views and also handed to the option list.
     */
    @Bindable
    public android.view.View.OnClickListener clickListener;

    /**
     * Controls titleView and the two header views the same way footerVisible controls the footer;
     * null hides them.
     */
    @Bindable
    public Boolean headerVisible;

}
