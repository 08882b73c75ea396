/*
 * Declares what a study-card list item binding holds: five non-null view references, found and
 * passed in by the implementing subclass, and four bindable variables that the subclass renders
 * into them. The variables are a click listener, a highlighted flag, the study card and a
 * show-icon flag. The constructor passes the binding component, root view and observable-field
 * count to ViewDataBinding and keeps the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse;

public abstract class ItemListStudyCardExpriedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CircularRevealFrameLayout cardLayout;

  @NonNull
  public final AppCompatTextView validDateView;

  @NonNull
  public final TextView retailView;

  @NonNull
  public final AppCompatTextView cardSnView;

  /**
   * Bindable variables are public fields that the subclass's setVariable writes. Assigning one
   * directly sets no dirty bit and requests no rebind, so the views would not change.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Boolean mHighlighted;

  @Bindable
  public StudyCardResponse mStudyCard;

  @Bindable
  public Boolean mShowIcon;

  /**
   * View arguments come in the order the subclass casts them from its mapped bindings array, so
   * that order and this parameter list must stay in step.
   */
  public ItemListStudyCardExpriedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, CircularRevealFrameLayout cardLayout,
      TextView tvCardTitle, AppCompatTextView validDateView, TextView retailView,
      AppCompatTextView cardSnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.cardLayout = cardLayout;
    this.validDateView = validDateView;
    this.retailView = retailView;
    this.cardSnView = cardSnView;
  }
}
