/*
 * Binds a user and a click listener to the scale layout's views. The setters store the value, set
 * a dirty bit (0x1L for the user, 0x2L for the listener) and request a rebind, while invalidateAll
 * sets 0x4L. executeBindings takes a snapshot of the bits and clears them. It pushes the name and
 * avatar URL when 0x1L or 0x4L is set, and the listener when 0x2L or 0x4L is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.utils.BindUtil;
import com.tencent.liteav.demo.play.R;

public class ActivityScaleLayoutBindingImpl extends ActivityScaleLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar and its title are looked up by id, in slots 5 and 6. Slots 1 to 4 hold
        // the views with bindings, which mapBindings finds through their layout tags, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);

    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityScaleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityScaleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which setUser fills
        // through updateRegistration.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton.setTag(null);
        this.nameText.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L alone matches both masks in executeBindings, 0x5L and 0x6L, so the next pass
            // rewrites the name, the avatar and both listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 goes to setClickListener and id 35 goes to setUser; a value of the wrong type
        // throws ClassCastException in the cast, and any other id returns false without storing
        // anything.
        if (101 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (35 == variableId) {
            setUser((com.raldezo.dividedroad.aac.model.response.UserResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Only bit 0x2L is set here. In executeBindings, 0x2L & 0x5L is 0, so the avatar and
            // name are left alone, while 0x2L & 0x6L is 0x2L, so both buttons receive the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setUser(@Nullable com.raldezo.dividedroad.aac.model.response.UserResponse User) {
        // updateRegistration points observation slot 0 at the new user, so that user's change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                com.raldezo.dividedroad.aac.model.response.UserResponse user = (com.raldezo.dividedroad.aac.model.response.UserResponse) object;
                return onChangeUser(fieldId);
        }
        return false;
    }

    // field id 0 means every property of the user changed
    public final boolean onChangeUser(int fieldId) {
        // Any other fieldId returns false and sets no bit, so a notification about a single
        // property of the user does not lead to a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userHeadimgUrlGetHeadimgUrl = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.model.response.UserResponse user = mUser;
        java.lang.String userName = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null user both values stay null, and that null URL and null name are still
            // passed to loadImage and setText below.
            if (user != null) {
                // read user.name
                userName = user.getName();
                // read user.headimgUrl
                userHeadimgUrlGetHeadimgUrl = user.getHeadimgUrl();
            }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindUtil.loadImage(this.avatarImage, userHeadimgUrlGetHeadimgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftButton.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
