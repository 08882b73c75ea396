/*
 * Gives direct access to the views of a daily study-target screen. It has three sections, for
 * exams, subjects and watched-video time, each with a container, a plan view, a progress text and
 * a description text, plus two chart views, a grid, and add and reduce day buttons. The subclass
 * passes all twenty views to the constructor, which assigns them to final fields in the same
 * order; nothing here reads or updates them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.wiget.PlanView;
import com.raldezo.dividedroad.wiget.StudyChartView;

public abstract class FragmentStudyTargetByDayBinding extends ViewDataBinding {
  /**
   * The two StudyChartView fields cover only the exam and watch-video duration sections; the
   * subject section has no chart.
   */
  @NonNull
  public final StudyChartView chartViewExam;

  @NonNull
  public final StudyChartView chartViewWatchVideoDuration;

  @NonNull
  public final ConstraintLayout clExamByDay;

  @NonNull
  public final ConstraintLayout clSubjectByDay;

  @NonNull
  public final ConstraintLayout clWatchVideoByDay;

  /**
   * This is android.widget.GridLayout, not the androidx version, so only the framework GridLayout
   * API applies.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView ivAddDay;

  @NonNull
  public final ImageView ivReduceDay;

  @NonNull
  public final LinearLayout llStudyDuration;

  @NonNull
  public final LinearLayout llStudyExam;

  @NonNull
  public final PlanView planViewExam;

  @NonNull
  public final PlanView planViewSubject;

  @NonNull
  public final PlanView planViewWatchVideo;

  @NonNull
  public final TextView tvByWeekDay;

  @NonNull
  public final TextView tvExamDec;

  @NonNull
  public final TextView tvProgressExam;

  @NonNull
  public final TextView tvProgressSubject;

  @NonNull
  public final TextView tvProgressWatchVideo;

  @NonNull
  public final TextView tvSubjectDec;

  @NonNull
  public final TextView tvWatchDurationDec;

  /**
   * Argument order must follow the field order; the seven TextViews and three PlanViews share
   * types, so a swapped pair compiles and silently binds the wrong view.
   */
  protected FragmentStudyTargetByDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StudyChartView chartViewExam,
      StudyChartView chartViewWatchVideoDuration,
      ConstraintLayout clExamByDay,
      ConstraintLayout clSubjectByDay,
      ConstraintLayout clWatchVideoByDay,
      GridLayout gridLayout,
      ImageView ivAddDay,
      ImageView ivReduceDay,
      LinearLayout llStudyDuration,
      LinearLayout llStudyExam,
      PlanView planViewExam,
      PlanView planViewSubject,
      PlanView planViewWatchVideo,
      TextView tvByWeekDay,
      TextView tvExamDec,
      TextView tvProgressExam,
      TextView tvProgressSubject,
      TextView tvProgressWatchVideo,
      TextView tvSubjectDec,
      TextView tvWatchDurationDec) {
    // _localFieldCount sizes the library's table of observed objects; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartViewExam = chartViewExam;
    this.chartViewWatchVideoDuration = chartViewWatchVideoDuration;
    this.clExamByDay = clExamByDay;
    this.clSubjectByDay = clSubjectByDay;
    this.clWatchVideoByDay = clWatchVideoByDay;
    this.gridLayout = gridLayout;
    this.ivAddDay = ivAddDay;
    this.ivReduceDay = ivReduceDay;
    this.llStudyDuration = llStudyDuration;
    this.llStudyExam = llStudyExam;
    this.planViewExam = planViewExam;
    this.planViewSubject = planViewSubject;
    this.planViewWatchVideo = planViewWatchVideo;
    this.tvByWeekDay = tvByWeekDay;
    this.tvExamDec = tvExamDec;
    this.tvProgressExam = tvProgressExam;
    this.tvProgressSubject = tvProgressSubject;
    this.tvProgressWatchVideo = tvProgressWatchVideo;
    this.tvSubjectDec = tvSubjectDec;
    this.tvWatchDurationDec = tvWatchDurationDec;
  }
}
