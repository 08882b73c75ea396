/*
 * Binds a LinearLayout-rooted layout holding a SmartRefreshLayout, a ClassicsHeader, a
 * RecyclerView and a ClassicsFooter, plus a ConstraintLayout, an ImageView and two text views,
 * with no data variables. mapBindings fills nine slots: the root at 0 and the eight ids of
 * sViewsWithIds at indexes 1 to 8. The private constructor passes the slots in the base class's
 * parameter order. mDirtyFlags, locked on this, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentErrorTrainBindingImpl extends FragmentErrorTrainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_list, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_del, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_select, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_select, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_del, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentErrorTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentErrorTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 5, 6, 1, 3, 4, 2, 8, 7. For example, the cl_del view lands in slot 5 and
        // fills the first parameter, clDel. The base class keeps five of these eight views and
        // drops the footer, the header and the tv_select text view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so a pass is pending, replacing the all-ones start value of mDirtyFlags with
        // 0x1.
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
            // No variables exist, so any id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change requests a rebind.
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
