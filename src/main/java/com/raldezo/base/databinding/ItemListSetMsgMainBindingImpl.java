/*
 * Binds a top-level message row from a MsgResponse. The title, content and unread count go into
 * three text views, and the click listener goes onto the content frame. setVariable stores a
 * value, sets its dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the instance lock and writes only the affected views. The constructor maps six view slots,
 * registers itself on the root and calls invalidateAll, so the first pass writes everything.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.MsgResponse;

public class ItemListSetMsgMainBindingImpl extends ItemListSetMsgMainBinding  {

    /**
     * Slots 4 and 5 receive the views with these ids. Slot 0 is the root, passed up as
     * contentLayout, and slots 1 to 3 are the bound text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_content, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
    }
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemListSetMsgMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemListSetMsgMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (CircularRevealFrameLayout) bindings[0]
            , (View) bindings[5]
            );
        // Clears the lookup tag, which frees the content layout's tag for the MsgResponse that
        // executeBindings stores there.
        this.contentLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding under the dataBinding key, so it can be recovered from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8, which is part of both masks 0xa and 0xc, so the next pass
     * writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for ids it does not handle. Id 101 sets 0x2 and id 35 sets 0x4, and each
     * notifies its own id before requesting a rebind. For example, a new msg sets 0x4, which
     * matches only mask 0xc.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (46 == variableId) {
                // declared by the layout but not bound to any view
                Boolean unused = (Boolean) variable;
            }
            else if (101 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else if (35 == variableId) {
                this.msg = (MsgResponse) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
     * No fields are observed (the local field count is 0), so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means a setter that runs during the
        // pass sets its bit in the cleared field and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.base.aac.model.response.MsgResponse msg = this.msg;

        java.lang.String msgMsgContent = null;
        java.lang.String msgWaitReadNum = null;
        java.lang.String msgMsgTitle = null;
        int msgHasUnreadViewVISIBLEViewGONE = 0;
        // Mask 0xc is msg plus full rebind. A null msg leaves hasUnread false and every string
        // null, so both texts are cleared and mboundView3 is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean msgHasUnread = false;
            if (msg != null) {
                msgHasUnread = msg.getHasUnread();
                msgMsgContent = msg.getMsgContent();
                msgWaitReadNum = msg.getWaitReadNum();
                msgMsgTitle = msg.getMsgTitle();
            }
                // These bits stay in the local copy; no later mask tests them.
                if(msgHasUnread) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read msg.hasUnread ? View.VISIBLE : View.GONE
                if (!msgHasUnread) {
                    msgHasUnreadViewVISIBLEViewGONE = View.GONE;
                }
        }
        // Mask 0xa is clickListener plus full rebind. A null listener clears any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentLayout.setTag(msg);
            TextViewBindingAdapter.setText(this.mboundView1, msgMsgTitle);
            TextViewBindingAdapter.setText(this.mboundView2, msgMsgContent);
            // The visibility and the count text both come from the same msg snapshot taken at the
            // top of this pass.
            this.mboundView3.setVisibility(msgHasUnreadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, msgWaitReadNum);
        }
    }
    // bits: 0x2 clickListener, 0x4 msg, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
