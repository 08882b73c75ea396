/*
 * Fills the phase selection binding from an inflated layout. sViewIds gives nine view ids the
 * slots 1 to 9, mapBindings collects the views into a 10-entry array, and the private constructor
 * casts them into the superclass parameters. There are no bound variables, so the dirty flag is
 * set on construction and by invalidateAll, and cleared by executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class FragmentLearningPhaseSelectBindingImpl extends FragmentLearningPhaseSelectBinding  {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 9 are each used once; slot 0 is kept for the root layout that the constructor
        // reads.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_grade, 1);
        sViewIds.put(R.id.rl_grade, 2);
        sViewIds.put(R.id.recycler_view_grade, 3);
        sViewIds.put(R.id.tv_level, 4);
        sViewIds.put(R.id.rl_volume, 5);
        sViewIds.put(R.id.recycler_view_volume, 6);
        sViewIds.put(R.id.fl_btn, 7);
        sViewIds.put(R.id.tv_reset, 8);
        sViewIds.put(com.lljjcoder.style.citypickerview.R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; the constructor's call to invalidateAll replaces the
     * starting -1 with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentLearningPhaseSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is one more than the highest slot, 9, so every mapped index fits in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    private FragmentLearningPhaseSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 becomes tvConfirm and slot 8 tvReset; these indices must match the order
        // of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        // The root ConstraintLayout arrives in slot 0 rather than through sViewIds; its tag is
        // cleared and the root is then tagged with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
