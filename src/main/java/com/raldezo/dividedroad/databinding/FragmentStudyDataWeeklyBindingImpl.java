/*
 * Builds the weekly study-data binding. A static table assigns 14 view ids to slots 1 to 14,
 * mapBindings fills a 15-slot array from the root, and the private constructor casts the slots
 * into the parent's fields. With no bound expressions, the dirty flag only tracks whether a pass
 * was requested, and each access to it holds the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentStudyDataWeeklyBindingImpl extends FragmentStudyDataWeeklyBinding {

    /**
     * The 14 ids plus the root in slot 0 give the array size of 15 that is passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout_header, 1);
        sViewsWithIds.put(R.id.tv_learning_time_1, 2);
        sViewsWithIds.put(R.id.broken_line_view, 3);
        sViewsWithIds.put(R.id.cl_not_data_learning_time, 4);
        sViewsWithIds.put(R.id.tv_learning_time_2, 5);
        sViewsWithIds.put(R.id.histogram_view_1, 6);
        sViewsWithIds.put(R.id.cl_not_data_answer, 7);
        sViewsWithIds.put(R.id.rv_answer_accuracy, 8);
        sViewsWithIds.put(R.id.cl_not_data_answer_accuracy, 9);
        sViewsWithIds.put(R.id.tv_learning_time_3, 10);
        sViewsWithIds.put(R.id.rv_learning, 11);
        sViewsWithIds.put(R.id.cl_not_data_subject, 12);
        sViewsWithIds.put(R.id.tv_bottom, 13);
        sViewsWithIds.put(R.id.srl_layout_foot, 14);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentStudyDataWeeklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * For example, R.id.histogram_view_1 maps to 6, so bindings[6] is cast to HistogramChartView
     * and becomes histogramView1. A slot whose view has a different type shows up here as a
     * ClassCastException.
     */
    private FragmentStudyDataWeeklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.raldezo.dividedroad.mvvm.widget.HistogramChartView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[14]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.refreshLayout.setTag(null);
        // Later lookups of a binding for this root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass. requestRebind defers the work instead of binding inline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings sets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 is the click-listener variable. The value only has to pass a cast and true is
        // returned; every other id returns false.
        if (101 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
