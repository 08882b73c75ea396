package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract view holder for the study subject detail layout. The Impl subclass supplies the views
 * from the bindings array.
 */
public abstract class ActivityStudySubjectDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final LinearLayout studyDurationLayout;
    @NonNull
    public final LinearLayout studyExamLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView examCountText;
    @NonNull
    public final TextView subjectText;

    /**
     * The parameters come in slot order, and several of them are taken only to keep that order and
     * are not stored. This order must match the casts in the Impl constructor, or the wrong view
     * lands in a field.
     */
    public ActivityStudySubjectDetailBinding(Object bindingComponent, View root,
                                                int viewCount,
                                                ConstraintLayout rootLayout,
                                                ImageView shareIcon,
                                                LinearLayout rootContainer,
                                                LinearLayout studyDurationLayout,
                                                LinearLayout studyExamLayout,
                                                Toolbar toolbar,
                                                TextView textView,
                                                TextView toolbarTitle,
                                                TextView dateText,
                                                TextView textView71,
                                                TextView examCountText,
                                                TextView textView91,
                                                TextView subjectText)
    {
        super(bindingComponent, root, viewCount);
        this.rootLayout = rootLayout;
        this.shareIcon = shareIcon;
        this.rootContainer = rootContainer;
        this.studyDurationLayout = studyDurationLayout;
        this.studyExamLayout = studyExamLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.dateText = dateText;
        this.examCountText = examCountText;
        this.subjectText = subjectText;
    }

}
