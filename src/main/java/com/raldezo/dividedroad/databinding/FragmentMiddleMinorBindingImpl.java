/*
 * Gives a layout with no data-bound variables its binding object. The id table lets mapBindings
 * fill seven slots, and the constructor passes six of them as typed views while keeping the root
 * itself. The dirty bits only ever hold the full-rebind bit 0x1, and executeBindings simply clears
 * them. As a result, hasPendingBindings is true only from construction or invalidateAll until the
 * next pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentMiddleMinorBindingImpl extends FragmentMiddleMinorBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view here is reached by id. Slot 0 is the root FrameLayout and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_all_course, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_bottom_button, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_taste_course, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentMiddleMinorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentMiddleMinorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            );
        // The root FrameLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding defines.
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
        // No fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the bits is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
