/*
 * Builds the everyday study-data binding from an inflated root. A static table maps view ids to
 * slots, mapBindings fills a 24-slot array by walking the hierarchy, and the private constructor
 * casts each slot and hands it to the parent. The layout binds no expressions, so the dirty flag
 * only records that a pass was requested: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it. Each access to the flag holds the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentStudyDataEverydayBindingImpl extends FragmentStudyDataEverydayBinding {

    /**
     * Holds 23 ids under slots 1 to 23. Slot 0 is the root, so mapBindings is given 23 + 1 = 24
     * slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout_header, 1);
        sViewsWithIds.put(R.id.tv_learning_time_1, 2);
        sViewsWithIds.put(R.id.circle_percent_view, 3);
        sViewsWithIds.put(R.id.cl_not_data_learning, 4);
        sViewsWithIds.put(R.id.tv_learning_time_detail, 5);
        sViewsWithIds.put(R.id.plan_view_1, 6);
        sViewsWithIds.put(R.id.tv_proportion_learning_time, 7);
        sViewsWithIds.put(R.id.tv_learning_time_2, 8);
        sViewsWithIds.put(R.id.cl_answer_data, 9);
        sViewsWithIds.put(R.id.ca_accuracy, 10);
        sViewsWithIds.put(R.id.rv_answer, 11);
        sViewsWithIds.put(R.id.cl_not_data_answer, 12);
        sViewsWithIds.put(R.id.tv_answer_detail, 13);
        sViewsWithIds.put(R.id.plan_view_2, 14);
        sViewsWithIds.put(R.id.tv_proportion_answer_detail, 15);
        sViewsWithIds.put(R.id.tv_learning_time_3, 16);
        sViewsWithIds.put(R.id.rv_learning, 17);
        sViewsWithIds.put(R.id.cl_not_data_subject, 18);
        sViewsWithIds.put(R.id.tv_subject_detail, 19);
        sViewsWithIds.put(R.id.plan_view_3, 20);
        sViewsWithIds.put(R.id.tv_proportion_subject, 21);
        sViewsWithIds.put(R.id.tv_bottom, 22);
        sViewsWithIds.put(R.id.srl_layout_foot, 23);
    }
    /**
     * Starts with all bits set. The constructor's call to invalidateAll replaces this with 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentStudyDataEverydayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * The slot indexes come from the table above. For example, R.id.ca_accuracy maps to 10, so
     * bindings[10] is cast to CircleAccuracyView and becomes circleAccuracyView. If a slot holds a
     * view of a different type than its cast, a ClassCastException is thrown here.
     */
    private FragmentStudyDataEverydayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.CircleAccuracyView) bindings[10]
            , (com.raldezo.dividedroad.mvvm.widget.CirclePercentView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.raldezo.dividedroad.mvvm.widget.Plan2View) bindings[6]
            , (com.raldezo.dividedroad.mvvm.widget.Plan2View) bindings[14]
            , (com.raldezo.dividedroad.mvvm.widget.Plan2View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[23]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tag that the layout processing put on the root, before the binding is
        // attached to it.
        this.refreshLayout.setTag(null);
        // Storing the binding under the dataBinding key lets later lookups on this root return
        // this instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x2 is the only bit assigned after
                // construction.
                mDirtyFlags = 0x2L;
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
        // Id 101 carries a View.OnClickListener, and a non-null value of another type fails the
        // cast. The method returns true for this id and false for every other one, so callers can
        // tell an unknown variable from a known one.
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
            // No views depend on variables, so a pass only consumes the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }
}
