package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the home grand dialog. It stores no views and declares no bindable variables.
 */
public abstract class DialogSelectGrandHomeBinding extends ViewDataBinding {
  public DialogSelectGrandHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSuggest, RecyclerView recyclerview,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
