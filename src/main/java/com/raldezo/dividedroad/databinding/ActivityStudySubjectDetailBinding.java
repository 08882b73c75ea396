/*
 * Abstract binding base that keeps final references to the views of a layout: a toolbar, a share
 * image, subject and date texts, duration and exam counts, and their containers. A subclass finds
 * the views and passes them to the constructor, which stores ten of them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudySubjectDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llStudyDuration;
    @NonNull
    public final LinearLayout llStudyExam;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDurationCount;
    @NonNull
    public final TextView tvExamCount;
    @NonNull
    public final TextView tvSubject;

    /**
     * The parameters textView, textView71 and textView91 are accepted but not stored, so those
     * views can be reached only through the subclass's bindings array. The argument order must
     * match the subclass's call, because the types repeat and a swap would still compile.
     */
    public ActivityStudySubjectDetailBinding(Object bindingComponent, View root,
                                                int viewCount,
                                                ConstraintLayout clRoot,
                                                ImageView ivShare,
                                                LinearLayout llRoot,
                                                LinearLayout llStudyDuration,
                                                LinearLayout llStudyExam,
                                                Toolbar toolbar,
                                                TextView textView,
                                                TextView tvDate,
                                                TextView tvDurationCount,
                                                TextView textView71,
                                                TextView tvExamCount,
                                                TextView textView91,
                                                TextView tvSubject)
    {
        // viewCount is the number of observable local fields the subclass tracks;
        // ActivityStudySubjectDetailBindingImpl passes 0.
        super(bindingComponent, root, viewCount);
        this.clRoot = clRoot;
        this.ivShare = ivShare;
        this.llRoot = llRoot;
        this.llStudyDuration = llStudyDuration;
        this.llStudyExam = llStudyExam;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDurationCount = tvDurationCount;
        this.tvExamCount = tvExamCount;
        this.tvSubject = tvSubject;
    }

}
