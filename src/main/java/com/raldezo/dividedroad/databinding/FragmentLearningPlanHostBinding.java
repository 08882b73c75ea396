/*
 * Holds typed references to the views of the learning plan screen. These include the account
 * header, today's and total learning time, three target progress bars with their progress and
 * target labels, the reminder RecyclerView, and a mask layer over the content. The implementation
 * supplies the constructor arguments by position, and the constructor assigns the fields by name.
 * Callers then read the final fields directly.
 */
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

public abstract class FragmentLearningPlanHostBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivAccountAvatar;
    /**
     * Each of the three TargetProgressBarView fields pairs with a progress label and a target
     * label: one set for exam count, one for learning time and one for subject count.
     */
    @NonNull
    public final TargetProgressBarView progressBarExamCount;
    @NonNull
    public final TextView tvExamCountProgress;
    @NonNull
    public final TextView tvExamCountTarget;
    @NonNull
    public final LinearLayout llMaskLayer;
    @NonNull
    public final TextView setTargetText;
    @NonNull
    public final TextView setRemindText;
    @NonNull
    public final TextView skipDetailText;
    @NonNull
    public final TextView learnTimeTitleText;
    /**
     * The two learning-time readouts are TimeTextView rather than TextView, so the
     * implementation's casts for their slots must use this class or construction fails.
     */
    @NonNull
    public final TimeTextView tvLearnToday;
    @NonNull
    public final TimeTextView tvLearnTotal;
    @NonNull
    public final TargetProgressBarView progressBarLearningTime;
    @NonNull
    public final TextView tvLearningTimeProgress;
    @NonNull
    public final TextView tvLearningTimeTarget;
    @NonNull
    public final RecyclerView rvRemind;
    @NonNull
    public final TextView tvToggleAccount;
    @NonNull
    public final LinearLayout targetLayout;
    @NonNull
    public final ListenScrollView scrollView;
    /**
     * subView and subViewMaskLayer are typed as plain View, so any view class in the layout fits
     * them.
     */
    @NonNull
    public final View subView;
    @NonNull
    public final View subViewMaskLayer;
    @NonNull
    public final TargetProgressBarView progressBarSubjectCount;
    @NonNull
    public final TextView tvSubjectCountProgress;
    @NonNull
    public final TextView tvSubjectCountTarget;
    @NonNull
    public final TextView remindTitleText;
    @NonNull
    public final View viewRemindLogo;
    @NonNull
    public final View viewTitleLogo;

    /**
     * These two fields are declared last and are filled from the two highest slots, 36 and 37.
     */
    @NonNull
    public final android.widget.TextView tvLearnDay;
    @NonNull
    public final android.widget.TextView tvNickName;
    /**
     * The text parameters run in a long stretch of TextView and TimeTextView types, so swapping
     * two plain TextView parameters still compiles and runs but binds the wrong view; the
     * assignments below go by name, so only the argument order at the call site decides which view
     * each field gets.
     */
    public FragmentLearningPlanHostBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRemindTitle, ConstraintLayout clSetTarget
        , ConstraintLayout clTargetTitle, ShapeableImageView ivAccountAvatar
        , LinearLayout llMaskLayer, LinearLayout targetLayout, TargetProgressBarView progressBarExamCount, TargetProgressBarView progressBarLearningTime
        , TargetProgressBarView progressBarSubjectCount, RecyclerView rvRemind
        , ListenScrollView scrollView, View subView
        , View subViewMaskLayer, TextView decText, TextView examCountText
        , TextView tvExamCountProgress, TextView tvExamCountTarget, TextView learnTimeTitleText
        , TimeTextView tvLearnToday, TextView learnTodayTitle, TimeTextView tvLearnTotal, TextView learnTotalTitle
        , TextView learningTimeText, TextView tvLearningTimeProgress, TextView tvLearningTimeTarget, TextView remindTitleText
        , TextView setRemindText, TextView setTargetText, TextView skipDetailText
        , TextView subjectCountText, TextView tvSubjectCountProgress, TextView tvSubjectCountTarget, TextView tvToggleAccount
        , View viewRemindLogo, View viewTitleLogo, android.widget.TextView tvLearnDay, android.widget.TextView tvNickName) {
        super(bindingComponent, root, localFieldCount);
        this.ivAccountAvatar = ivAccountAvatar;
        this.llMaskLayer = llMaskLayer;
        this.targetLayout = targetLayout;
        this.progressBarExamCount = progressBarExamCount;
        this.progressBarLearningTime = progressBarLearningTime;
        this.progressBarSubjectCount = progressBarSubjectCount;
        this.rvRemind = rvRemind;
        this.scrollView = scrollView;
        this.subView = subView;
        this.subViewMaskLayer = subViewMaskLayer;
        this.tvExamCountProgress = tvExamCountProgress;
        this.tvExamCountTarget = tvExamCountTarget;
        this.learnTimeTitleText = learnTimeTitleText;
        this.tvLearnToday = tvLearnToday;
        this.tvLearnTotal = tvLearnTotal;
        this.tvLearningTimeProgress = tvLearningTimeProgress;
        this.tvLearningTimeTarget = tvLearningTimeTarget;
        this.remindTitleText = remindTitleText;
        this.setRemindText = setRemindText;
        this.setTargetText = setTargetText;
        this.skipDetailText = skipDetailText;
        this.tvSubjectCountProgress = tvSubjectCountProgress;
        this.tvSubjectCountTarget = tvSubjectCountTarget;
        this.tvToggleAccount = tvToggleAccount;
        this.viewRemindLogo = viewRemindLogo;
        this.viewTitleLogo = viewTitleLogo;
        this.tvLearnDay = tvLearnDay;
        this.tvNickName = tvNickName;
    }

}
