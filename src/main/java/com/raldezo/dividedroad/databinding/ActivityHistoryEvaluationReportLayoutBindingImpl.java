/*
 * Builds the binding for the report history layout. The public constructor has mapBindings gather
 * the root plus five id-tagged views into a six-slot array, and the private constructor casts
 * slots 1 to 5 to the recycler view, refresh layout, toolbar and two text views before passing
 * them up. Since nothing is bound to variables, the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings is the only behaviour after construction.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHistoryEvaluationReportLayoutBindingImpl extends ActivityHistoryEvaluationReportLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries are put in descending slot order, which has no effect because SparseIntArray
        // keys by id. Each value from 1 to 5 must still match the cast at that index below; for
        // example, smart_refresh_layout at 2 becomes the SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.toolbar, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHistoryEvaluationReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryEvaluationReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces that with 1.
     * executeBindings resets it to 0, and any nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
