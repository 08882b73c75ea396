/*
 * Binds the course list layout: it finds fifteen views in the inflated tree, passes fourteen of
 * them to the superclass, and keeps the root LinearLayout itself. No variable or observable
 * exists, so the dirty flags only record that a first, empty pass is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityHomeAllBuyCourseBindingImpl extends ActivityHomeAllBuyCourseBinding {

    /**
     * Ids from com.raldezo.dividedroad.R and com.tencent.liteav.demo.play.R fill slots 1 to 14;
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.cl_assign, 5);
        sViewsWithIds.put(R.id.tv_assign_state, 6);
        sViewsWithIds.put(R.id.tv_assign_course, 7);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 8);
        sViewsWithIds.put(R.id.srl_layout_header, 9);
        sViewsWithIds.put(R.id.rcv_all_course, 10);
        sViewsWithIds.put(R.id.cl_unknown_host_exception, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.srl_layout_foot, 13);
        sViewsWithIds.put(R.id.tv_add_home, 14);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityHomeAllBuyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots match the root plus the fourteen ids, so no view here is found by a
        // binding tag except the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityHomeAllBuyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of one id. For example, slot 8 (lay_refresh) becomes
        // smartRefreshLayout and slot 2 (toolbar_view) becomes toolbar. A view of another type at
        // that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[13]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings() just clears it.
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
        // Every id and value gets true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can change, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update; clearing the flag is what ends hasPendingBindings()
            // returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
