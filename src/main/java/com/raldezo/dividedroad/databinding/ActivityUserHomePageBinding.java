/*
 * Holds references to the views of a user home page. The constructor receives twenty-four views,
 * including avatar, level, name and clothing-list elements, but keeps only the two split-line
 * views as public fields. The other views are passed in and not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

@SuppressWarnings("unchecked")
  public abstract class ActivityUserHomePageBinding extends ViewDataBinding {
  @NonNull
  public final View viewSplitLineBottom;

  @NonNull
  public final View viewSplitLineTop;

  /**
   * Only viewSplitLineBottom and viewSplitLineTop are assigned. Subclasses must still pass all
   * twenty-four views in this exact order.
   */
  public ActivityUserHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClothList, ImageView ivAvatar,
      ImageView ivAvatarForeground, ImageView ivBgUserInfo1, ImageView ivBgUserInfo2,
      ImageView ivBgUserInfo3, ImageView ivBgUserInfo4, ImageView ivLabel, ImageView ivLv,
      ProgressBar levelProgressBar, RecyclerView rvClothList, TextView tvAccountId,
      TextView tvAccountIdTitle, ZcoolFontTextView tvClothListTitle, TextView tvLevelProgress,
      ZcoolFontTextView tvLevelProgressTitle, ZcoolFontTextView tvName, ZcoolFontTextView tvRich,
      ZcoolFontTextView tvSex, ZcoolFontTextView tvLevelUpTitle2, TextView tvTag,
      ZcoolFontTextView zcoolText, View viewSplitLineBottom, View viewSplitLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSplitLineBottom = viewSplitLineBottom;
    this.viewSplitLineTop = viewSplitLineTop;
  }
}
