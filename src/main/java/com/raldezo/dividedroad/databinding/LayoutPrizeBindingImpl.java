/*
 * Shows a UserResponse's rb text and wires one click listener to two text views. Variable id 101
 * sets the listener and bit 0x2. Id 35 sets the user response, registers it as observed field 0
 * and sets bit 0x1, which a whole-object change also sets. invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags under the lock, reads getRb only when a user bit is
 * set, and updates the listeners and the text independently.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.UserResponse;

public class LayoutPrizeBindingImpl extends LayoutPrizeBinding  {

    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the background image is found by id, at slot 4; the other non-root slots are
        // located by tag.
        sViewsWithIds.put(R.id.iv_item_integral_bg, 4);
    }
    @NonNull
    public final ScrollView mboundView0;

    public long mDirtyFlags = -1;
    public LayoutPrizeBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // There are five slots: the root ScrollView at 0, the rb text at 1, the right view at 2,
        // the left view at 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used for the user response.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.leftTextView.setTag(null);
        this.rightTextView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x6 and 0x5 masks, so the next pass rewrites the listeners
            // and the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                UserResponse userResponse = (UserResponse) object;
                return onChangeUserResponse(fieldId);
        }
        return false;
    }
    public final boolean onChangeUserResponse(int fieldId) {
        // A notification for a single property returns false and marks nothing. Only a
        // whole-object change sets bit 0x1.
        if (fieldId == com.raldezo.dividedroad.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            if (101 == variableId) {
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else
            if (35 == variableId) {
                UserResponse user = (UserResponse) variable;
                // Points observed slot 0 at the new response so its later changes reach
                // onFieldChange.
                updateRegistration(0, user);
                this.mUserResponse = user;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Stays null when the response is null, so a missing response passes null text to
        // rbTextView.
        String userResponseRb = null;
        UserResponse userResponse = mUserResponse;
        if ((dirtyFlags & 0x5L) != 0) {
                if (userResponse != null) {
                    // read UserResponse.rb
                    userResponseRb = userResponse.getRb();
                }
        }
        // Example: setting only the user gives flags 0x1. Then 0x1 & 0x6 = 0 skips the listeners,
        // while 0x1 & 0x5 = 1 refreshes the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftTextView.setOnClickListener(clickListener);
                this.rightTextView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.rbTextView, userResponseRb);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userResponse
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
