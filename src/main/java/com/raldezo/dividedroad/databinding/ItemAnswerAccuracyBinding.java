/*
 * Declares the handle for an accuracy item built from a ConstraintLayout, a circular accuracy
 * view, a circular progress bar and a name label; the constructor receives these views but keeps
 * none of them as fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.CircleAccuracyView;
import com.raldezo.dividedroad.mvvm.widget.CircularProgressBarView;

public abstract class ItemAnswerAccuracyBinding extends ViewDataBinding {
  public ItemAnswerAccuracyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAccuracyView caAccuracy, ConstraintLayout clAccuracy,
      CircularProgressBarView cllAccuracy, TextView tvAccuracyName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
