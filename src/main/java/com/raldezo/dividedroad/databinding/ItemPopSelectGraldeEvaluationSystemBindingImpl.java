/*
 * Builds the binding for a grade row with a RelativeLayout root. mapBindings fills three slots:
 * tv_grade at 1 and the ExpandRecycleview at 2. The private constructor keeps slot 0 as
 * mboundView0. setVariable checks three variable ids by casting their values but binds none of
 * them. executeBindings only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings
 * reads under the same lock.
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

public class ItemPopSelectGraldeEvaluationSystemBindingImpl extends ItemPopSelectGraldeEvaluationSystemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_grade, 1);
        sViewsWithIds.put(R.id.recyclerview_innner, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemPopSelectGraldeEvaluationSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemPopSelectGraldeEvaluationSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view (slot 2) is passed before tv_grade (slot 1) to match the superclass
        // parameter order. Local field count 0 leaves no observed fields to route to
        // onFieldChange.
        super(bindingComponent, root, 0
            , (ExpandRecycleview) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key.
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
                // Marks bit 0x8 before requestRebind() runs. No other code in this class sets or reads that
                // bit.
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
        // Returns true for ids 101, 145 and 35. A non-null value of the wrong type throws
        // ClassCastException, while null is accepted. Any other id returns false.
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
        // Nothing is observed, so no field change marks a rebind.
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
