/*
 * Abstract holder for a reading-competition layout. It keeps final references to a back image,
 * four LinearLayout rows with their TextViews, a SmartRefreshLayout and a plain View, plus one
 * bindable click listener. Subclasses pass the views through the constructor in a fixed order and
 * implement setListener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReadingCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final View fragView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCrystal;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llTrophy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCrystal;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTrophy;

  /**
   * Returned unchanged by getListener; written by the subclass setListener implementations.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are positional and several share a type, so a subclass that passes them out of order
   * still compiles but binds the wrong views.
   */
  protected FragmentReadingCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fragView,
      ImageView ivBack,
      LinearLayout llCity,
      LinearLayout llCrystal,
      LinearLayout llDiamond,
      LinearLayout llTrophy,
      SmartRefreshLayout refreshLayout,
      TextView tvCity,
      TextView tvCrystal,
      TextView tvDiamond,
      TextView tvTrophy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragView = fragView;
    this.ivBack = ivBack;
    this.llCity = llCity;
    this.llCrystal = llCrystal;
    this.llDiamond = llDiamond;
    this.llTrophy = llTrophy;
    this.refreshLayout = refreshLayout;
    this.tvCity = tvCity;
    this.tvCrystal = tvCrystal;
    this.tvDiamond = tvDiamond;
    this.tvTrophy = tvTrophy;
  }

  /**
   * Each shown implementation stores the listener, marks it dirty and requests a rebind so it
   * reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
