/*
 * Holds final view handles for a layout with an app bar, a tab indicator, a pager, a book list and
 * two included layouts, which are exposed as their own bindings rather than as raw views. A
 * subclass passes every mapped view to the constructor in one fixed order, and the constructor
 * keeps only part of them, so each field is set once and never changes afterwards.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ViewCourseBottomBtnBinding inBottomBtn;

  @NonNull
  public final ViewTitleBinding includeTitle;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final RecyclerView rvCourseBook;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vAddChannel;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Takes 19 views in positional order and stores 12; appBar, clDesc, clMain, collapsingLayout,
   * llTab, toolbar and tvPriceHit are accepted but kept in no field, so a subclass must still fill
   * their slots in the right order.
   */
  public ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clDesc, CoordinatorLayout clMain,
      CollapsingToolbarLayout collapsingLayout, ViewCourseBottomBtnBinding inBottomBtn,
      ViewTitleBinding includeTitle, LinearLayout llTab, MagicIndicator miTab,
      RecyclerView rvCourseBook, ShadowLayout shadowLayout, Toolbar toolbar, TextView tvBookName,
      TextView tvLearnCount, TextView tvPlay, TextView tvPrice, TextView tvPriceHit,
      View vAddChannel, View vLine, ViewPager2 vpContent) {
    // The local field count sizes the superclass's table of observed fields; the subclass passes
    // 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.inBottomBtn = inBottomBtn;
    this.includeTitle = includeTitle;
    // The field name differs from the parameter, so the view passed as miTab is exposed as
    // miTab.
    this.miTab = miTab;
    this.rvCourseBook = rvCourseBook;
    this.shadowLayout = shadowLayout;
    this.tvBookName = tvBookName;
    this.tvLearnCount = tvLearnCount;
    this.tvPlay = tvPlay;
    this.tvPrice = tvPrice;
    this.vAddChannel = vAddChannel;
    this.vLine = vLine;
    this.vpContent = vpContent;
  }
}
