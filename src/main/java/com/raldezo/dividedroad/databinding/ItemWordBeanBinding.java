/*
 * Declares the views and bindable variables of a word row: a root LinearLayout, the word text, a
 * click listener and the GradleBean whose name is shown. ItemWordBeanBindingImpl assigns the
 * variables and copies them into these views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.GradleBean;

public abstract class ItemWordBeanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvWord;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public GradleBean mWordBean;

  public ItemWordBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, AppCompatTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvWord = tvWord;
  }
}
