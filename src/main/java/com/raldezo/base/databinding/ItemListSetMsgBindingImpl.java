/*
 * Binds one message row. setVariable accepts an unread flag, a click listener, a visibility flag
 * or a MsgResponse, records each as a dirty bit and requests a rebind. executeBindings then turns
 * the dirty values into texts, visibilities, padding and an image load. The constructor resolves
 * thirteen view slots with mapBindings, clears their lookup tags, registers itself on the root and
 * calls invalidateAll, so the first pass writes every view. The shared state is mDirtyFlags, which
 * is guarded by the instance lock; only executeBindings writes to the views.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemListSetMsgBindingImpl extends ItemListSetMsgBinding  {

    /**
     * Id lookups fill slots 10, 11 and 12 of the thirteen-slot array. Slots 0 to 9 hold the root
     * and the views found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_content, 10);
        sViewsWithIds.put(R.id.tv_line, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
    }
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final AppCompatImageView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final View mboundView9;

    public ItemListSetMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemListSetMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed up as contentFrame, and slot 8 becomes contentLayout. Both
        // later receive the same listener and the same tag.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[12]
            , (LinearLayout) bindings[10]
            , (CircularRevealFrameLayout) bindings[8]
            , (CircularRevealFrameLayout) bindings[0]
            , (View) bindings[11]
            );
        // Clears the tags mapBindings used to find these views, which leaves both frames' tags
        // free for the MsgResponse that executeBindings stores.
        this.contentLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding under the dataBinding key, so it can be found again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, the full-rebind bit that is part of every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means setVariable or invalidateAll requested a pass that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing, and a value of the wrong type makes the cast
     * throw ClassCastException. For example, setVariable(46, Boolean.TRUE) sets 0x1. Only the 0x11
     * masks match that bit, so only mboundView2's visibility is refreshed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (46 == variableId) {
                this.unreadFlag = (Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(46);
                requestRebind();
            }
            else if (101 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else if (95 == variableId) {
                this.visibleFlag = (Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(95);
                requestRebind();
            }
            else if (35 == variableId) {
                this.msg = (MsgResponse) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(35);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Nothing is observed (the local field count is 0), so field changes never mark this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means a setter that runs during the
        // pass sets its bit in the cleared field and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean unreadFlag = this.unreadFlag;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        com.raldezo.base.aac.model.response.MsgResponse msg = this.msg;

        // read unreadFlag ? View.VISIBLE : View.GONE
        int unreadFlagViewVISIBLEViewGONE = 0;
        // Mask 0x11 is unreadFlag plus full rebind. A null flag unboxes to false, so mboundView2
        // is GONE unless the flag is true.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean unreadFlagValue = ViewDataBinding.safeUnbox(unreadFlag);
            if (unreadFlagValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            unreadFlagViewVISIBLEViewGONE = unreadFlagValue ? View.VISIBLE : View.GONE;
        }
        // read visibleFlag ? View.VISIBLE : View.GONE
        int visibleFlagViewVISIBLEViewGONE = 0;
        // Mask 0x14 is visibleFlag plus full rebind. The same unboxing rule drives mboundView9, so
        // a null flag hides it.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean visibleFlagValue = ViewDataBinding.safeUnbox(visibleFlag);
            if (visibleFlagValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            visibleFlagViewVISIBLEViewGONE = visibleFlagValue ? View.VISIBLE : View.GONE;
        }
        java.lang.String msgMsgContent = null;
        java.lang.String msgCreateTime = null;
        java.lang.String msgDetailsUrl = null;
        java.lang.String msgMsgTitle = null;
        int msgImageViewVISIBLEViewGONE = 0;
        float detailMboundView3DimenDp0MboundView3DimenDp15 = 0.0F;
        int msgDetailViewVISIBLEViewGONE = 0;
        // Mask 0x18 is msg plus full rebind. A null msg leaves detail and image false and every
        // string null, which hides mboundView6 and mboundView7 and applies dp_15 padding to
        // mboundView3.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean msgDetail = false;
            boolean msgImage = false;
            if (msg != null) {
                msgDetail = msg.getDetail();
                msgImage = msg.getImage();
                msgDetailsUrl = msg.getDetailsUrl();
                msgMsgContent = msg.getMsgContent();
                msgMsgTitle = msg.getMsgTitle();
                msgCreateTime = msg.getCreateTime();
            }
                // msg.detail decides two results. True gives mboundView3 dp_0 padding and shows
                // mboundView7; false gives dp_15 padding and hides mboundView7. The dirty bits set
                // here stay in the local copy, and no later mask tests them.
                if(msgDetail) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                // Only msg.image decides whether mboundView6 is shown.
                if(msgImage) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                    // read msg.detail ? View.VISIBLE : View.GONE
                    msgDetailViewVISIBLEViewGONE = ((msgDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read msg.detail ? @dimen/dp_0 : @dimen/dp_15
                detailMboundView3DimenDp0MboundView3DimenDp15 = mboundView3.getResources().getDimension(msgDetail ? R.dimen.dp_0 : R.dimen.dp_15);
                    // read msg.getImage() ? View.VISIBLE : View.GONE
                    msgImageViewVISIBLEViewGONE = ((msgImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 is clickListener plus full rebind. Both frames get one listener, and onClick
        // receives whichever frame was tapped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.contentFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both frames carry the MsgResponse as their tag, so the listener can get the row's
            // message from either view it receives.
            this.contentLayout.setTag(msg);
            this.contentFrame.setTag(msg);
            TextViewBindingAdapter.setText(this.mboundView1, msgCreateTime);
            // Applies the dimension resolved above, in pixels, to all four sides of mboundView3.
            ViewBindingAdapter.setPadding(this.mboundView3, detailMboundView3DimenDp0MboundView3DimenDp15);
            TextViewBindingAdapter.setText(this.mboundView4, msgMsgTitle);
            TextViewBindingAdapter.setText(this.mboundView5, msgMsgContent);
            this.mboundView6.setVisibility(msgImageViewVISIBLEViewGONE);
            // Loads the image from getDetailsUrl with corner radius 8, whether or not mboundView6
            // is visible.
            BindUtil.loadImageWithRadius(this.mboundView6, msgDetailsUrl, null, 8.0F);
            this.mboundView7.setVisibility(msgDetailViewVISIBLEViewGONE);
        }
        // Runs after the msg block. The unread and visibility flags are independent of msg and
        // have their own masks.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(unreadFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView9.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
    }
    // bits: 0x1 unreadFlag, 0x2 clickListener, 0x4 visibleFlag, 0x8 msg, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
