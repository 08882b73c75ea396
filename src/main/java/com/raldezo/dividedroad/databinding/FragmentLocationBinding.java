/*
 * Declares the typed view handles and bindable variables for a layout with two RecyclerViews and
 * two text views used as actions. A subclass finds the views, passes them to the constructor and
 * implements the variable setters. The getters return whatever those setters last stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLocationStatus;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvReset;

  @Bindable
  public ListModel mFirstModel;

  /**
   * Has no getter here, so it can be read only through the field.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ListModel mSecondModel;

  /**
   * The view arguments arrive already cast by the subclass. Only the five fields declared above
   * are kept from them.
   */
  public FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flBtn, AppCompatImageView ivLocationStatus, LinearLayout llLocation,
      RecyclerView rvCity, RecyclerView rvProvince, AppCompatTextView tvCommit,
      TextView tvLocationStatus, AppCompatTextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationStatus = ivLocationStatus;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
  }

  @Nullable
  public ListModel getFirstModel() {
    return mFirstModel;
  }

  @Nullable
  public ListModel getSecondModel() {
    return mSecondModel;
  }
}
