/*
 * Binds a knowledge-point list layout with no variables and no binding expressions. mapBindings
 * fills seven slots, six of them placed by resource id through sViewIdMap, and the cast views go
 * to the base constructor. The root is then tagged with this binding, and invalidateAll marks a
 * pass that only clears the flags.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class ItemKnowledgePointInfoListBindingImpl extends ItemKnowledgePointInfoListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        // R here is the base module's R, so tv_title is looked up with that module's id, while the
        // other five ids come from com.raldezo.dividedroad.R.
        sViewIdMap.put(R.id.tv_title, 1);
        sViewIdMap.put(com.raldezo.dividedroad.R.id.ll_item, 2);
        sViewIdMap.put(com.raldezo.dividedroad.R.id.tv_wrong_count, 3);
        sViewIdMap.put(com.raldezo.dividedroad.R.id.ll_content, 4);
        sViewIdMap.put(com.raldezo.dividedroad.R.id.tv_content, 5);
        sViewIdMap.put(com.raldezo.dividedroad.R.id.iv_see, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemKnowledgePointInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    /**
     * Slot 4 is cast to ShieldTouchEventLinearLayout; if the layout holds a different view type
     * there, construction fails with ClassCastException.
     */
    private ItemKnowledgePointInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.raldezo.dividedroad.mvvm.widget.ShieldTouchEventLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mboundView0 is the root LinearLayout in slot 0, found by its tag rather than through the
        // id map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any variable id is reported as set, though nothing is stored.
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
        // With no expressions to evaluate, clearing the flags is all a pass does; afterwards
        // hasPendingBindings returns false.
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
