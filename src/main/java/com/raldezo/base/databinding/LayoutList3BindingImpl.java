/*
 * Binds the IList and click listener to the RecyclerView through BindUtil.bindNormalList.
 * setVariable stores a variable, ORs in its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, and calls bindNormalList when any of 0x4, 0x8 or 0x10
 * is set. The constructor ends with invalidateAll, so the first pass binds even if nothing was
 * set.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class LayoutList3BindingImpl extends LayoutList3Binding {

    public LayoutList3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree, placing each view listed in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutList3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that data binding used to locate these views.
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }
    /**
     * Bit 0x4 marks the listener, 0x8 the list and 0x10 a full rebind. It starts as all ones until
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Returns true for ids 152, 151, 101 and 35, and false otherwise; a value of the wrong type
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (152 == variableId) {
            // accepted but not bound by this layout
            Boolean value = (Boolean) variable;
        }
        else if (151 == variableId) {
            // accepted but not bound by this layout
            CharSequence value = (CharSequence) variable;
        }
        else if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Example: from 0, setting the listener leaves 0x4, and 0x4 & 0x1c is 0x4, which
                // is nonzero, so the next pass rebinds.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.list = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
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
        // There are no observed fields, since 0 was passed to super as the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any bits set by a concurrent
            // setVariable for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
            android.view.View.OnClickListener clickListener = this.clickListener;

        com.raldezo.base.base.IList list = this.list;
        if ((dirtyFlags & 0x1cL) != 0) {
                com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, list, null, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites pending bits with 0x10, which still triggers the rebind in executeBindings().
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
