/*
 * Abstract binding base for the friends screen. It holds the two bindable variables, friendsModel
 * and clickListener, and twenty-one view fields that the generated ActivityFriendsBindingImpl
 * fills through its constructor. The constructor takes twenty-five views but stores only some of
 * them, several under new names, so field names do not follow the layout's view ids. Writes made
 * through the subclass's setters also mark dirty bits and schedule a rebind; assigning the public
 * fields directly skips that.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.FriendsModel;
import com.raldezo.dividedroad.wiget.AlphabetIndexView;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

/**
 * 好友列表
 */
public abstract class ActivityFriendsBinding extends ViewDataBinding
{
  /**
   * Implemented by the subclass, which stores the listener, marks its dirty bit and requests a
   * rebind so the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener listener);

  @Bindable
  public FriendsModel friendsModel;

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final ImageView ivSecondImage;

  @NonNull
  public final ImageView ivThirdImage;

  @NonNull
  public final ImageView ivFourthImage;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AlphabetIndexView letterIndexView;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final View splitLine5;

  @NonNull
  public final View splitLine6;

  @NonNull
  public final ZcoolFontTextView tvBlacklist;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final ZcoolFontTextView tvCodeNumb;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ZcoolFontTextView tvFeedback;

  @NonNull
  public final ZcoolFontTextView tvHomePage;

  @NonNull
  public final TextView tvMiddleText;

  @NonNull
  public final TextView tvRedPoint;

  public ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clothList, ImageView ivBackground, ImageView ivBtnSearch, ImageView rightIcon, ImageView rightIconTwo,
      ConstraintLayout clLetter, AlphabetIndexView letterIndexView, RecyclerView rvFriendList, View splitLine1, View splitLine2, View splitLine3, View splitLine4, View splitLine5, View splitLine6,
      ZcoolFontTextView tvBlacklist, TextView tvBottomText, ZcoolFontTextView tvCodeNumb, TextView tvEmpty, ZcoolFontTextView tvFeedback, ZcoolFontTextView tvHomePage, TextView tvMiddleText,
      TextView tvRedPoint, ZcoolFontTextView zcoolFontTextView, ZcoolFontTextView zcoolFontTextView2, ZcoolFontTextView zcoolFontTextView4)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // ivBackground, ivBtnSearch, rightIcon and rightIconTwo become ivHeaderImage through
    // ivFourthImage, and clLetter becomes layoutMenu; clothList and the three zcoolFontTextView
    // views are not kept.
    this.ivHeaderImage= ivBackground;
    this.ivSecondImage= ivBtnSearch;
    this.ivThirdImage= rightIcon;
    this.ivFourthImage= rightIconTwo;
    this.layoutMenu= clLetter;
    this.letterIndexView= letterIndexView;
    this.rvFriendList= rvFriendList;
    this.splitLine1= splitLine1;
    this.splitLine2= splitLine2;
    this.splitLine3= splitLine3;
    this.splitLine4= splitLine4;
    this.splitLine5= splitLine5;
    this.splitLine6= splitLine6;
    this.tvBlacklist= tvBlacklist;
    this.tvBottomText= tvBottomText;
    this.tvCodeNumb= tvCodeNumb;
    this.tvEmpty= tvEmpty;
    this.tvFeedback= tvFeedback;
    this.tvHomePage= tvHomePage;
    this.tvMiddleText= tvMiddleText;
    this.tvRedPoint= tvRedPoint;
  }

  /**
   * Returns the last value stored by setClickListener, which may be null.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }
}
