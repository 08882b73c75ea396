/*
 * Base binding for one course-record row: it exposes the cover, progress bar, learn button and
 * text views, and the three bindable variables (hidden flag, record, click listener) that
 * ItemCourseRecordLayoutBindingImpl binds to them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseRecordResponse;

public abstract class ItemCourseRecordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView learnButton;

    @NonNull
    public final AppCompatImageView coverImage;

    /**
     * Boxed, so it may be null; ItemCourseRecordLayoutBindingImpl treats null like false and hides
     * the divider, while true shows it.
     */
    @Bindable
    public Boolean hidden;

    @Bindable
    public CourseRecordResponse courseRecord;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView trainSubjectText;

    @NonNull
    public final AppCompatTextView studyCharterText;

    @NonNull
    public final AppCompatTextView courseNameText;

    /**
     * The int is the observed-field count passed to ViewDataBinding; the LinearLayout and
     * ConstraintLayout arguments are not stored.
     */
    public ItemCourseRecordLayoutBinding(Object obj, View view, int i, AppCompatTextView learnButton, AppCompatImageView coverImage, LinearLayout linearLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, AppCompatTextView trainSubjectText, AppCompatTextView studyCharterText, AppCompatTextView courseNameText) {
        super(obj, view, i);
        this.learnButton = learnButton;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.trainSubjectText = trainSubjectText;
        this.studyCharterText = studyCharterText;
        this.courseNameText = courseNameText;
    }

}
