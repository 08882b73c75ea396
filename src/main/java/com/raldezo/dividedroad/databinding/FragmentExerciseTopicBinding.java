/*
 * Exposes the views of the exercise topic layout: a SmartRefreshLayout with its classic header and
 * footer, level, method and result rows, views named for crystals, price and balance, a loading
 * widget and a title. A subclass supplies all 30 views once through the protected constructor,
 * which copies each into the final field of the same name. No method in this class writes the
 * bindable click listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.mvvm.widget.ReadingLoadingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentExerciseTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ivAction;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivCrystal;

  @NonNull
  public final ImageView llAction;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; it works with srlLayoutHeader
   * and srlLayoutFoot below.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final LinearLayout tvAction;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llStartNow;

  /**
   * Classic-style footer that the refresh layout shows while loading more.
   */
  @NonNull
  public final ClassicsFooter srlLayoutFoot;

  /**
   * Classic-style header that the refresh layout shows during pull-to-refresh.
   */
  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMyCrystalNumber;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPayCrystalInfo;

  @NonNull
  public final TextView tvPayCrystalNumber;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Custom loading widget from this app's mvvm.widget package; loadingView above is a TextView.
   */
  @NonNull
  public final ReadingLoadingView viewLoading;
  /**
   * Bindable and protected, with no setter or getter in this class, so any value comes from a
   * subclass.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;



  /**
   * This field and the six after it come after viewLoading at the end of the constructor's
   * argument list.
   */
  @NonNull



  public final android.widget.LinearLayout layoutPayInfo;



  @NonNull



  public final android.widget.TextView tvGetCrystal;



  @NonNull



  public final android.widget.LinearLayout llStart;



  @NonNull



  public final android.widget.TextView tvPrice;



  @NonNull



  public final android.widget.ImageView ivCurrency;



  @NonNull



  public final android.widget.TextView tvMyBalance;



  @NonNull



  public final android.widget.LinearLayout llPay;



  /**
   * The first 23 arguments follow the field order at the top of the class, and the last seven are
   * the later-declared fields. Several share a type, so swapping two would compile and quietly
   * bind the wrong view.
   */
  protected FragmentExerciseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivAction,
      ConstraintLayout clPay,
      ImageView ivCrystal,
      ImageView llAction,
      SmartRefreshLayout refreshLayout,
      LinearLayout llLevel,
      LinearLayout llMethod,
      LinearLayout tvAction,
      LinearLayout llResult,
      LinearLayout llStartNow,
      ClassicsFooter srlLayoutFoot,
      ClassicsHeader srlLayoutHeader,
      TextView tvLevel,
      TextView loadingView,
      TextView tvMethod,
      TextView tvMyCrystalNumber,
      TextView tvOperate,
      TextView tvPayCrystalInfo,
      TextView tvPayCrystalNumber,
      TextView tvResult,
      TextView tvTarget,
      TextView tvTitle,
      ReadingLoadingView viewLoading, android.widget.LinearLayout layoutPayInfo, android.widget.TextView tvGetCrystal, android.widget.LinearLayout llStart, android.widget.TextView tvPrice, android.widget.ImageView ivCurrency, android.widget.TextView tvMyBalance, android.widget.LinearLayout llPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.clPay = clPay;
    this.ivCrystal = ivCrystal;
    this.llAction = llAction;
    this.refreshLayout = refreshLayout;
    this.llLevel = llLevel;
    this.llMethod = llMethod;
    this.tvAction = tvAction;
    this.llResult = llResult;
    this.llStartNow = llStartNow;
    this.srlLayoutFoot = srlLayoutFoot;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tvLevel = tvLevel;
    this.loadingView = loadingView;
    this.tvMethod = tvMethod;
    this.tvMyCrystalNumber = tvMyCrystalNumber;
    this.tvOperate = tvOperate;
    this.tvPayCrystalInfo = tvPayCrystalInfo;
    this.tvPayCrystalNumber = tvPayCrystalNumber;
    this.tvResult = tvResult;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
    this.layoutPayInfo = layoutPayInfo;
    this.tvGetCrystal = tvGetCrystal;
    this.llStart = llStart;
    this.tvPrice = tvPrice;
    this.ivCurrency = ivCurrency;
    this.tvMyBalance = tvMyBalance;
    this.llPay = llPay;
  }
}
