/*
 * Holds the typed handles for an answer-choice item. The subclass maps six views and passes them
 * all in, but only the answer icon and the content layout are kept. These are the two views that
 * the subclass's binding pass gives the click listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAnserChallengeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rightAnswerIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public ItemAnserChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rightAnswerIcon, AppCompatImageView answerMark, LinearLayout contentLayout,
      FrameLayout rlContent, AppCompatTextView tvCode, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightAnswerIcon = rightAnswerIcon;
    this.contentLayout = contentLayout;
  }
}
