package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the reminder detail views used by the screen, with an edit area, a show area and the edit
 * buttons group.
 */
public abstract class ActivityRemindDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final ConstraintLayout showLayout;
    @NonNull
    public final View dotView;
    @NonNull
    public final Group editGroup;
    @NonNull
    public final View spline1;
    @NonNull
    public final View spline2;
    @NonNull
    public final View spline3;
    @NonNull
    public final View spline4;
    @NonNull
    public final View spline5;
    @NonNull
    public final View subView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView agreeText;
    @NonNull
    public final EditText endTimeEdit;
    @NonNull
    public final EditText learnCourseEdit;
    @NonNull
    public final EditText learnTimeEdit;
    @NonNull
    public final AppCompatTextView learnTimeText;
    @NonNull
    public final EditText remindEdit;
    @NonNull
    public final AppCompatTextView remindText;
    @NonNull
    public final AppCompatTextView remindTitleText;
    @NonNull
    public final EditText startTimeEdit;
    @NonNull
    public final AppCompatTextView timeDurationText;

    /**
     * Receives all 38 slotted views in a fixed order that the Impl's casts must follow; the
     * frames, hint texts, space, toolbar title and the delete, edit and second remind texts are
     * taken but not stored.
     */
    public ActivityRemindDetailBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       LinearLayout addLayout,
                                       ConstraintLayout showLayout,
                                       View dotView,
                                       FrameLayout flEndTime,
                                       FrameLayout flLearnCourse,
                                       FrameLayout flLearnTime,
                                       FrameLayout flRemind,
                                       FrameLayout flStartTime,
                                       Group groupEditBtn,
                                       Space spaceBottom,
                                       View spline1,
                                       View spline2,
                                       View spline3,
                                       View spline4,
                                       View spline5,
                                       View subView,
                                       Toolbar toolbar,
                                       AppCompatTextView toolbarTitle,
                                       AppCompatTextView agreeText,
                                       AppCompatTextView deleteText,
                                       AppCompatTextView editText,
                                       EditText endTimeEdit,
                                       AppCompatTextView tvEndDateHint,
                                       EditText learnCourseEdit,
                                       AppCompatTextView tvLearnCourseHint,
                                       EditText learnTimeEdit,
                                       AppCompatTextView learnTimeText,
                                       AppCompatTextView learnTimeTextHint,
                                       EditText remindEdit,
                                       AppCompatTextView remindText,
                                       AppCompatTextView remindText2,
                                       AppCompatTextView remindTextHint,
                                       AppCompatTextView remindTextHint2,
                                       AppCompatTextView remindTitleTextHint,
                                       AppCompatTextView remindTitleText,
                                       EditText startTimeEdit,
                                       AppCompatTextView startDateTextHint,
                                       AppCompatTextView timeDurationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLayout = addLayout;
        this.showLayout = showLayout;
        this.dotView = dotView;
        // The parameter groupEditBtn is stored under the name editGroup.
        this.editGroup = groupEditBtn;
        this.spline1 = spline1;
        this.spline2 = spline2;
        this.spline3 = spline3;
        this.spline4 = spline4;
        this.spline5 = spline5;
        this.subView = subView;
        this.toolbar = toolbar;
        this.agreeText = agreeText;
        this.endTimeEdit = endTimeEdit;
        this.learnCourseEdit = learnCourseEdit;
        this.learnTimeEdit = learnTimeEdit;
        this.learnTimeText = learnTimeText;
        this.remindEdit = remindEdit;
        this.remindText = remindText;
        this.remindTitleText = remindTitleText;
        this.startTimeEdit = startTimeEdit;
        this.timeDurationText = timeDurationText;
    }
}
