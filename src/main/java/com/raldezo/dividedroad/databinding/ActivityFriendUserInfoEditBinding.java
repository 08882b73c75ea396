/*
 * Abstract binding base for the friend profile edit layout. The constructor receives twenty-two
 * resolved views from the generated subclass but keeps only the divider view. Every other view
 * argument, from the root layout down to tvTitle, is dropped after the ViewDataBinding super call.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontEditText;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class ActivityFriendUserInfoEditBinding extends ViewDataBinding
{
  @NonNull
  public final View dividerView;

  public ActivityFriendUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ConstraintLayout clBirthday, ConstraintLayout llTop, View viewDivider, ImageView ivBgSelectGender, ImageView ivBgSign, ImageView ivFemale, ImageView ivForwardBirthday, ImageView ivForwardSign, ImageView ivForwardSignature, ImageView ivForwardSpotlight, ImageView ivForwardWallet, ImageView ivMale, ImageView ivSpotlightAvatar, LinearLayout llNickName, ZcoolFontTextView tvBirthday, ZcoolFontTextView tvDesc, ZcoolFontTextView tvNickName, ZcoolFontEditText tvNickNameEdit, TextView tvNickNameTip, ZcoolFontTextView tvNickNameTitle, ZcoolFontTextView tvTitle)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter is named viewDivider but the field is dividerView; the subclass passes slot 1,
    // which is mapped from divider_view.
    this.dividerView = viewDivider;
  }
}
