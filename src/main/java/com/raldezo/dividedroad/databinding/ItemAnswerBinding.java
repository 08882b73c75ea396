/*
 * Declares the handle for an answer-progress item made of a progress view and a title; both views
 * reach the constructor, but no field keeps either.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.AnswerProgressView;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  public ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnswerProgressView answerProgressView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
