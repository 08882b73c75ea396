/*
 * Binds a knowledge-point item layout that has no variables and no binding expressions. The
 * constructor maps eight view slots, using sViewIdMap to place seven child views by resource id in
 * slots 1 to 7. It passes those views to the base constructor, tags the root with this binding and
 * calls invalidateAll. executeBindings only clears the dirty flags, so each pass leaves the views
 * unchanged.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ItemKnowledgePointBindingImpl extends ItemKnowledgePointBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.ll_knowledge, 1);
        sViewIdMap.put(R.id.tv_subject_name, 2);
        sViewIdMap.put(R.id.ll_option, 3);
        sViewIdMap.put(R.id.tv_option, 4);
        sViewIdMap.put(R.id.iv_option, 5);
        sViewIdMap.put(R.id.rcv_content, 6);
        sViewIdMap.put(R.id.tv_hit, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemKnowledgePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0, the root LinearLayout, is found by its binding tag and kept as mboundView0; the
        // other slots come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdMap));
    }
    private ItemKnowledgePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just makes hasPendingBindings report true until the
                // next pass clears it.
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
        // No variable id is checked, so every call returns true and the value is ignored.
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
