package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

/**
 * Binds the list and click listener to the RecyclerView whenever either changes.
 */
public class LayoutList2BindingImpl extends LayoutList2Binding {

    public LayoutList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned for three views. Ids listed in sViewsWithIds land at their given
        // index, and tagged views fill the other slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 1 the RecyclerView and slot 2 the refresh layout,
        // matching the static map below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first execution binds the list even if no variable is ever
        // set.
        invalidateAll();
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the refresh layout at index 2. The index must match the cast in the private
        // constructor.
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }
    /**
     * Bit 0x4 means the click listener changed, 0x8 the list changed, and 0x10 a full rebind is
     * needed. -1 keeps all bits set until invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152 and 151 are accepted and cast but ignored, so the call still returns true. A
        // value of the wrong type throws ClassCastException.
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
                // The flag is set before the rebind is scheduled, so executeBindings() sees the change.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during binding marks a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
            android.view.View.OnClickListener clickListener = this.clickListener;

        com.raldezo.base.base.IList list = this.list;
        // 0x1c is 0x4 | 0x8 | 0x10. A change to the listener, the list or a full rebind all redo
        // bindList, and a null list is passed through as is.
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
            // This replaces any pending flags with the full-rebind bit alone. That bit is enough,
            // because executeBindings() rebinds on any bit in 0x1c.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
