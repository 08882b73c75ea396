/*
 * Binds the learning-title item layout: a root LinearLayout in slot 0 holding the subject text in
 * slot 1 and the details text in slot 2. No variables exist, so the lifecycle is a single dirty
 * bit, set during construction by invalidateAll and cleared by executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ItemLearningTitleBindingImpl extends ItemLearningTitleBinding {

    /**
     * The subject view is slot 1 and the details view is slot 2. Slot 0 is the root, so
     * mapBindings needs a size of 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_subject, 1);
        viewsWithIds.put(R.id.tv_details, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemLearningTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private ItemLearningTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parameters, details first and then subject, which is the reverse
        // of their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root after taking the reference.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a rebind pending, so hasPendingBindings is true until the pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Ends the pending state by clearing the flag, the only work in the pass.
            dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long dirtyFlags = 0xffffffffffffffffL;
}
