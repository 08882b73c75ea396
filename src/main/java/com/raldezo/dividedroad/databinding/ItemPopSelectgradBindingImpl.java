/*
 * Builds the binding for a grade selection row. mapBindings sorts the RelativeLayout root,
 * tv_grade and recyclerview_innner into slots 0, 1 and 2. The superclass receives slots 2 and 1,
 * in that order, and this class keeps the root as mboundView0. The three accepted variables are
 * only type-checked by casts, so setting them changes no view. The dirty flags are the only
 * mutable state.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.NewSelectAreaResponse;
import com.raldezo.dividedroad.wiget.ExpandRecycleview;

public class ItemPopSelectgradBindingImpl extends ItemPopSelectgradBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_grade, 1);
        sViewsWithIds.put(R.id.recyclerview_innner, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemPopSelectgradBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemPopSelectgradBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExpandRecycleview) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root, found by mapBindings without an id entry.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x8 dirty before requestRebind() runs.
                mDirtyFlags = 0x8L;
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

    // the variables are type-checked but not bound to any view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for ids 101, 145 and 35, and false for any other. A value of the wrong type
        // throws ClassCastException, while null passes.
        if (101 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (145 == variableId) {
            Boolean isSelect = (Boolean) variable;
        }
        else if (35 == variableId) {
            NewSelectAreaResponse grade = (NewSelectAreaResponse) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All ones at construction, then overwritten with 0x8 by the constructor's invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
