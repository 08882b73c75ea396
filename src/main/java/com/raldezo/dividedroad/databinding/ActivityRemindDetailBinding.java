/*
 * Holds typed references to the remind detail layout's views so screens can reach them without
 * lookups. ActivityRemindDetailBindingImpl finds 38 views by id and passes them here in a fixed
 * order. The constructor keeps 21 of them in fields and drops the other 17: the five frame
 * layouts, the bottom space, the toolbar title, the delete and edit texts, and eight more text
 * views.
 */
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

public abstract class ActivityRemindDetailBinding extends ViewDataBinding {

    /**
     * clAdd is a LinearLayout while clShow is a ConstraintLayout, so code that adds children or
     * changes their layout params must use the type that matches each one.
     */
    @NonNull
    public final LinearLayout clAdd;
    @NonNull
    public final ConstraintLayout clShow;
    @NonNull
    public final View dot;
    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references rather than to one view.
     */
    @NonNull
    public final Group groupEditBtn;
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
    /**
     * This is typed as the AndroidX Toolbar, so it can be handed to an AppCompat activity's
     * setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvAgree;
    /**
     * The start time, end time, learn course, learn time and remind fields are EditText views that
     * accept typing, while tvLearnTime2 and tvRemind2 are plain text views.
     */
    @NonNull
    public final EditText tvEndTime;
    @NonNull
    public final EditText tvLearnCourse;
    @NonNull
    public final EditText tvLearnTime;
    @NonNull
    public final AppCompatTextView tvLearnTime2;
    @NonNull
    public final EditText tvRemind;
    @NonNull
    public final AppCompatTextView tvRemind2;
    @NonNull
    public final AppCompatTextView tvRemindTitle;
    @NonNull
    public final EditText tvStartTime;
    @NonNull
    public final AppCompatTextView tvTimeDuration;

    /**
     * Parameters are matched only by position. Long runs share a type, such as the five
     * AppCompatTextView parameters from remindText2 to remindTitleTextHint, so a misordered
     * argument compiles and silently binds the wrong view. This order and the subclass's super
     * call must always be changed together.
     */
    public ActivityRemindDetailBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       LinearLayout clAdd,
                                       ConstraintLayout clShow,
                                       View dot,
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
                                       AppCompatTextView tvAgree,
                                       AppCompatTextView deleteText,
                                       AppCompatTextView editText,
                                       EditText tvEndTime,
                                       AppCompatTextView tvEndDateHint,
                                       EditText tvLearnCourse,
                                       AppCompatTextView tvLearnCourseHint,
                                       EditText tvLearnTime,
                                       AppCompatTextView tvLearnTime2,
                                       AppCompatTextView learnTimeTextHint,
                                       EditText tvRemind,
                                       AppCompatTextView tvRemind2,
                                       AppCompatTextView remindText2,
                                       AppCompatTextView remindTextHint,
                                       AppCompatTextView remindTextHint2,
                                       AppCompatTextView remindTitleTextHint,
                                       AppCompatTextView tvRemindTitle,
                                       EditText tvStartTime,
                                       AppCompatTextView startDateTextHint,
                                       AppCompatTextView tvTimeDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdd = clAdd;
        this.clShow = clShow;
        this.dot = dot;
        // The parameter groupEditBtn is stored under the name groupEditBtn.
        this.groupEditBtn = groupEditBtn;
        this.spline1 = spline1;
        this.spline2 = spline2;
        this.spline3 = spline3;
        this.spline4 = spline4;
        this.spline5 = spline5;
        this.subView = subView;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvEndTime = tvEndTime;
        this.tvLearnCourse = tvLearnCourse;
        this.tvLearnTime = tvLearnTime;
        this.tvLearnTime2 = tvLearnTime2;
        this.tvRemind = tvRemind;
        this.tvRemind2 = tvRemind2;
        this.tvRemindTitle = tvRemindTitle;
        this.tvStartTime = tvStartTime;
        this.tvTimeDuration = tvTimeDuration;
    }
}
