/*
 * Abstract binding that exposes an ImageView, a RecyclerView and two TextViews of its layout as
 * public final fields. Subclasses fill these through the protected constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * The four views are stored in parameter order, and the local field count is passed on to
   * ViewDataBinding.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion,
      RecyclerView recyclerview,
      TextView tvQuestionTitle,
      TextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.recyclerview = recyclerview;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionType = tvQuestionType;
  }
}
