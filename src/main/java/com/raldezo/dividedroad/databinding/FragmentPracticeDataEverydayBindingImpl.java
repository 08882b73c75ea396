/*
 * Builds a FragmentPracticeDataEverydayBinding from an inflated root by mapping nine view ids,
 * from the two charts through the two text views, to array slots and handing them to the base
 * class. It binds no variables: setVariable reports success without storing anything, and
 * executeBindings only clears the pending flag that invalidateAll set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class FragmentPracticeDataEverydayBindingImpl extends FragmentPracticeDataEverydayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 9 in the order the base constructor takes its parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_chart, 1);
        sViewsWithIds.put(R.id.cl_not_data_learning, 2);
        sViewsWithIds.put(R.id.learning_chart, 3);
        sViewsWithIds.put(R.id.no_data_answer_layout, 4);
        sViewsWithIds.put(R.id.no_data_learning_time_layout, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_learning, 7);
        sViewsWithIds.put(R.id.tv_accuracy, 8);
        sViewsWithIds.put(R.id.tv_answer, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPracticeDataEverydayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets a count of 10 so slot 0 can hold the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeDataEverydayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.HistogramChartView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (com.raldezo.dividedroad.mvvm.widget.HistogramChartView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings is true until the first pass.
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
        // Any variable id gets true and the value is discarded; nothing here reads it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the entire pass, as there are no views to update.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones initializer is overwritten with 0x1 by invalidateAll before the constructor
     * returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
