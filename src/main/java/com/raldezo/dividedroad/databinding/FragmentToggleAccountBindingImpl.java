package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.R;

/**
 * 切换账号
 */
public class FragmentToggleAccountBindingImpl extends FragmentToggleAccountBinding {

    /**
     * Root view of the inflated layout, taken from slot 0 of the bindings array.
     */
    @SuppressWarnings("unused")
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Maps layout view ids to slots in the bindings array; the slot numbers must match the casts
     * in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Starts at -1, every bit set, so the binding counts as pending before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.toggle_icon, 2);
        sViewIds.put(com.raldezo.dividedroad.R.id.rv_account_list, 3);
        sViewIds.put(com.raldezo.dividedroad.R.id.tv_ok, 4);
    }

    public FragmentToggleAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _view) {
        // 5 is the size of the bindings array: slot 0 for the root plus slots 1 to 4 from
        // sViewIds.
        this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 5, null, sViewIds));
    }

    private FragmentToggleAccountBindingImpl(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
        // Slot 2 is toggle_icon, 3 the account list, 4 tv_ok and 1 tv_title; the order must follow
        // the superclass constructor parameters.
        super(bindingComponent, _view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the view with this binding so it can be found again from the view.
        _view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout binds no variables.
     */
    @Override
    public void executeBindings() {
        // The lock is needed because hasPendingBindings() and invalidateAll() read and write dirtyFlags under the same monitor.
        synchronized (this) {
            // 清除dirtyFlags
            dirtyFlags = 0;
        }
    }

    /**
     * Returns whether bindings are pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, since this layout has only the full-rebind flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Handles a change of an observed field; this layout observes none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets a layout variable by id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        return true;
    }

}
