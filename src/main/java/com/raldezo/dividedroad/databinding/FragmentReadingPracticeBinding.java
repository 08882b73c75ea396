/*
 * Holds typed references to the views of the reading-practice layout for the bindings that extend
 * it. Its constructor receives every mapped view by position and passes the binding component,
 * root and local field count to ViewDataBinding. It stores a subset of the views in public final
 * fields, several under names that differ from their parameters. mClickListener is the bindable
 * click listener variable. The @Nullable fields may receive null.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.mvvm.widget.BadgeHorizontalScrollView;
import com.raldezo.dividedroad.wiget.CustomViewPager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentReadingPracticeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.raldezo.dividedroad.wiget.CustomViewPager cvpContent;
    @NonNull
    public final android.widget.ImageView ivPracticeAcquisition;
    @NonNull
    public final android.widget.ImageView imageViewBack;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final android.widget.ImageView imageViewIcon1;
    @NonNull
    public final android.widget.ImageView imageViewIcon2;
    @NonNull
    public final android.widget.ImageView imageViewIcon3;
    @NonNull
    public final android.widget.ImageView imageViewIcon4;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miTab;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.raldezo.dividedroad.mvvm.widget.BadgeHorizontalScrollView badgeScrollView;
    @NonNull
    public final android.widget.TextView textViewFirst;
    @NonNull
    public final android.widget.TextView textViewSecond;
    @NonNull
    public final android.widget.TextView tvPracticeDiamond;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tvPracticeCrystal;
    @Nullable
    public final android.view.View viewGuide1;
    @Nullable
    public final android.view.View viewGuide6;
  @Bindable
  public android.view.View.OnClickListener mClickListener;

  /**
   * tvPracticeStart is the last constructor parameter, after viewGuide6, and is assigned last.
   */
  @NonNull
  public final android.widget.TextView tvPracticeStart;
  /**
   * Parameters are matched by position, so a subclass must pass views in this exact order. Several
   * ImageView and LinearLayout parameters sit next to each other, and swapping two of them still
   * compiles.
   */
  public FragmentReadingPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout constraintLayout, CustomViewPager cvpContent,
      ImageView ivPracticeAcquisition, ImageView imageViewBack, ShapeableImageView imageViewAvatar,
      ImageView imageViewIcon1, ImageView imageViewCrystal, ImageView imageViewDiamond,
      ImageView ivLeftDot, ImageView imageViewMiners, ImageView ivRightDot, ImageView ivDotContainer,
      SmartRefreshLayout srlLayout, LinearLayout linearLayout, LinearLayout layoutLeft,
      LinearLayout layoutRight, LinearLayout layoutSwitch, MagicIndicator miTab,
      Space space, ClassicsFooter srlFooter, ClassicsHeader srlHeader, View subView,
      BadgeHorizontalScrollView badgeScrollView, TextView textViewFirst, TextView textViewSecond,
      TextView tvPracticeDiamond, AppCompatTextView tvUserName, AppCompatTextView tvPracticeCrystal,
      View viewGuide1, View viewGuide6, android.widget.TextView tvPracticeStart) {
    // _localFieldCount is forwarded unchanged and sizes the base class's storage for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvpContent = cvpContent;
    this.ivPracticeAcquisition = ivPracticeAcquisition;
    this.imageViewBack = imageViewBack;
    this.avatarImage = imageViewAvatar;
    this.imageViewIcon1 = imageViewIcon1;
    // The crystal, diamond and miners image parameters become imageViewIcon2, imageViewIcon3 and
    // imageViewIcon4, just as imageViewAvatar became avatarImage above.
    this.imageViewIcon2 = imageViewCrystal;
    this.imageViewIcon3 = imageViewDiamond;
    this.imageViewIcon4 = imageViewMiners;
    // srlLayout is stored as refreshLayout, and subView as dividerView.
    this.refreshLayout = srlLayout;
    this.miTab = miTab;
    this.dividerView = subView;
    this.badgeScrollView = badgeScrollView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.tvPracticeDiamond = tvPracticeDiamond;
    // tvUserName and tvPracticeCrystal come from the invite and award views.
    this.tvUserName = tvUserName;
    this.tvPracticeCrystal = tvPracticeCrystal;
    this.viewGuide1 = viewGuide1;
    this.viewGuide6 = viewGuide6;
    this.tvPracticeStart = tvPracticeStart;
  }
}
