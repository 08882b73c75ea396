/*
 * Finds the collection page's views and hands them to the base class. mapBindings fills an 11-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 10 come from the id table. The layout has
 * no variables, so a binding pass only clears the dirty state.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyCollectionBindingImpl extends FragmentMyCollectionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array. For example, the delete-text id goes to slot 9,
        // which the constructor passes as tvDel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_explain, 1);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_list, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_del, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_select, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_select, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_del, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_create, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a slot to
        // report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings report true until the next executeBindings
                // clears it.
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
        // No observable fields are registered, so every change callback returns false and requests
        // nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
