/*
 * Binds a LinearLayout-rooted layout holding a SmartRefreshLayout, a ClassicsHeader, a
 * RecyclerView and a ClassicsFooter, with no data variables. mapBindings fills five slots: the
 * root at index 0 and the four ids of sViewsWithIds at indexes 1 to 4. The private constructor
 * reorders them for the base class, which wants refresh, list, footer, header, so slots 1, 3, 4
 * and 2 are passed in that order. mDirtyFlags, guarded by a lock on this, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentDialogSynRecodeListBindingImpl extends FragmentDialogSynRecodeListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_content, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentDialogSynRecodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDialogSynRecodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so a pass is pending from the start; it replaces the all-ones start value of
        // mDirtyFlags with 0x1.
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
        // Returning false means no field change ever triggers a rebind.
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
}
