/*
 * Base for a scored list item binding that keeps four views and two bindable variables, a click
 * listener and a ListItem, which the implementation writes in setVariable and reads in
 * executeBindings. The constructor stores rootLayout, rateText, titleText and percentText but
 * drops llKnowledgePointVideo.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.ListItem;

public abstract class ItemFindCheckAddScoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rateText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Assigned through setVariable; a null value removes the click handlers on the next rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ListItem mListItem;

  @NonNull
  public final AppCompatTextView percentText;

  public ItemFindCheckAddScoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout llKnowledgePointVideo,
      AppCompatTextView rateText, AppCompatTextView titleText, AppCompatTextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateText = rateText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.percentText = percentText;
  }
}
