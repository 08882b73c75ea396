/*
 * Abstract base exposing a RecyclerView of options and two text views, tvNext and tvQuestion, as
 * public final fields set once by the constructor. Subclasses must pass the views in the parameter
 * order rvOption, tvNext, tvQuestion.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastreadFragmentAnswerArticleQuestionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOption;
  @NonNull
  public final android.widget.TextView tvNext;
  @NonNull
  public final android.widget.TextView tvQuestion;
  protected FastreadFragmentAnswerArticleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvOption, android.widget.TextView tvNext, android.widget.TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOption = rvOption;
    this.tvNext = tvNext;
    this.tvQuestion = tvQuestion;
  }
}
