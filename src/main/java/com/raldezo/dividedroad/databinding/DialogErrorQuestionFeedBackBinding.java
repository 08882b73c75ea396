/*
 * Abstract binding exposing twelve child views of a dialog layout as public final fields: five
 * ImageViews, six TextViews and one EditText. Its constructor runs ViewDataBinding setup and then
 * copies each argument into the field of the same name, with no listeners or bound values.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogErrorQuestionFeedBackBinding extends ViewDataBinding {
  /**
   * Two close ImageViews exist, closeTopIcon and ivClose1, each mapped from its own id.
   */
  @NonNull
  public final ImageView closeTopIcon;

  @NonNull
  public final TextView errorAnalyzeText;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivErrorAnalyze;

  @NonNull
  public final ImageView ivErrorAnswer;

  @NonNull
  public final ImageView ivErrorQuestion;

  @NonNull
  public final TextView tvErrorAnalyze;

  @NonNull
  public final TextView tvErrorAnswer;

  @NonNull
  public final TextView tvErrorQuestion;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters arrive in the implementation's slot order 1 to 12; since several share a type,
   * swapping two of them would still compile yet wire views to the wrong fields.
   */
  protected DialogErrorQuestionFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeTopIcon,
      TextView errorAnalyzeText,
      EditText etFeedbackContent,
      ImageView ivClose1,
      ImageView ivErrorAnalyze,
      ImageView ivErrorAnswer,
      ImageView ivErrorQuestion,
      TextView tvErrorAnalyze,
      TextView tvErrorAnswer,
      TextView tvErrorQuestion,
      TextView tvRightAnswer,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTopIcon = closeTopIcon;
    this.errorAnalyzeText = errorAnalyzeText;
    this.etFeedbackContent = etFeedbackContent;
    this.ivClose1 = ivClose1;
    this.ivErrorAnalyze = ivErrorAnalyze;
    this.ivErrorAnswer = ivErrorAnswer;
    this.ivErrorQuestion = ivErrorQuestion;
    this.tvErrorAnalyze = tvErrorAnalyze;
    this.tvErrorAnswer = tvErrorAnswer;
    this.tvErrorQuestion = tvErrorQuestion;
    this.tvRightAnswer = tvRightAnswer;
    this.tvSure = tvSure;
  }
}
