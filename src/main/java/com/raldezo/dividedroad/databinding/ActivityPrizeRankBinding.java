/*
 * Declares the base of a data-binding class for a layout with a refreshable list, five image and
 * text view pairs, and two bindable variables: a click listener and a MoneyRankModel. A subclass
 * passes all the views in a fixed parameter order. The constructor keeps fourteen of them under
 * new field names and discards appBarLayout, llClick and tvTitle.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raldezo.dividedroad.aac.viewmodel.MoneyRankModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPrizeRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  /**
   * Bindable, but nothing in this class assigns it, so a subclass has to set it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Bindable model, like the listener left for a subclass to assign.
   */
  @Bindable
  public MoneyRankModel mModel;

  public ActivityPrizeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clRoot, AppCompatImageView ivFirst,
      AppCompatImageView ivFive, AppCompatImageView ivFour, AppCompatImageView ivSecond,
      AppCompatImageView ivThird, SmartRefreshLayout refreshLayout, LinearLayout llClick,
      RecyclerView rvRank, View viewSub, AppCompatTextView tvTitle, AppCompatTextView tvFirst,
      AppCompatTextView tvFive, AppCompatTextView tvFour, AppCompatTextView tvSecond,
      AppCompatTextView tvThird) {
    // The local field count comes from the subclass unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.firstImage = ivFirst;
    // Fields do not follow the parameter names: secondImage holds ivFive, thirdImage holds ivFour,
    // fourthImage holds ivSecond and fifthImage holds ivThird.
    this.secondImage = ivFive;
    this.thirdImage = ivFour;
    this.fourthImage = ivSecond;
    this.fifthImage = ivThird;
    this.refreshLayout = refreshLayout;
    this.rankList = rvRank;
    this.divider = viewSub;
    this.firstText = tvFirst;
    // Text views follow the same remapping as the images, so each text field pairs with the image
    // field of the same ordinal; secondText holds tvFive, matching secondImage holding ivFive.
    this.secondText = tvFive;
    this.thirdText = tvFour;
    this.fourthText = tvSecond;
    this.fifthText = tvThird;
  }
}
