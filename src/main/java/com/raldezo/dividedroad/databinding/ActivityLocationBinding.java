/*
 * Abstract binding type for the location screen: its constructor receives the title bar, back
 * icon, list and four text views, yet passes only the binding component, root and local field
 * count up to ViewDataBinding and keeps none of the views in a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocationBinding extends ViewDataBinding {
  public ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTitle, AppCompatImageView ivBackIcon, RecyclerView rcyLocation,
      AppCompatTextView tvBaseLoaction, AppCompatTextView tvBaseTitle,
      AppCompatTextView tvNearestLocation, AppCompatTextView tvZoning) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
