/*
 * Exposes the toolbar and four text views of the help center screen as final fields, set once in
 * the constructor, so screen code can attach listeners or text without findViewById. The
 * constructor's parameter order is the order in which a subclass must pass the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelpSearch;

  @NonNull
  public final TextView tvPhoneService;

  @NonNull
  public final TextView tvRobotService;

  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView tvFeedback,
      TextView tvHelpSearch,
      TextView tvPhoneService,
      TextView tvRobotService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvFeedback = tvFeedback;
    this.tvHelpSearch = tvHelpSearch;
    this.tvPhoneService = tvPhoneService;
    this.tvRobotService = tvRobotService;
  }
}
