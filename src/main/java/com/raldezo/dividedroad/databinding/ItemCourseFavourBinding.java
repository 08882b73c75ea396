/*
 * Abstract binding for a course favourite item. It holds six view references, set once in the
 * constructor, and four @Bindable values that the subclass's setVariable writes before requesting
 * a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseFavourResponse;

public abstract class ItemCourseFavourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatImageView cover;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * A direct write to this field raises no dirty bit, so the views reflect it only once a rebind
   * covering its bit runs; setVariable does both.
   */
  @Bindable
  public CourseFavourResponse courseFavour;

  @Bindable
  public Boolean compactMode;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView tagIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView versionText;

  @Bindable
  public Boolean visible;

  /**
   * Parameter order differs from field order: the subclass passes binding slots 6, 2, 3, 8, 5 and
   * 4 in this order, so reordering parameters binds the wrong views.
   */
  public ItemCourseFavourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, AppCompatImageView tagIcon, AppCompatImageView cover,
      AppCompatTextView versionText, AppCompatTextView priceText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.tagIcon = tagIcon;
    this.cover = cover;
    this.versionText = versionText;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
