/*
 * Abstract binding that holds final references to thirty-seven views: three ConstraintLayouts,
 * four ImageViews, two LinearLayouts and twenty-eight TextViews. Seven of the TextViews are the
 * type…Button fields, appended after the others. It has no variables. The constructor passes the
 * binding component, root and field count to ViewDataBinding, then stores each view argument in
 * the field of the same name. ViewCourseBottomBtnBindingImpl supplies the views from slots 1 to 37
 * of its bindings array, in parameter order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCourseBottomBtnBinding extends ViewDataBinding {
  /**
   * The fields, the constructor parameters and the implementation's slots 1 to 37 all run in the
   * same order, with clChannelShoppingCart in slot 1. Keeping these three orders aligned is what
   * puts each view into its own field.
   */
  @NonNull
  public final ConstraintLayout clChannelShoppingCart;

  @NonNull
  public final ConstraintLayout clNoBuy;

  @NonNull
  public final ConstraintLayout clShoppingCart;

  /**
   * The four ImageView fields take slots 4 to 7 in the implementation's id map.
   */
  @NonNull
  public final ImageView ivChannelCustomer;

  @NonNull
  public final ImageView ivChannelHome;

  @NonNull
  public final ImageView ivChannelShoppingCart;

  @NonNull
  public final ImageView ivShoppingCart;

  /**
   * The two LinearLayout fields take slots 8 and 9.
   */
  @NonNull
  public final LinearLayout llDistributionInfoLong;

  @NonNull
  public final LinearLayout llDistributionInfoShort;

  /**
   * The TextViews from here through tvShoppingCartNum are in alphabetical order of name and take
   * slots 10 to 30.
   */
  @NonNull
  public final TextView tvAddChannel;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvBtnLearn;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChangeCourse;

  @NonNull
  public final TextView tvChannelBuy;

  @NonNull
  public final TextView tvChannelCustomer;

  @NonNull
  public final TextView tvChannelHome;

  @NonNull
  public final TextView tvChannelShoppingCart;

  @NonNull
  public final TextView tvChannelShoppingCartNum;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDistributionCancel;

  @NonNull
  public final TextView tvDistributionCourse;

  @NonNull
  public final TextView tvDistributionLong;

  @NonNull
  public final TextView tvDistributionShort;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLearnLong;

  @NonNull
  public final TextView tvLearnShort;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvShoppingCartNum;

  /**
   * The seven type…Button fields follow tvShoppingCartNum and map to slots 31 (typeFourButton)
   * through 37 (typeTenButton). Their type is written fully qualified, but it is the same
   * android.widget.TextView as the other text fields.
   */
  @NonNull

  public final android.widget.TextView typeFourButton;

  @NonNull

  public final android.widget.TextView typeFiveButton;

  @NonNull

  public final android.widget.TextView typeSixButton;

  @NonNull

  public final android.widget.TextView typeSevenButton;

  @NonNull

  public final android.widget.TextView typeEightButton;

  @NonNull

  public final android.widget.TextView typeNineButton;

  @NonNull

  public final android.widget.TextView typeTenButton;

  /**
   * Takes the thirty-seven views in field order after the three ViewDataBinding arguments. The
   * type buttons are the final seven parameters, so inserting a view earlier shifts every later
   * argument and every matching slot in the implementation.
   */
  protected ViewCourseBottomBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChannelShoppingCart,
      ConstraintLayout clNoBuy,
      ConstraintLayout clShoppingCart,
      ImageView ivChannelCustomer,
      ImageView ivChannelHome,
      ImageView ivChannelShoppingCart,
      ImageView ivShoppingCart,
      LinearLayout llDistributionInfoLong,
      LinearLayout llDistributionInfoShort,
      TextView tvAddChannel,
      TextView tvAddShoppingCart,
      TextView tvBtnLearn,
      TextView tvBuy,
      TextView tvChangeCourse,
      TextView tvChannelBuy,
      TextView tvChannelCustomer,
      TextView tvChannelHome,
      TextView tvChannelShoppingCart,
      TextView tvChannelShoppingCartNum,
      TextView tvCommon,
      TextView tvCustomer,
      TextView tvDistributionCancel,
      TextView tvDistributionCourse,
      TextView tvDistributionLong,
      TextView tvDistributionShort,
      TextView tvHome,
      TextView tvLearnLong,
      TextView tvLearnShort,
      TextView tvShoppingCart,
      TextView tvShoppingCartNum, android.widget.TextView typeFourButton, android.widget.TextView typeFiveButton, android.widget.TextView typeSixButton, android.widget.TextView typeSevenButton, android.widget.TextView typeEightButton, android.widget.TextView typeNineButton, android.widget.TextView typeTenButton) {
    // The superclass is set up first. Then each final field is assigned exactly once from its
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChannelShoppingCart = clChannelShoppingCart;
    this.clNoBuy = clNoBuy;
    this.clShoppingCart = clShoppingCart;
    this.ivChannelCustomer = ivChannelCustomer;
    this.ivChannelHome = ivChannelHome;
    this.ivChannelShoppingCart = ivChannelShoppingCart;
    this.ivShoppingCart = ivShoppingCart;
    this.llDistributionInfoLong = llDistributionInfoLong;
    this.llDistributionInfoShort = llDistributionInfoShort;
    this.tvAddChannel = tvAddChannel;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvBtnLearn = tvBtnLearn;
    this.tvBuy = tvBuy;
    this.tvChangeCourse = tvChangeCourse;
    this.tvChannelBuy = tvChannelBuy;
    this.tvChannelCustomer = tvChannelCustomer;
    this.tvChannelHome = tvChannelHome;
    this.tvChannelShoppingCart = tvChannelShoppingCart;
    this.tvChannelShoppingCartNum = tvChannelShoppingCartNum;
    this.tvCommon = tvCommon;
    this.tvCustomer = tvCustomer;
    this.tvDistributionCancel = tvDistributionCancel;
    this.tvDistributionCourse = tvDistributionCourse;
    this.tvDistributionLong = tvDistributionLong;
    this.tvDistributionShort = tvDistributionShort;
    this.tvHome = tvHome;
    this.tvLearnLong = tvLearnLong;
    this.tvLearnShort = tvLearnShort;
    this.tvShoppingCart = tvShoppingCart;
    this.tvShoppingCartNum = tvShoppingCartNum;
    this.typeFourButton = typeFourButton;
    this.typeFiveButton = typeFiveButton;
    this.typeSixButton = typeSixButton;
    this.typeSevenButton = typeSevenButton;
    this.typeEightButton = typeEightButton;
    this.typeNineButton = typeNineButton;
    this.typeTenButton = typeTenButton;
  }
}
