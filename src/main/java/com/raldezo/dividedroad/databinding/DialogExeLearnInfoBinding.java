/*
 * Abstract binding exposing fourteen child views of a dialog layout as public final fields: a
 * plain View, three ImageViews, a LinearLayout, a MagicIndicator, a RecyclerView, six TextViews
 * and a CustomViewPager. The constructor calls ViewDataBinding setup and then copies each argument
 * into its field; it binds no variables and sets no listeners.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogExeLearnInfoBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivGoBackTop;

  @NonNull
  public final LinearLayout llInfoBg;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final RecyclerView rvLearnInfo;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTodayExerciseSum;

  @NonNull
  public final TextView tvTodayStr;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvTodayWrongSum;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The one field written with its fully qualified type; the implementation casts slot 14 to the
   * same class.
   */
  @NonNull
  public final com.raldezo.dividedroad.wiget.CustomViewPager vpLearnContent;

  /**
   * Argument order matches slots 1 to 14 in the implementation; the six TextView parameters share
   * a type, so a swap among them would compile silently.
   */
  protected DialogExeLearnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar,
      ImageView ivClose,
      ImageView ivExplain,
      ImageView ivGoBackTop,
      LinearLayout llInfoBg,
      MagicIndicator miTab,
      RecyclerView rvLearnInfo,
      TextView tvExplain,
      TextView tvTodayExerciseSum,
      TextView tvTodayStr,
      TextView tvTodayTime,
      TextView tvTodayWrongSum,
      TextView tvTotalTime,
      com.raldezo.dividedroad.wiget.CustomViewPager vpLearnContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivClose = ivClose;
    this.ivExplain = ivExplain;
    this.ivGoBackTop = ivGoBackTop;
    this.llInfoBg = llInfoBg;
    this.miTab = miTab;
    this.rvLearnInfo = rvLearnInfo;
    this.tvExplain = tvExplain;
    this.tvTodayExerciseSum = tvTodayExerciseSum;
    this.tvTodayStr = tvTodayStr;
    this.tvTodayTime = tvTodayTime;
    this.tvTodayWrongSum = tvTodayWrongSum;
    this.tvTotalTime = tvTotalTime;
    this.vpLearnContent = vpLearnContent;
  }
}
