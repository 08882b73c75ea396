/*
 * Concrete binding that maps ten slots from the root view and passes them to
 * FragmentGradeVolumeBinding in its constructor order. It declares no variables and binds no data.
 * invalidateAll only raises flag 1 and requests a rebind, and executeBindings only clears that
 * flag.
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

public class FragmentGradeVolumeBindingImpl extends FragmentGradeVolumeBinding {

    /**
     * Slot 0 is the root, and every slot from 1 to 9 has an id entry here, which matches the array
     * count of 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_grade, 1);
        sViewsWithIds.put(R.id.rl_grade, 2);
        sViewsWithIds.put(R.id.grade_list, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.rl_volume, 5);
        sViewsWithIds.put(R.id.rv_volume, 6);
        sViewsWithIds.put(R.id.fl_btn, 7);
        sViewsWithIds.put(R.id.tv_reset, 8);
        sViewsWithIds.put(com.lljjcoder.style.citypickerview.R.id.tv_confirm, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentGradeVolumeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private FragmentGradeVolumeBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slot 7 (fl_btn) fills the base constructor's rootLayout parameter, while this class's
        // own rootLayout field is slot 0. The views at slots 1 and 4 are passed but not kept by
        // the base class.
        super(dataBindingComponent, rootView, 0, (ConstraintLayout) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (RecyclerView) bindings[3], (RecyclerView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so an unknown id is never reported back to
        // the caller.
        return true;
    }

    @Override
    public void executeBindings() {
        // No view depends on any flag, so clearing is the whole rebind, and hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
