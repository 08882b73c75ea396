/*
 * Binds a row layout made of a root LinearLayout and a title view. It has no variables or
 * expressions, so its binding passes change no views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class ItemKnowledgePointItemBindingImpl extends ItemKnowledgePointItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        // The title id comes from the base module's R class and maps to slot 1.
        sViewIdMap.put(R.id.tv_title, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemKnowledgePointItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots; the root LinearLayout at slot 0 is found by its tag and kept as
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }
    private ItemKnowledgePointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll only sets 0x1, so hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Any id returns true, and the value is discarded.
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
