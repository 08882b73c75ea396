/*
 * Holds final references to five views of one layout: an edit icon, a MagicIndicator tab strip, a
 * Toolbar, a ViewPager and a back image. A subclass finds them by id and hands them to the
 * constructor. No variables are bound, so screen code drives these views itself.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityErrorQuestionAndFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vipgVideos;

  @NonNull

  public final android.widget.ImageView backButton;

  /**
   * backButton comes last in the arguments, so the subclass passes it from the final slot.
   */
  protected ActivityErrorQuestionAndFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit,
      MagicIndicator magicIndicator,
      Toolbar toolbar,
      ViewPager vipgVideos, android.widget.ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.vipgVideos = vipgVideos;
    this.backButton = backButton;
  }
}
