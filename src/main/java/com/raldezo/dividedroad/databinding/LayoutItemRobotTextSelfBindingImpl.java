/*
 * Binds a self-sent robot chat text item: the user's avatar image, the message text, and a click
 * listener on the bubble. Each setter stores user, item or listener, sets a dirty bit and requests
 * a rebind. User and item are observed in slots 0 and 1, so whole-object notifications from them
 * also set their bits. executeBindings takes and clears the bits under the lock and updates only
 * the views whose inputs changed, with bit 0x8 forcing every view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

public class LayoutItemRobotTextSelfBindingImpl extends LayoutItemRobotTextSelfBinding  {

    /**
     * Only lay_self has an id without bound expressions. It takes slot 3, after the three bound
     * views in slots 0 to 2, so the array has 4 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_self, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView contentText;

    public LayoutItemRobotTextSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutItemRobotTextSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the avatar, slot 0 the bubble and slot 3 lay_self. The text view in slot 1 is
        // kept in this class's own contentText field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.bubbleLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so that bit
                // alone refreshes all three outputs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (163 == variableId) {
            com.raldezo.dividedroad.aac.model.response.UserResponse user = (com.raldezo.dividedroad.aac.model.response.UserResponse) variable;
            // Moves the slot 0 observer from any previous user to this one; a null user only
            // removes the old registration.
            updateRegistration(0, user);
            this.mUser = user;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(163);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) variable;
            updateRegistration(1, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser(fieldId);
            case 1 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (field id 0) mark the user dirty; property-level
     * notifications return false.
     */
    public final boolean onChangeUser(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, then reads the fields without it. A setter
        // that runs during this pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.raldezo.dividedroad.aac.model.response.UserResponse user = mUser;
        com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = mItem;

        java.lang.String userHeadimgUrl = null;
        java.lang.String itemMsgContent = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null user leaves the URL null, and BindUtil.loadImage still receives that
                // null.
                if (user != null) {
                    // read user.headimgUrl
                    userHeadimgUrl = user.getHeadimgUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item gives null text, which is passed straight to contentText.
                if (item != null) {
                    // read item.msgContent
                    itemMsgContent = item.getMsgContent();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindUtil.loadImage(this.avatarImage, userHeadimgUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bubbleLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The item goes into bubbleLayout's tag, so a listener that receives the bubble can
            // get the clicked message back with getTag().
            this.bubbleLayout.setTag(item);
            TextViewBindingAdapter.setText(this.contentText, itemMsgContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
