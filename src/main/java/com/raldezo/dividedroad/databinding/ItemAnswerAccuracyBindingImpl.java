/*
 * Connects an accuracy item layout to the binding library without binding any data. The
 * constructor maps the root and four id-listed views into a five-slot array and passes four of
 * them to the base class. It keeps the root as mboundView0, registers itself on the root and
 * invalidates. The pass that follows finds nothing to apply and only clears the dirty flag, while
 * setVariable reports success for any id and stores nothing.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.widget.CircleAccuracyView;
import com.raldezo.dividedroad.mvvm.widget.CircularProgressBarView;

public class ItemAnswerAccuracyBindingImpl extends ItemAnswerAccuracyBinding {

    /**
     * Sends each listed view to its slot in the array mapBindings returns; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_accuracy, 1);
        sViewsWithIds.put(R.id.ca_accuracy, 2);
        sViewsWithIds.put(R.id.cll_accuracy, 3);
        sViewsWithIds.put(R.id.tv_accuracy_name, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1;
    public ItemAnswerAccuracyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ItemAnswerAccuracyBindingImpl.sViewsWithIds));
    }
    private ItemAnswerAccuracyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
                , (CircleAccuracyView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (CircularProgressBarView) bindings[3]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variable has its own flag.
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
        // True for every id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; clearing the flags alone lets hasPendingBindings() return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
