/*
 * Binds one message-agent list row. setVariable stores a click listener, a selected flag or a
 * MsgAgentMainResponse, sets that value's dirty bit and requests a rebind. executeBindings later
 * writes only the dirty values into the views. The constructor resolves the views with
 * mapBindings, registers this binding on the root and calls invalidateAll, so the first pass
 * writes every view. The shared state is mDirtyFlags, which is always read and written under the
 * instance lock, and executeBindings is the only method here that writes to the views.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.MsgAgentMainResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemListSetMsgAgentBindingImpl extends ItemListSetMsgAgentBinding  {

    /**
     * Sends the views with the content-layout and divider-line ids to slots 5 and 6 of the array
     * that mapBindings fills. The other slots hold the root and the views found by their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_content, 5);
        sViewsWithIds.put(R.id.tv_line, 6);
    }
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView4;

    public ItemListSetMsgAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root at 0, four bound views at 1 to 4, and the two
        // id-mapped views at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemListSetMsgAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (CircularRevealFrameLayout) bindings[0]
            , (View) bindings[6]
            );
        // Clears the lookup tag mapBindings used, which frees the root layout's tag for the
        // msgAgent that executeBindings stores there.
        this.rootLayout.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding under the dataBinding key, so it can be recovered from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. The single full-rebind bit 0x20 is part of
     * every mask in executeBindings, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a requested pass has not run yet; executeBindings resets the
            // flags to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id, so the caller can tell the value was not taken. For
     * example, setVariable(95, true) stores selected and sets 0x8. That bit matches mask 0x28 but
     * not 0x24 or 0x30, so only the padding is recomputed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (59 == variableId) {
                // declared by the layout but not bound to any view
                Boolean unused = (Boolean) variable;
            }
            else if (46 == variableId) {
                Boolean unused = (Boolean) variable;
            }
            else if (101 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else if (95 == variableId) {
                this.selected = (Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(95);
                requestRebind();
            }
            else if (35 == variableId) {
                this.msgAgent = (MsgAgentMainResponse) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
     * No observable fields are registered (the local field count passed up is 0), so field changes
     * never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // sets its bit in the cleared field. That bit then gets its own later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float contentPadding = 0.0F;
        View.OnClickListener clickListener = this.clickListener;
        Boolean selected = this.selected;
        MsgAgentMainResponse msgAgent = this.msgAgent;

        // Mask 0x28 is selected plus full rebind. safeUnbox turns a null selected into false, so
        // null or false gives dp_0 padding and true gives dp_10.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedValue) {
                    // The bits added here and at the unread branch exist only in the local copy;
                    // no later mask tests them.
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // read selected ? @dimen/dp_10 : @dimen/dp_0
            contentPadding = rootLayout.getResources().getDimension(selectedValue ? R.dimen.dp_10 : R.dimen.dp_0);
        }
        java.lang.String msgAgentAgentHeadimgUrl = null;
        java.lang.String msgAgentWaitReadNum = null;
        java.lang.String msgAgentNickName = null;
        java.lang.String msgAgentMsg = null;
        int msgAgentHasUnreadViewVISIBLEViewGONE = 0;
        // Mask 0x30 is msgAgent plus full rebind. A null msgAgent leaves every string null and
        // hasUnread false, so the texts are cleared and the count view is hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean msgAgentHasUnread = false;
            if (msgAgent != null) {
                msgAgentMsg = msgAgent.getMsg();
                msgAgentHasUnread = msgAgent.getHasUnread();
                msgAgentAgentHeadimgUrl = msgAgent.getAgentHeadimgUrl();
                msgAgentWaitReadNum = msgAgent.getWaitReadNum();
                msgAgentNickName = msgAgent.getNickName();
            }
            if(msgAgentHasUnread) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // read msgAgent.hasUnread ? View.VISIBLE : View.GONE
            if (!msgAgentHasUnread) {
                msgAgentHasUnreadViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Mask 0x24 is clickListener plus full rebind. A null listener is passed through and
        // clears any earlier one.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The bound agent is kept as the root layout's tag, so code that holds only the
            // clicked view can get the agent back with getTag.
            this.rootLayout.setTag(msgAgent);
            BindUtil.loadCircleHead(this.mboundView1, msgAgentAgentHeadimgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, msgAgentNickName);
            TextViewBindingAdapter.setText(this.mboundView3, msgAgentMsg);
            // Visibility and count text both come from the same msgAgent snapshot taken at the top
            // of this pass.
            this.mboundView4.setVisibility(msgAgentHasUnreadViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, msgAgentWaitReadNum);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Uses the padding resolved in the first block, in pixels, for all four sides.
            ViewBindingAdapter.setPadding(this.rootLayout, contentPadding);
        }
    }
    // bits: 0x4 clickListener, 0x8 selected, 0x10 msgAgent, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
