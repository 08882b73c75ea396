/*
 * Declares the views and a bindable ParadiseInfoResponse for a friend-and-task screen. The screen
 * shows an avatar, gender, nickname, level, points and friend count. The constructor takes twenty
 * views from the subclass and passes the binding component, root and observed-field count to
 * ViewDataBinding. It keeps eight of the views as fields, and the subclass binds the response into
 * them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.ParadiseInfoResponse;

public abstract class ActivityFriendAndTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final RelativeLayout layTaskTitle;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvFriendCount;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Set through setVariable with id 35. The subclass reads the nickname, level, integral, friend
   * counts, sex and dress image url from it.
   */
  @Bindable
  public ParadiseInfoResponse paradiseInfo;

  /**
   * The parameter order must match the order of the casts the subclass makes from its bindings
   * array.
   */
  public ActivityFriendAndTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAction, ImageView ivCover,
      AppCompatImageView ivAvatar, AppCompatImageView ivDress, AppCompatImageView ivGender,
      LinearLayout layAddFiends, ConstraintLayout layFriendApply, LinearLayout layFriends,
      RelativeLayout layTaskTitle, LinearLayout layTips, LinearLayout layUserInfo, LinearLayout linearLayout2,
      Space space, AppCompatTextView tvIntegral, AppCompatTextView tvFriendCount,
      AppCompatTextView tvGotoDress, AppCompatTextView tvLevel, AppCompatTextView tvNickname,
      AppCompatTextView tvNewDress, AppCompatTextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.layTaskTitle = layTaskTitle;
    this.tvIntegral = tvIntegral;
    this.tvFriendCount = tvFriendCount;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
  }
}
