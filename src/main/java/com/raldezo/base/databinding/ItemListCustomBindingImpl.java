/*
 * Binds one chat message from a MsgCustomResponse to a row with two alternative layouts, a top row
 * and a bottom row, each with an avatar, nickname, text and picture view. setVariable stores the
 * click listener (bit 0x1) or the response (bit 0x2) and requests a rebind; invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the lock, then applies the listener when
 * mask 0x5 matches and the message content and visibilities when mask 0x6 matches. The self and
 * image flags of the response decide which row is visible and whether it shows text or a picture.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.MsgCustomResponse;
import com.raldezo.base.utils.BindUtil;

/**
 * Adds the eight inner views; each row variant has its own avatar, nickname, text and picture
 * view.
 */
public class ItemListCustomBindingImpl extends ItemListCustomBinding  {

    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final ImageView mboundView9;

    /**
     * Maps 11 views under the root by index before the private constructor assigns them.
     */
    public ItemListCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    /**
     * Reserves no observed-field slots, so edits inside a MsgCustomResponse that is already bound
     * appear only after it is set again or invalidateAll is called.
     */
    private ItemListCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularRevealFrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Index 10 holds this avatar; indices 1 and 6 are the top and bottom layouts.
        this.mboundView1 = (AppCompatImageView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so the next bind refreshes the listener
                // and the content alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener sets bit 0x1 and the response sets bit 0x2. Both notify observers of their
        // id and schedule a rebind; any other id returns false without side effects.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mCustomResponse = (MsgCustomResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock lets a setVariable that runs during the
        // bind set a new bit and schedule another pass rather than be dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        MsgCustomResponse customResponse = mCustomResponse;
        String nicknameCustom = null;
        String msgContentCustom = null;
        String avatarCustom = null;
        boolean customResponseSelfCustom = false;
        boolean customResponseImage = false;
        int topLayoutVisibility = 0;
        int bottomLayoutVisibility = 0;
        int msgTextVisibility = 0;
        int msgImageVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // For a null response the flags stay false and the strings stay null, so the top
                // row shows with its text view visible and its picture hidden.
                if (customResponse != null) {
                    // read customResponse.self
                    customResponseSelfCustom = customResponse.getSelf();
                    // read customResponse.nickname
                    nicknameCustom = customResponse.getNickname();
                    // read customResponse.image
                    customResponseImage = customResponse.getImage();
                    // read customResponse.msgContent
                    msgContentCustom = customResponse.getMsgContent();
                    // read customResponse.avatar
                    avatarCustom = customResponse.getAvatar();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(customResponseSelfCustom) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customResponseImage) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // own messages show the top row, others the bottom row
                topLayoutVisibility = customResponseSelfCustom ? View.GONE : View.VISIBLE;
                bottomLayoutVisibility = customResponseSelfCustom ? View.VISIBLE : View.GONE;
                // image messages hide the text and show the picture
                msgTextVisibility = customResponseImage ? View.GONE : View.VISIBLE;
                msgImageVisibility = customResponseImage ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The response is stored as the root's tag, where the clicked view given to the
            // listener can reach it.
            this.rootLayout.setTag(customResponse);
            this.topLayout.setVisibility(topLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            // Both row variants get the same avatar, nickname and content, and the layout
            // visibilities pick which one shows. Example: self false and image true shows the top
            // row with its picture and hides its text view.
            BindUtil.loadImage(this.mboundView1, avatarCustom);
            BindUtil.loadImage(this.mboundView2, avatarCustom);
            TextViewBindingAdapter.setText(this.mboundView3, nicknameCustom);
            TextViewBindingAdapter.setText(this.mboundView4, msgContentCustom);
            this.mboundView4.setVisibility(msgTextVisibility);
            this.mboundView5.setVisibility(msgImageVisibility);
            // The message content doubles as the picture source, passed with null and 8.0f; for a
            // text message this view is GONE.
            BindUtil.loadImageWithRadius(this.mboundView5, msgContentCustom, null, 8.0f);
            TextViewBindingAdapter.setText(this.mboundView7, nicknameCustom);
            TextViewBindingAdapter.setText(this.mboundView8, msgContentCustom);
            this.mboundView8.setVisibility(msgTextVisibility);
            this.mboundView9.setVisibility(msgImageVisibility);
            BindUtil.loadImageWithRadius(this.mboundView9, msgContentCustom, null, 8.0f);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
