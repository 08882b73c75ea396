package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

/**
 * Stores the list when it is set but never binds it, because executeBindings() only clears the flags.
 */
public class LayoutListCoursePackageBindingImpl extends LayoutListCoursePackageBinding {

    public LayoutListCoursePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, with the refresh layout at index 1 and the RecyclerView at index
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutListCoursePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is the refresh layout and slot 2 the RecyclerView, matching the id map below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.linearLayout.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the rebind flag and schedules a pass, but executeBindings() only clears it.
        invalidateAll();
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These indexes must match the casts in the private constructor.
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(R.id.list_normal, 2);
    }
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152, 151 and 101 are accepted and ignored and still return true. Casting a value of
        // the wrong type throws ClassCastException.
        if (152 == variableId) {
            // accepted but not bound by this layout
            Boolean value = (Boolean) variable;
        }
        else if (151 == variableId) {
            // accepted but not bound by this layout
            CharSequence value = (CharSequence) variable;
        }
        else if (101 == variableId) {
            // accepted but not bound by this layout
            android.view.View.OnClickListener value = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            // The list is stored without setting a flag or scheduling a rebind, so no view update
            // follows.
            this.list = (com.raldezo.base.base.IList) variable;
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

    @Override
    public void executeBindings() {
        // Only clears the flags, because nothing here binds data to the views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag makes hasPendingBindings() report pending work until executeBindings() runs.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
