/*
 * Wires a layout made of a tab bar, a refresh container and a list to a binding that has no
 * variables. A static table gives each view id a slot in the array that mapBindings fills. The
 * private constructor casts those slots to their view types for the superclass, and the public
 * constructor schedules one binding pass. Because nothing is bound, the dirty flag only records
 * whether that pass is still pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class FragmentHomeTextbookBindingImpl extends FragmentHomeTextbookBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root ConstraintLayout, and every
     * slot number here must stay below the count of 4 that is passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_textbook, 1);
        sViewsWithIds.put(R.id.lay_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view_subject, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentHomeTextbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHomeTextbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameter list: refresh layout, list, tab bar.
        // That means slots 2, 3 and 1, not slot order.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library look up this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set. Field initialisers run after super() returns, so the
     * invalidateAll call in the constructor immediately narrows the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
