/*
 * Binds one click listener to the dialog's three text options. setVariable accepts only id 101: it
 * stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and sets that same listener on firstText, secondText and
 * thirdText.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DialogSetUserHeadBindingImpl extends DialogSetUserHeadBinding  {

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogSetUserHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id table: the root sits at 0 and the three text views at 1 to 3, all
        // found through their layout binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogSetUserHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is reversed: firstText receives slot 3, secondText slot 2 and thirdText
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit, and executeBindings' 0x3 mask covers it. The first pass
                // therefore sets the listener on all three texts, null if none has been set yet.
                mDirtyFlags = 0x2L;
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
            this.listener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            // Any id other than 101 is rejected with false, and no flag changes.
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
        android.view.View.OnClickListener listener = this.listener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(listener);
            this.secondText.setOnClickListener(listener);
            this.thirdText.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
