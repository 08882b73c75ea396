/*
 * Abstract base for the grand dialog binding: it keeps the location text and image, the rvGrade
 * list and the close button as fields. It also declares the HomeModel variable, which the
 * subclass's setModel stores and getModel returns.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.HomeModel;

public abstract class DialogSelectGrandBinding extends ViewDataBinding {
  /**
   * Stays null until setModel runs; the subclass reads it in executeBindings to find the city
   * name.
   */
  @Bindable
  public HomeModel mViewModel;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Only tvLocation is kept. The two images, the recyclerview and the title are passed in but
   * not stored in fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLocation;

  @NonNull

  public final androidx.recyclerview.widget.RecyclerView rvGrade;

  @NonNull

  public final android.widget.ImageView ivClose;

  public DialogSelectGrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSuggest, AppCompatImageView ivLocation, RecyclerView recyclerview,
      AppCompatTextView tvLocation, AppCompatTextView tvTitle, androidx.recyclerview.widget.RecyclerView rvGrade, android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.tvLocation = tvLocation;
    this.rvGrade = rvGrade;
    this.ivClose = ivClose;
  }

  /**
   * The subclass implements it by registering the model in observable slot 0, storing it, setting
   * a dirty bit and requesting a rebind.
   */
  public abstract void setModel(@Nullable HomeModel model);

  @Nullable
  public HomeModel getModel() {
    return mViewModel;
  }
}
