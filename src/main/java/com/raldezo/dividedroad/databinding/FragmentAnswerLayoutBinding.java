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
 * videoCoverImage is set from ivFeekBackIcon.
 */
public abstract class FragmentAnswerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDetails;

    @NonNull
    public final ConstraintLayout clFeedbackFooter;

    @NonNull
    public final ConstraintLayout clFeedbackHead;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final AppCompatImageView videoCoverImage;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View lineView;

    @NonNull
    public final  LinearLayout videoLayout;

    @NonNull
    public final  LinearLayout videoLayout2;

    @NonNull
    public final ExpandRecycleview answerRecyclerView;

    @NonNull
    public final RelativeLayout innerRecyclerLayout;

    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final RelativeLayout videoContainer2;

    @NonNull
    public final AppCompatTextView answerText;

    @NonNull
    public final AppCompatTextView feedbackCommitText;

    @NonNull
    public final AppCompatTextView helpDescText;

    @NonNull
    public final AppCompatTextView knowledgeVideoText;

    @NonNull
    public final AppCompatTextView questionTitleText;

    @NonNull
    public final AppCompatTextView questionTypeText;

    @NonNull
    public final AppCompatTextView returnStatusText;

    @NonNull
    public final AppCompatTextView studyKnowText;

    @NonNull
    public final AppCompatTextView videoNameText;

    @NonNull
    public final AppCompatTextView videoTimeText;

    @NonNull
    public final View viewLine;

    /**
     * Parameter order must match the casts in the subclass, so reordering either side puts the
     * wrong view in a field.
     */
    public FragmentAnswerLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clDetails, ConstraintLayout clFeedbackFooter,
        ConstraintLayout clFeedbackHead, AppCompatEditText etFeekBack,
        AppCompatImageView ivFeekBackIcon, AppCompatImageView ivStageIcon,
        AppCompatImageView ivVideoCover, AppCompatImageView ivVideoCover2, View line,
        LinearLayout llStage, LinearLayout llVideo, LinearLayout llVideo2, ExpandRecycleview recyclerview,
        RelativeLayout rlInner, RelativeLayout rlVideo, RelativeLayout rlVidoe2, Toolbar toolbar,
        TextView toolbarTitle, AppCompatTextView tvAnswer, AppCompatTextView tvAnswerHelp,
        AppCompatTextView tvClickToBig, AppCompatTextView tvCommitFeekback,
        AppCompatTextView tvFeekback, AppCompatTextView tvHelpDesc, AppCompatTextView tvKnow,
        AppCompatTextView tvKnowledgeVideo,
        AppCompatTextView tvQuestionTitle, AppCompatTextView tvQuestionType,
        AppCompatTextView tvReturnStatus, AppCompatTextView tvStudenyKnow,
        AppCompatTextView tvStudyKnow, AppCompatTextView tvTitle, AppCompatTextView tvVideoName,
        AppCompatTextView tvVideoTime, AppCompatTextView tvVideoTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetails = clDetails;
        this.clFeedbackFooter = clFeedbackFooter;
        this.clFeedbackHead = clFeedbackHead;
        // The next two assignments cross names: the feedback icon goes to videoCoverImage and the
        // stage icon goes to imageView.
        this.videoCoverImage = ivFeekBackIcon;
        this.imageView = ivStageIcon;
        this.lineView = line;
        this.videoLayout = llVideo;
        this.videoLayout2 = llVideo2;
        this.answerRecyclerView = recyclerview;
        this.innerRecyclerLayout = rlInner;
        this.videoContainer = rlVideo;
        this.videoContainer2 = rlVidoe2;
        this.answerText = tvAnswer;
        this.feedbackCommitText = tvCommitFeekback;
        this.helpDescText = tvHelpDesc;
        // knowledgeVideoText is taken from tvKnow, not from tvKnowledgeVideo.
        this.knowledgeVideoText = tvKnow;
        this.questionTitleText = tvQuestionTitle;
        this.questionTypeText = tvQuestionType;
        this.returnStatusText = tvReturnStatus;
        this.studyKnowText = tvStudyKnow;
        this.videoNameText = tvVideoName;
        this.videoTimeText = tvVideoTime;
        this.viewLine = viewLine;
    }
}
