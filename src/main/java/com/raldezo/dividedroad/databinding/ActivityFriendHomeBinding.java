/*
 * Declares the base binding for a friend home layout with avatar, level, name tag and cloth list
 * views. There are no bindable variables. The constructor takes seventeen views and forwards the
 * binding component, root and field count to ViewDataBinding. Of those views it keeps only the two
 * split lines as fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class ActivityFriendHomeBinding extends ViewDataBinding {
  @NonNull
  public final View viewSplitLineBottom;

  @NonNull
  public final View viewSplitLineTop;

  /**
   * The parameter order must match the order of the casts in the subclass constructor.
   */
  public ActivityFriendHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZcoolFontTextView tvSixth, ZcoolFontTextView tvSeventh,
      ConstraintLayout clClothList, ImageView ivAvatar, ImageView ivAvatarForeground,
      ImageView ivClothBg, ImageView ivClothSelect, ImageView ivLabel, ImageView ivLv,
      RecyclerView rvClothList, ZcoolFontTextView tvName, ZcoolFontTextView tvNameTag,
      ZcoolFontTextView tvFirst, ZcoolFontTextView tvSecond, ZcoolFontTextView tvSelectTag, View viewSplitLineBottom,
      View viewSplitLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSplitLineBottom = viewSplitLineBottom;
    this.viewSplitLineTop = viewSplitLineTop;
  }
}
