/*
 * Abstract base for the home grand dialog binding: it keeps the rvGrade list and the close button
 * as fields, and its setModel and getModel pair stores and returns a HomeModel.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.HomeModel;

/**
 * Base binding for the home grand dialog. It declares the view model variable, which the layout
 * binds nothing from.
 */
public abstract class DialogSelectGrandHomeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setModel and returned as-is by getModel.
   */
  @Bindable
  public HomeModel mViewModel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGrade;
  @NonNull
  public final android.widget.ImageView ivClose;
  public DialogSelectGrandHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSuggest, RecyclerView recyclerview,
      AppCompatTextView tvTitle, androidx.recyclerview.widget.RecyclerView rvGrade, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrade = rvGrade;
    this.ivClose = ivClose;
  }

  /**
   * The subclass only stores the model; it does not register it, mark it dirty or schedule a
   * rebind.
   */
  public abstract void setModel(@Nullable HomeModel model);

  @Nullable
  public HomeModel getModel() {
    return mViewModel;
  }
}
