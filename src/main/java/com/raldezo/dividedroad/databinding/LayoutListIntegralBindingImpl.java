/*
 * Binds a recycler to an IList and a click listener through BindUtil.bindGridList. setVariable
 * stores a value, sets its bit (0x4 listener, 0x8 list) and requests a rebind; executeBindings
 * clears the bits and rebinds from the current fields. The list is never registered as an
 * observable, so a rebind follows only setVariable or invalidateAll.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class LayoutListIntegralBindingImpl extends LayoutListIntegralBinding  {

    /**
     * The refresh layout has no binding expressions and is found by its id, in slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * 3 slots: content layout 0, recycler 1, refresh layout 2.
     */
    public LayoutListIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutListIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x10 is the full-rebind bit. It lies inside the 0x1c mask, so the first pass always calls
     * bindGridList, with null values if nothing has been set.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 and 151 are accepted but not used by this layout
        if (152 == variableId) {
            java.lang.Boolean isEmpty = (java.lang.Boolean) variable;
        }
        else if (151 == variableId) {
            java.lang.CharSequence emptyHint = (java.lang.CharSequence) variable;
        }
        else if (101 == variableId) {
            // Both accepted variables mark a bit and request a rebind even when the same value is
            // set again.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            this.mList = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Unrecognised ids return false and leave the flags alone.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With local field count 0 nothing is observed, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock before binding, so a setVariable during
        // the pass leaves bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.base.base.IList list = mList;

        // 0x1c is the listener, the list or a full rebind. The constant 2 is passed to BindUtil.bindGridList
        // unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.raldezo.base.utils.BindUtil.bindGridList(this.recyclerView, list, 2, clickListener, null);
        }
    }
}
