/*
 * Holds the action bar container, back icon, filter input, search button and toolbar of a layout,
 * plus the bindable ListModel whose filter text the subclass keeps in step with the input.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class ActivityFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final AppCompatEditText filterEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass reads this model when it fills filterEdit, and writes edits back to it.
   */
  @Bindable
  public ListModel mListModel;

  public ActivityFragmentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBar, AppCompatTextView searchButton,
      AppCompatEditText etFilter, FrameLayout frag, AppCompatImageView ivToolbarBack,
      Toolbar toolbar) {
    // Six views are passed in and five are kept; frag is the one dropped.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // The search button searchButton is exposed as searchButton and etFilter as filterEdit.
    this.searchButton = searchButton;
    this.filterEdit = etFilter;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
  }
}
