/*
 * Ties the practice-list layout to its binding. The static table gives eight view ids slots 1 to
 * 8, mapBindings fills an array of nine with the root in slot 0, and the private constructor casts
 * each slot to its view type in the order the parent's constructor expects. With no bound
 * variables, the dirty-flag word only records that a pass is pending, and executeBindings just
 * clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSynchronizedPracticeBindingImpl extends FragmentSynchronizedPracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Changing a slot number here means changing the matching cast in the private constructor;
        // otherwise a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_del, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.lay_refresh, 3);
        sViewsWithIds.put(R.id.rcv_list, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
        sViewsWithIds.put(R.id.tv_grade_versions, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
        sViewsWithIds.put(R.id.tv_switch, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSynchronizedPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus the eight slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSynchronizedPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses.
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
            // No variables: the id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched (the parent was given a field count of 0), so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
