/*
 * Declares the binding base for a layout with title and counter TextViews, banner and pass images,
 * a gradient LinearLayout and a RoundProgressBar. The constructor passes the root and local field
 * count to ViewDataBinding and keeps titleText as a public field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.RoundProgressBar;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView startBannerImage, ImageView endBannerImage,
      ImageView startPassImage, ImageView endPassImage, ImageView indexImage,
      LinearLayout gradientLayout, RoundProgressBar rateProcess, TextView startPassCounterText,
      TextView endPassCounterText, TextView courseTitleText, TextView studyStatusText,
      TextView startDateText, TextView endDateText, TextView processText, TextView rateDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
