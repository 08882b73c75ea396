/*
 * Binds a RecyclerView inside a RelativeLayout root to a list and a click listener by passing both
 * to BindUtil.bindNormalList. setVariable stores a value, sets its dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, and runs the bind call
 * when any of them is set. The constructor marks the whole binding dirty, so the first pass always
 * runs, even before any variable is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;

public class LayoutListMainBindingImpl extends LayoutListMainBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutListMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views with no id table: slot 0 is the root layout and slot 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutListMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 =  (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152 and 151 return true but store nothing and set no dirty bit, so they never
        // trigger a rebind.
        if (152 == variableId) {
            // accepted but not used by this layout
            Boolean flag = (Boolean) variable;
        } else if (151 == variableId) {
            // accepted but not used by this layout
            CharSequence text = (CharSequence) variable;
        } else if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.list = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // list
        com.raldezo.base.base.IList List = this.list;

        // The mask 0x1c joins the listener bit, the list bit and the invalidate bit. For example,
        // setting only the listener leaves dirtyFlags at 0x4, and 0x4 & 0x1c is nonzero, so the
        // list is rebound.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindUtil.bindNormalList(this.recyclerView, List, true, clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x4L: clickListener
        0x8L: list
        0x10L: invalidate all
    */
}
