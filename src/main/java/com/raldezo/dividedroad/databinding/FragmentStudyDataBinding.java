/*
 * Declares the study data screen binding as final references to its refresh container, plan views,
 * counters and target controls. The constructor takes the views resolved by
 * FragmentStudyDataBindingImpl in a fixed parameter order and stores thirteen of them; there are
 * no @Bindable data fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.PlanView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStudyDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSetTarget;

  @NonNull
  public final ImageView ivShare;

  /**
   * This is the root view, slot 0 in the subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSubjectList;

  @NonNull
  public final PlanView planViewDuration;

  @NonNull
  public final PlanView planViewExam;

  @NonNull
  public final PlanView planViewSubject;

  @NonNull
  public final TextView tvDurationCount;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvSetTarget;

  @NonNull
  public final TextView tvSubjectCount;

  @NonNull
  public final View viewLine;

  /**
   * Argument positions must match the subclass's call, since many parameters share a type; for
   * example, refreshLayout arrives from slot 0 and llRoot from slot 1.
   */
  public FragmentStudyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlan, ConstraintLayout clSetTarget, ImageView ivMore, ImageView ivShare,
      SmartRefreshLayout refreshLayout, LinearLayout llExam, LinearLayout llRoot,
      LinearLayout llStudyDuration, LinearLayout llSubject, LinearLayout llSubjectList,
      PlanView planViewDuration, PlanView planViewExam, PlanView planViewSubject,
      TextView tvDurationCount, TextView tvExamCount, TextView tvPlanTitle, TextView tvSetTarget,
      TextView tvSubjectCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetTarget = clSetTarget;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.llRoot = llRoot;
    this.llSubjectList = llSubjectList;
    this.planViewDuration = planViewDuration;
    this.planViewExam = planViewExam;
    this.planViewSubject = planViewSubject;
    this.tvDurationCount = tvDurationCount;
    this.tvExamCount = tvExamCount;
    this.tvSetTarget = tvSetTarget;
    this.tvSubjectCount = tvSubjectCount;
    this.viewLine = viewLine;
  }
}
