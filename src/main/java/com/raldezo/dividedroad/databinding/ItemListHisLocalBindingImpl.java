/*
 * Binds a row for a LocHisResponse. setVariable() stores the click listener (bit 0x1) or the value
 * (bit 0x2), and executeBindings() writes the value's text into two text views, showing one and
 * hiding the other according to getLocal(). No observable slot is registered, so changes inside a
 * value that is already set reach the views only when it is set again or invalidateAll() runs. Bit
 * 0x4 is the initial pass, and mDirtyFlags is guarded by synchronized(this).
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemListHisLocalBindingImpl extends ItemListHisLocalBinding  {

    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final android.widget.TextView hisText;

    public ItemListHisLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root FrameLayout, 1 the city text and 2 the other text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemListHisLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the value is kept as a plain field and never observed.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.cityText = (android.widget.TextView) bindings[1];
        this.cityText.setTag(null);
        this.hisText = (android.widget.TextView) bindings[2];
        this.hisText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // The value is stored without updateRegistration(), so property changes inside it
            // never set bit 0x2.
            this.locHis = (com.raldezo.dividedroad.aac.model.response.LocHisResponse) variable;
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
        // Always false, since no slot is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so bits set during the pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String locHisLocString = null;
        int locHisLocal8 = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.response.LocHisResponse locHis = this.locHis;
        int locHisLocal80 = 0;
        boolean localLocal = false;
        // 0x6 is the value bit plus the initial bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null value, localLocal stays false and both texts stay null, so cityText
                // ends up GONE and hisText VISIBLE; otherwise both texts come from the value's
                // toString().
                if (locHis != null) {
                    // read locHis.locString
                    locHisLocString = locHis.toString();
                    // read locHis.local
                    localLocal = locHis.getLocal();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x8 to 0x40 only record the branch taken in the local copy; neither later
                // mask (0x6, 0x5) reads them.
                if(localLocal) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: getLocal() true gives cityText VISIBLE and hisText GONE, and false
                // swaps the two.
                if(localLocal) {
                        locHisLocal8 = android.view.View.VISIBLE;
                }
                else {
                        locHisLocal8 = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(localLocal) {
                        locHisLocal80 = android.view.View.GONE;
                }
                else {
                        locHisLocal80 = android.view.View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setTag(locHis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, locHisLocString);
            this.cityText.setVisibility(locHisLocal8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hisText, locHisLocString);
            this.hisText.setVisibility(locHisLocal80);
        }
        // 0x5 is the listener bit plus the initial bit, so a listener change alone skips the text
        // and visibility writes above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
