/*
 * Binds a two-view header layout with no variables or binding expressions. The root itself is
 * contentLayout, and executeBindings only clears the flags.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class ItemKnowledgePointInfoTypeBindingImpl extends ItemKnowledgePointInfoTypeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        // tv_title's id comes from the base module's R class and maps to slot 1.
        sViewIdMap.put(R.id.tv_title, 1);
    }

    public ItemKnowledgePointInfoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots. Slot 0 is the root, found by its tag and passed on as
        // contentLayout; slot 1 is the title, placed by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }
    private ItemKnowledgePointInfoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Since contentLayout is the root, there is no separate mboundView0 field here; clearing
        // its tag removes the mapping marker.
        this.contentLayout.setTag(null);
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
        // Every variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
