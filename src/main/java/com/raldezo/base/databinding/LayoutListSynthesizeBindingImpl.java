/*
 * Maps a LinearLayout, a SmartRefreshLayout and a RecyclerView into its base class and updates
 * none of them. The constructor tags the root with this binding and calls invalidateAll, leaving
 * dirty bit 0x10 set until executeBindings clears it. setVariable accepts four ids but stores only
 * the IList under id 35, into mlist, and never sets a dirty bit or requests a rebind.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class LayoutListSynthesizeBindingImpl extends LayoutListSynthesizeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are looked up by id and slot 0 is the root, giving the count of 3 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(R.id.list_normal, 2);
    }

    public LayoutListSynthesizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutListSynthesizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root view's tag is cleared once mapped, and the binding itself is then stored on the
        // root under the dataBinding key.
        this.layoutBase.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variables this layout does not bind are only type-checked
        if (152 == variableId) {
            java.lang.Boolean canPullUp = (java.lang.Boolean) variable;
        }
        else if (151 == variableId) {
            java.lang.CharSequence orderStatue = (java.lang.CharSequence) variable;
        }
        else if (101 == variableId) {
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            this.mlist = (com.raldezo.base.base.IList) variable;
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
        synchronized(this) {
            // No view depends on a variable here, so a pass only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
