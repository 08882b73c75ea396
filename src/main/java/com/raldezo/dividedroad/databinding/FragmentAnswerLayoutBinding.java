/*
 * Abstract binding for a layout with three ConstraintLayouts, an ExpandRecycleview list, three
 * RelativeLayouts, two LinearLayouts, ten AppCompatTextViews, three image views and two plain
 * Views, plus a bindable click listener. The constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the listed views as public final fields. Some fields
 * differ in name from their source argument: videoLayout and videoLayout2 come from llVideo and
 * llVideo2, and imageView comes from ivStageIcon. The subclass's slot order therefore decides
 * which view each field holds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ExpandRecycleview;

/**
 * Several fields carry names that differ from their constructor parameters; for example
 * ivQuestion is set from ivQuestion.
 */
public abstract class FragmentAnswerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDeails;

    @NonNull
    public final ConstraintLayout clFeekbackFooter;

    @NonNull
    public final ConstraintLayout clFeekbackHead;

    /**
     * Bindable listener that the subclass's setVariable replaces and its executeBindings attaches
     * to imageView.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final AppCompatImageView ivQuestion;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * line and viewLine are separate View arguments that the subclass fills from different slots.
     */
    @NonNull
    public final View line;

    @NonNull
    public final  LinearLayout videoLayout;

    @NonNull
    public final  LinearLayout videoLayout2;

    /**
     * ExpandRecycleview is the project's own list class from com.raldezo.dividedroad.wiget.
     */
    @NonNull
    public final ExpandRecycleview recyclerview;

    @NonNull
    public final RelativeLayout rlInnerRv;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RelativeLayout rlVidoe2;

    @NonNull
    public final AppCompatTextView tvAnswer;

    @NonNull
    public final AppCompatTextView tvCommitFeekback;

    @NonNull
    public final AppCompatTextView tvHelpDesc;

    @NonNull
    public final AppCompatTextView tvKnow;

    @NonNull
    public final AppCompatTextView tvQuestionTitle;

    @NonNull
    public final AppCompatTextView tvQuestionType;

    @NonNull
    public final AppCompatTextView tvReturnStatus;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvVideoName;

    @NonNull
    public final AppCompatTextView tvVideoTime;

    @NonNull
    public final View viewLine;

    /**
     * This is the last constructor argument; the subclass fills it from slot 37, the iv_help_desc
     * id.
     */
    @NonNull
    public final android.widget.ImageView ivHelpDesc;
    /**
     * Parameters must stay in the exact order in which the subclass passes its cast slots. Many of
     * them share a type, such as the run of AppCompatTextViews, so a reordering would still
     * compile while sending views into the wrong fields.
     */
    public FragmentAnswerLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clDeails, ConstraintLayout clFeekbackFooter,
        ConstraintLayout clFeekbackHead, AppCompatEditText etFeekBack,
        AppCompatImageView ivQuestion, AppCompatImageView ivStageIcon,
        AppCompatImageView ivVideoCover, AppCompatImageView ivVideoCover2, View line,
        LinearLayout llStage, LinearLayout llVideo, LinearLayout llVideo2, ExpandRecycleview recyclerview,
        RelativeLayout rlInnerRv, RelativeLayout rlVideo, RelativeLayout rlVidoe2, Toolbar toolbar,
        TextView toolbarTitle, AppCompatTextView tvAnswer, AppCompatTextView tvAnswerHelp,
        AppCompatTextView tvClickToBig, AppCompatTextView tvCommitFeekback,
        AppCompatTextView tvFeekback, AppCompatTextView tvHelpDesc, AppCompatTextView tvKnow,
        AppCompatTextView tvKnowledgeVideo,
        AppCompatTextView tvQuestionTitle, AppCompatTextView tvQuestionType,
        AppCompatTextView tvReturnStatus, AppCompatTextView tvStudenyKnow,
        AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvVideoName,
        AppCompatTextView tvVideoTime, AppCompatTextView tvVideoTitle, View viewLine, android.widget.ImageView ivHelpDesc) {
        // Only the binding component, root and local field count go to ViewDataBinding; the views
        // after them are handled by this class alone.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDeails = clDeails;
        this.clFeekbackFooter = clFeekbackFooter;
        this.clFeekbackHead = clFeekbackHead;
        // The next two assignments cross names: the feedback icon goes to ivQuestion and the
        // stage icon goes to imageView.
        this.ivQuestion = ivQuestion;
        this.imageView = ivStageIcon;
        this.line = line;
        this.videoLayout = llVideo;
        this.videoLayout2 = llVideo2;
        this.recyclerview = recyclerview;
        this.rlInnerRv = rlInnerRv;
        this.rlVideo = rlVideo;
        this.rlVidoe2 = rlVidoe2;
        this.tvAnswer = tvAnswer;
        this.tvCommitFeekback = tvCommitFeekback;
        this.tvHelpDesc = tvHelpDesc;
        // tvKnow is taken from tvKnow, not from tvKnowledgeVideo.
        this.tvKnow = tvKnow;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvQuestionType = tvQuestionType;
        this.tvReturnStatus = tvReturnStatus;
        this.tvTime = tvTime;
        this.tvVideoName = tvVideoName;
        this.tvVideoTime = tvVideoTime;
        this.viewLine = viewLine;
        this.ivHelpDesc = ivHelpDesc;
    }
}
