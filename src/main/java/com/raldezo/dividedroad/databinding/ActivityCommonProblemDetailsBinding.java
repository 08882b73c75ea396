/*
 * Declares the typed view holder for a common-problem details screen. It keeps eleven views as
 * public final fields, plus four bindable variables: a list, a details response, a click listener
 * and a position. The implementation subclass supplies the views through the constructor. It also
 * overrides the three abstract setters, so that each one stores its value, sets its own dirty bit
 * and requests a rebind. The getters here only return the stored fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.aac.model.response.CommonProblemDetailsFindByIdResponse;
import com.raldezo.dividedroad.wiget.ExpandRecycleview;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;

public abstract class ActivityCommonProblemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ExpandRecycleview expandRvImgs;

  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final SuperPlayerView spHelp;

  @NonNull
  public final View spline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDirectionContent;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final AppCompatTextView tvSettingsAccount;

  @NonNull
  public final AppCompatTextView tvSettingsPassword;

  @Bindable
  public IList mList;

  /**
   * The implementation reads four texts from this response and uses them to decide whether
   * scrollView and sectionLayout are shown.
   */
  @Bindable
  public CommonProblemDetailsFindByIdResponse mDetails;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Passed together with the list and click listener to BindUtilApp.bindList for expandRvImgs.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Parameters and fields do not pair up by name. The ConstraintLayout parameter spline is stored
   * in scrollView, and the View parameter spline1 is stored in spline. shuxing and toolbarTitle
   * are accepted but not stored.
   */
  public ActivityCommonProblemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandRecycleview expandRvImgs, ConstraintLayout spline,
      AppCompatImageView ivPlay, LinearLayout sectionLayout, LinearLayout shuxing,
      SuperPlayerView spHelp, View spline1, Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView tvDirectionContent, AppCompatTextView tvSet,
      AppCompatTextView tvSettingsAccount, AppCompatTextView tvSettingsPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.expandRvImgs = expandRvImgs;
    this.scrollView = spline;
    this.sectionLayout = sectionLayout;
    this.spHelp = spHelp;
    this.spline = spline1;
    this.toolbar = toolbar;
    this.tvDirectionContent = tvDirectionContent;
    this.tvSet = tvSet;
    this.tvSettingsAccount = tvSettingsAccount;
    this.tvSettingsPassword = tvSettingsPassword;
  }

  /**
   * The implementation's setVariable routes id 99 here, id 35 to setDetails and id 67 to
   * setPosition.
   */
  public abstract void setList(@Nullable IList list);

  public abstract void setDetails(@Nullable CommonProblemDetailsFindByIdResponse details);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Returns whatever was last stored, with no copy made; the value is null until a setter runs.
   */
  @Nullable
  public IList getList() {
    return mList;
  }

  @Nullable
  public CommonProblemDetailsFindByIdResponse getDetails() {
    return mDetails;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
