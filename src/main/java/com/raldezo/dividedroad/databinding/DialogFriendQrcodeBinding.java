/*
 * Base type for the friend QR code dialog binding. It stores seventeen views, from the close and
 * share icons to the user name and id texts, and declares two bindable variables: a click listener
 * and a FriendsQrcodeResponse. setListener is abstract, so the subclass can mark its own dirty bit
 * and request a rebind. getListener just returns the stored field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class DialogFriendQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ZcoolFontTextView btnSaveQrcode;
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final ImageView qrcodeImage;
    @NonNull
    public final ImageView ivShareCircle;
    @NonNull
    public final ImageView ivShareCopy;
    @NonNull
    public final ImageView ivShareQq;
    @NonNull
    public final ImageView ivUserGender;
    @NonNull
    public final RelativeLayout layAvatar;
    @NonNull
    public final ConstraintLayout layBtn;
    @NonNull
    public final ConstraintLayout layQrcode;
    @NonNull
    public final ZcoolFontTextView tvHint;
    @NonNull
    public final ZcoolFontTextView tvShareCircle;
    @NonNull
    public final ZcoolFontTextView tvShareCopy;
    @NonNull
    public final ZcoolFontTextView tvShareQq;
    @NonNull
    public final ZcoolFontTextView tvUserId;
    @NonNull
    public final ZcoolFontTextView tvUserName;
    /**
     * Set only through setListener. The subclass attaches it to eight clickable views: ivClose,
     * btnSaveQrcode and the three share icon and text pairs.
     */
    @Bindable
    public View.OnClickListener mListener;
    /**
     * The subclass observes this through registration slot 0. A change notification on the
     * response marks it dirty, which refreshes the avatar, id and name.
     */
    @Bindable
    public FriendsQrcodeResponse mResponse;

    public DialogFriendQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , ZcoolFontTextView btnSaveQrcode
        , ImageView ivUserAvatar
        , ImageView qrcodeImage
        , ImageView ivShareCircle
        , ImageView ivShareCopy
        , ImageView ivShareQq
        , ImageView ivUserGender
        , RelativeLayout layAvatar
        , ConstraintLayout layBtn
        , ConstraintLayout layQrcode
        , ZcoolFontTextView tvHint
        , ZcoolFontTextView tvShareCircle
        , ZcoolFontTextView tvShareCopy
        , ZcoolFontTextView tvShareQq
        , ZcoolFontTextView tvUserId
        , ZcoolFontTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.btnSaveQrcode = btnSaveQrcode;
        this.ivUserAvatar = ivUserAvatar;
        this.qrcodeImage = qrcodeImage;
        this.ivShareCircle = ivShareCircle;
        this.ivShareCopy = ivShareCopy;
        this.ivShareQq = ivShareQq;
        this.ivUserGender = ivUserGender;
        this.layAvatar = layAvatar;
        this.layBtn = layBtn;
        this.layQrcode = layQrcode;
        this.tvHint = tvHint;
        this.tvShareCircle = tvShareCircle;
        this.tvShareCopy = tvShareCopy;
        this.tvShareQq = tvShareQq;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations must store the listener in mListener and schedule a rebind so the clickable
     * views pick it up.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the last value passed to setListener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
