/*
 * Binds a row for a message the user sent. The item's message content is loaded as an image into
 * avatarView, which also gets the click handler and holds the item as its tag, and the user's head
 * image URL goes into headImage. User info is observed on listener slot 0 and the item on slot 1,
 * so a whole-object change on either sets only that variable's bit. Setters mark bits in
 * mDirtyFlags under the instance lock and request a rebind, and executeBindings takes and clears
 * the bits and touches only the views whose masks match.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutItemRobotPhoneSelfBindingImpl extends LayoutItemRobotPhoneSelfBinding  {

    @Nullable
    public static final android.util.SparseIntArray sSelfViewIds;
    static {
        // Tells mapBindings to put lay_self in slot 3; the constructor reads slot 0 as the root
        // frame, 1 as the avatar and 2 as the head image.
        sSelfViewIds = new android.util.SparseIntArray();
        sSelfViewIds.put(R.id.lay_self, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headImage;

    public LayoutItemRobotPhoneSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, cover every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sSelfViewIds));
    }
    private LayoutItemRobotPhoneSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two listener slots that updateRegistration uses
        // in setVariable.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.headImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.headImage.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every block in executeBindings, since the masks 0x9, 0xa and 0xc
                // all contain it.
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
            this.clickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (163 == variableId) {
            com.raldezo.dividedroad.aac.model.response.UserResponse UserInfo = (com.raldezo.dividedroad.aac.model.response.UserResponse) variable;
            // Moves listener slot 0 onto the new user info, so its notifications return to
            // onFieldChange with local id 0 and set bit 0x1.
            updateRegistration(0, UserInfo);
            this.userInfo = UserInfo;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(163);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) variable;
            // In this binding the item uses slot 1 and bit 0x2; onFieldChange maps local id 1 back
            // to onChangeItem.
            updateRegistration(1, item);
            this.item = item;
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
        // Local id 0 is the user info and 1 is the item, matching the slots given to
        // updateRegistration; any other id returns false.
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.model.response.UserResponse changedUserInfo = (com.raldezo.dividedroad.aac.model.response.UserResponse) object;
                return onChangeUserInfo(fieldId);
            case 1 :
                com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem changedItem = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) object;
                return onChangeItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(int fieldId) {
        // field id 0 stands for any property of the user info
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks for a rebind; a notification naming one specific property returns false
            // and changes nothing.
            return true;
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // field id 0 stands for any property of the item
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
        // Taking and zeroing the bits under the lock means a setter that runs during the view
        // updates marks bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.raldezo.dividedroad.aac.model.response.UserResponse userInfo = this.userInfo;
        java.lang.String userInfoHeadimgUrl = null;
        com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = this.item;
        java.lang.String itemMsgContent = null;

        // 0x9 is a user info change or a full bind; a null user info leaves the URL null.
        if ((dirtyFlags & 0x9L) != 0) {



                // read userInfo.headimgUrl
                userInfoHeadimgUrl = ((userInfo) != null) ? (userInfo.getHeadimgUrl()) : null;
        }
        // 0xa is an item change or a full bind; a null item leaves the message content null.
        if ((dirtyFlags & 0xaL) != 0) {



                // read item.msgContent
                itemMsgContent = (item != null) ? (item.getMsgContent()) : null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A click handler change alone sets 0x4, which only this block matches, so the images
            // and tags keep their state.
            this.avatarView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarView.setTag(item);
            // The radius argument is null here, whereas the receiver row passes 8.
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.avatarView, itemMsgContent, null,null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only a user info change or a full bind reloads headImage; changing the item does
            // not.
            com.raldezo.base.utils.BindUtil.loadCircleHead(this.headImage, userInfoHeadimgUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): item
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
