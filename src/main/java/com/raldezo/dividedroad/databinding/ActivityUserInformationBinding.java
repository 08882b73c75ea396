/*
 * Holds the views and variables of a user information screen. Two @Bindable fields carry the user
 * model and a click listener. Seven view fields are filled from the constructor, several under
 * names that differ from their parameters.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.aac.viewmodel.UserModel;

@SuppressWarnings("unchecked")
  public abstract class ActivityUserInformationBinding extends ViewDataBinding {
  /**
   * Layout variable for the user model; it starts as null.
   */
  @Bindable
  public UserModel mUserModel;

  /**
   * Layout variable for the click listener; it starts as null.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView accountIdText;

  @NonNull
  public final android.widget.ImageView ivBadge;
  /**
   * The constructor receives eleven views and stores seven of them. ccidCarlayout,
   * ccidUserinfoItem, ivSmallTag and txTitle are not kept.
   */
  public ActivityUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccidCarlayout, ConstraintLayout ccidUserinfoItem,
      ImageView ivCopy, ImageView ivLable, ImageView ivSmallTag, ShapeableImageView ivUserAvatar,
      RecyclerView rvContent, View subView, TextView tvAccountId, TextView txTitle, android.widget.ImageView ivBadge) {
    // Mapping by position: ivCopy goes to leftImage, ivLable to rightImage, ivUserAvatar to
    // avatarImage, and tvAccountId to accountIdText. The other three fields keep their parameter
    // names.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = ivCopy;
    this.rightImage = ivLable;
    this.avatarImage = ivUserAvatar;
    this.rvContent = rvContent;
    this.subView = subView;
    this.accountIdText = tvAccountId;
    this.ivBadge = ivBadge;
  }
}
