/*
 * Holds typed references to nine views of one layout, four ImageViews, a LinearLayout and four
 * TextViews, as public final fields so screen code reads them directly instead of searching the
 * view tree. A concrete subclass finds the views and hands them to the protected constructor,
 * which forwards the component, root and local field count to ViewDataBinding and then stores each
 * view unchanged.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBadgeHostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView firstImage;
  @NonNull
  public final android.widget.ImageView secondImage;
  @NonNull
  public final android.widget.ImageView thirdImage;
  @NonNull
  public final android.widget.ImageView ivAvatarMine;
  @NonNull
  public final android.widget.LinearLayout llBadgeGroupList;
  @NonNull
  public final android.widget.TextView tvBadgeAmount;
  @NonNull
  public final android.widget.TextView tvBadgeProgress;
  @NonNull
  public final android.widget.TextView tvFenbi;
  @NonNull
  public final android.widget.TextView tvNickName;
  /**
   * Arguments are positional, so a caller must pass the views in exactly this order; each is
   * stored as given.
   */
  protected ActivityBadgeHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstImage, android.widget.ImageView secondImage, android.widget.ImageView thirdImage, android.widget.ImageView ivAvatarMine, android.widget.LinearLayout llBadgeGroupList, android.widget.TextView tvBadgeAmount, android.widget.TextView tvBadgeProgress, android.widget.TextView tvFenbi, android.widget.TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.ivAvatarMine = ivAvatarMine;
    this.llBadgeGroupList = llBadgeGroupList;
    this.tvBadgeAmount = tvBadgeAmount;
    this.tvBadgeProgress = tvBadgeProgress;
    this.tvFenbi = tvFenbi;
    this.tvNickName = tvNickName;
  }
}
