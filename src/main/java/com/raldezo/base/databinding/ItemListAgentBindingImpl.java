/*
 * Binds one chat message from a MsgAgentResponse to a list row that has two alternative layouts, a
 * top row and a bottom row, each with its own avatar, name, text and picture views. setVariable
 * stores the click listener or the response, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. Bit 0x1 stands for the listener, 0x2 for the response and 0x4 for a full
 * refresh, so mask 0x5 selects the listener work and mask 0x6 the response work.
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
import com.raldezo.base.aac.model.response.MsgAgentResponse;
import com.raldezo.base.utils.BindUtil;

/**
 * Extends ItemListAgentBinding, which supplies rootLayout, topLayout, bottomLayout, mClickListener
 * and mAgentResponse; this class adds the eight inner views of the two row variants.
 */
public class ItemListAgentBindingImpl extends ItemListAgentBinding  {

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
     * Collects 11 views under the root into an array by index and hands that array to the private
     * constructor.
     */
    public ItemListAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    /**
     * Reserves no observed-field slots, so changes made inside a response that is already bound
     * are not tracked; the row refreshes only when setVariable or invalidateAll is called again.
     */
    private ItemListAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularRevealFrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            );
        // Clears the tags on the mapped views so they can carry other data; rootLayout's tag later
        // holds the bound response.
        this.rootLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // mboundView1 sits at index 10 of the array, not 1; index 1 is topLayout and index 6 is
        // bottomLayout.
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
        // Registers this binding on the root view so it can be found from that view; invalidateAll
        // then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bits. 0x4 on its own matches both the 0x5 and the 0x6 masks
        // in executeBindings, so every view is rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still due, including the all-ones starting value.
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
        // Each branch stores its value, sets its own bit under the lock, notifies observers of the
        // same id and requests a rebind. Any other id leaves the state untouched and returns
        // false.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mAgentResponse = (MsgAgentResponse) variable;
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

    /**
     * Always false, because no observed fields are registered and so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setVariable that runs during
        // this bind sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        MsgAgentResponse agentResponse = mAgentResponse;
        String agentHead = null;
        String realName = null;
        String msgContent = null;
        boolean self = false;
        boolean image = false;
        int topLayoutVisibility = 0;
        int bottomLayoutVisibility = 0;
        int msgTextVisibility = 0;
        int msgImageVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null response keeps the defaults: self and image are false and the texts are
                // null. The top row is then visible and the bottom row hidden, with text shown and
                // pictures hidden.
                if (agentResponse != null) {
                    agentHead = agentResponse.getHead();
                    self = agentResponse.getSelf();
                    image = agentResponse.getImage();
                    realName = agentResponse.getRealName();
                    msgContent = agentResponse.getMsgContent();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(self) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(image) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // own messages show the top row, others the bottom row
                topLayoutVisibility = self ? View.GONE : View.VISIBLE;
                bottomLayoutVisibility = self ? View.VISIBLE : View.GONE;
                // image messages hide the text and show the picture
                msgTextVisibility = image ? View.GONE : View.VISIBLE;
                msgImageVisibility = image ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Both rows receive the same avatar, name and content; only the visibilities decide which
        // row shows, and whether it shows text or a picture. Example: self true and image true
        // gives top GONE, bottom VISIBLE, both text views GONE and both picture views VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // The response becomes rootLayout's tag, so it can be read from the view that is
            // passed to the click listener.
            this.rootLayout.setTag(agentResponse);
            this.topLayout.setVisibility(topLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            // The same head value feeds both avatar views, one for each row.
            BindUtil.loadImage(this.mboundView1, agentHead);
            BindUtil.loadImage(this.mboundView2, agentHead);
            TextViewBindingAdapter.setText(this.mboundView3, realName);
            TextViewBindingAdapter.setText(this.mboundView4, msgContent);
            this.mboundView4.setVisibility(msgTextVisibility);
            this.mboundView5.setVisibility(msgImageVisibility);
            // The message content is also passed as the picture source, together with null and
            // 8.0f; for text messages this view has just been set to GONE.
            BindUtil.loadImageWithRadius(this.mboundView5, msgContent, null, 8.0f);
            TextViewBindingAdapter.setText(this.mboundView7, realName);
            TextViewBindingAdapter.setText(this.mboundView8, msgContent);
            this.mboundView8.setVisibility(msgTextVisibility);
            this.mboundView9.setVisibility(msgImageVisibility);
            BindUtil.loadImageWithRadius(this.mboundView9, msgContent, null, 8.0f);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
