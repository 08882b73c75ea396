/*
 * Abstract base for the stage-difficulty dialog binding: it holds the action text view, the
 * recycler view and a bindable click listener, and the subclass below attaches that listener to
 * the action text view during its binding pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectEvaluationSystemStageDifficultyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionTextView;

  /**
   * Public and not assigned here; the subclass sets it in setVariable under id 101 and reads it in
   * executeBindings.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The recyclerview and actionTextView arguments are stored as-is. tvTitle is dropped after the
   * super call.
   */
  public DialogSelectEvaluationSystemStageDifficultyLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerview, AppCompatTextView actionTextView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.actionTextView = actionTextView;
  }
}
