/*
 * Binding for the training-record layout with the same structure as
 * LayoutTrainingRecordBindingImpl. It maps two text views by id, keeps the root LinearLayout and
 * has no variables or binding expressions. Its only state is the invalidate-all bit, which the
 * first pass clears.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class LayoutTrainingRecordBindingLandImpl extends LayoutTrainingRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are filled by id because neither text view carries a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_competition, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty bits: 1 = invalidate all
    public long mDirtyFlags = -1L;

    public LayoutTrainingRecordBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutTrainingRecordBindingLandImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // Built on the same base as the other record binding, with 0 observed fields.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
