/*
 * Declares the add-friends screen's view references plus two bindable variables, a click listener
 * and a FriendsQrcodeResponse, that ActivityAddFriendsBindingImpl binds. The constructor receives
 * twenty-six views by position and keeps sixteen as fields. The icon views, content container,
 * list and label views are accepted but not stored. The listener is exposed through the abstract
 * setListener and the getListener accessor, while the response has no accessor here and is set
 * through the subclass's setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

/**
 * Subclasses must pass the views in exactly this constructor's parameter order, because the
 * constructor assigns them by position.
 */
public abstract class ActivityAddFriendsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ConstraintLayout layContact;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final ConstraintLayout layScan;

  @NonNull
  public final ConstraintLayout laySend2Wechat1;

  @NonNull
  public final ConstraintLayout laySend2qq;

  @NonNull
  public final ZcoolFontTextView tvHint;

  @NonNull
  public final ZcoolFontTextView tvMineInfo;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * One listener shared by the QR image, the four action layouts and the mine-info text; only the
   * subclass assigns it.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Source of the mine-info text; the subclass observes it so that a change notification triggers
   * a rebind.
   */
  @Bindable
  public FriendsQrcodeResponse mResponse;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects may be registered; the
   * subclass passes 1, for the response.
   */
  public ActivityAddFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivContact, ImageView ivQrCode, ImageView ivScan,
      ImageView searchImage, ImageView ivSend2Qq, ImageView ivSend2Wechat,
      ConstraintLayout layContact, RelativeLayout laySearch, ConstraintLayout layScan,
      ConstraintLayout laySend2Wechat1, ConstraintLayout laySend2qq, LinearLayout llContent,
      RecyclerView rv, ZcoolFontTextView tvContact, ZcoolFontTextView tvHint,
      ZcoolFontTextView tvMineInfo, ZcoolFontTextView tvScan, ZcoolFontTextView tvSend2qq,
      ZcoolFontTextView tvSend2wechat1, View view3, View view4, View view5, View view6, View view7,
      View view8) {
    // Must come first, as Java requires, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivQrCode = ivQrCode;
    this.searchImage = searchImage;
    this.layContact = layContact;
    this.laySearch = laySearch;
    this.layScan = layScan;
    this.laySend2Wechat1 = laySend2Wechat1;
    this.laySend2qq = laySend2qq;
    this.tvHint = tvHint;
    this.tvMineInfo = tvMineInfo;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * The subclass implements this to store the listener, mark it dirty and schedule a rebind,
   * rather than only assigning the field.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns whatever was last set, or null before any listener is assigned.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
