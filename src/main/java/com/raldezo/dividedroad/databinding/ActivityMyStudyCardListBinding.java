package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the study card list screen. The title bar and title text are accepted but not kept
 * as fields.
 */
public abstract class ActivityMyStudyCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView cardNumText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final TextView tipsText;

  /**
   * Argument order is positional and must match the casts in the Impl constructor.
   */
  public ActivityMyStudyCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleBar, ImageView backImage,
      SmartRefreshLayout refreshLayout, RecyclerView cardList, TextView cardNumText,
      AppCompatTextView okText, TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.cardList = cardList;
    this.cardNumText = cardNumText;
    this.okText = okText;
    this.tipsText = tipsText;
  }
}
