package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.mvvm.widget.ListenScrollView;
import com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView;
import com.raldezo.dividedroad.mvvm.widget.TimeTextView;

/**
 * Keeps 26 views of the learning-plan layout; the title layouts and several title texts are
 * accepted by the constructor but dropped.
 */
public abstract class FragmentLearningPlanHostBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TargetProgressBarView examCountProgressBar;
    @NonNull
    public final TextView examCountProgressText;
    @NonNull
    public final TextView examCountTargetText;
    @NonNull
    public final LinearLayout maskLayer;
    @NonNull
    public final TextView setTargetText;
    @NonNull
    public final TextView setRemindText;
    @NonNull
    public final TextView skipDetailText;
    @NonNull
    public final TextView learnTimeTitleText;
    @NonNull
    public final TimeTextView learnTodayText;
    @NonNull
    public final TimeTextView learnTotalText;
    @NonNull
    public final TargetProgressBarView learningTimeProgressBar;
    @NonNull
    public final TextView learningTimeProgressText;
    @NonNull
    public final TextView learningTimeTargetText;
    @NonNull
    public final RecyclerView remindRecyclerView;
    @NonNull
    public final TextView toggleAccountText;
    @NonNull
    public final LinearLayout targetLayout;
    @NonNull
    public final ListenScrollView scrollView;
    @NonNull
    public final View subView;
    @NonNull
    public final View subViewMaskLayer;
    @NonNull
    public final TargetProgressBarView subjectCountProgressBar;
    @NonNull
    public final TextView subjectCountProgressText;
    @NonNull
    public final TextView subjectCountTargetText;
    @NonNull
    public final TextView remindTitleText;
    @NonNull
    public final View remindLogoView;
    @NonNull
    public final View titleLogoView;

    /**
     * The 35 view parameters follow the order in which the subclass indexes its bindings array;
     * reordering them here without changing the casts there assigns views to the wrong fields.
     */
    public FragmentLearningPlanHostBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRemindTitle, ConstraintLayout clSetTarget
        , ConstraintLayout clTargetTitle, ShapeableImageView avatarImage
        , LinearLayout maskLayer, LinearLayout targetLayout, TargetProgressBarView examCountProgressBar, TargetProgressBarView learningTimeProgressBar
        , TargetProgressBarView subjectCountProgressBar, RecyclerView remindRecyclerView
        , ListenScrollView scrollView, View subView
        , View subViewMaskLayer, TextView decText, TextView examCountText
        , TextView examCountProgressText, TextView examCountTargetText, TextView learnTimeTitleText
        , TimeTextView learnTodayText, TextView learnTodayTitle, TimeTextView learnTotalText, TextView learnTotalTitle
        , TextView learningTimeText, TextView learningTimeProgressText, TextView learningTimeTargetText, TextView remindTitleText
        , TextView setRemindText, TextView setTargetText, TextView skipDetailText
        , TextView subjectCountText, TextView subjectCountProgressText, TextView subjectCountTargetText, TextView toggleAccountText
        , View remindLogoView, View titleLogoView) {
        // Fields are assigned by name only, so a parameter that is never assigned, such as decText
        // or examCountText, leaves no reference behind.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.maskLayer = maskLayer;
        this.targetLayout = targetLayout;
        this.examCountProgressBar = examCountProgressBar;
        this.learningTimeProgressBar = learningTimeProgressBar;
        this.subjectCountProgressBar = subjectCountProgressBar;
        this.remindRecyclerView = remindRecyclerView;
        this.scrollView = scrollView;
        this.subView = subView;
        this.subViewMaskLayer = subViewMaskLayer;
        this.examCountProgressText = examCountProgressText;
        this.examCountTargetText = examCountTargetText;
        this.learnTimeTitleText = learnTimeTitleText;
        this.learnTodayText = learnTodayText;
        this.learnTotalText = learnTotalText;
        this.learningTimeProgressText = learningTimeProgressText;
        this.learningTimeTargetText = learningTimeTargetText;
        this.remindTitleText = remindTitleText;
        this.setRemindText = setRemindText;
        this.setTargetText = setTargetText;
        this.skipDetailText = skipDetailText;
        this.subjectCountProgressText = subjectCountProgressText;
        this.subjectCountTargetText = subjectCountTargetText;
        this.toggleAccountText = toggleAccountText;
        this.remindLogoView = remindLogoView;
        this.titleLogoView = titleLogoView;
    }

}
