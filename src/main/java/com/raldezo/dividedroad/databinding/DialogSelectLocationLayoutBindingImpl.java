/*
 * Binds one province row: the location's province name becomes the text of provinceNameView, the
 * location object becomes its tag, and the click listener is attached to the same view. Each
 * setter ORs its own bit into mDirtyFlags and schedules a rebind. executeBindings zeroes the flags
 * and then tests one mask for the text and tag and another for the listener. Nothing is registered
 * for changes, so a changed province name shows only after the variable is set again or the
 * binding is invalidated.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSelectLocationLayoutBindingImpl extends DialogSelectLocationLayoutBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogSelectLocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: slot 0 is the root LinearLayout and slot 1 is the province name
        // text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private DialogSelectLocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, matching the onFieldChange below
        // that returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceNameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, so the first pass writes the text, the tag and the
                // listener.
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
        // Id 101 is the listener (bit 0x1) and id 35 the location (bit 0x2); any other id returns
        // false.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            this.mLocation = (com.raldezo.dividedroad.aac.model.response.SelectLocationResponse) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.model.response.SelectLocationResponse location = mLocation;
        java.lang.String provinceNameViewProvinceName = null;

        // 0x6 = location (0x2) or everything (0x4); a null location leaves the name null, and the
        // label empty.
        if ((dirtyFlags & 0x6L) != 0) {


                if (location != null) {
                    // read location.provinceName
                    provinceNameViewProvinceName = location.getProvinceName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The tag holds the current location, null included, so code with only the clicked
            // view can reach it through getTag().
            this.provinceNameView.setTag(location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceNameView, provinceNameViewProvinceName);
        }
        // 0x5 = listener (0x1) or everything (0x4); for example, setting only the location (0x2)
        // leaves the listener in place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.provinceNameView.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 click listener, 0x2 location, 0x4 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
