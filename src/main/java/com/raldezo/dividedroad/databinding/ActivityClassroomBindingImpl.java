/*
 * Concrete binding for the classroom layout, with a content frame in slot 1, the navigation view
 * in slot 2 and the root ConstraintLayout in slot 0. The constructor maps the views, passes slots
 * 1 and 2 to the base class, keeps the root as rootLayout and tags the root with this binding.
 * With no variables or expressions, dirtyFlags only records an outstanding invalidateAll until
 * executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityClassroomBindingImpl extends ActivityClassroomBinding  {
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        viewIndexes.put(R.id.fl_content, 1);
        viewIndexes.put(R.id.nav_view, 2);
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the pending state.
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id by returning true without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // An array length of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }
    private ActivityClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        // Slot 0 is the layout root, which has no entry in viewIndexes. It is kept here because
        // the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests the first rebind once all fields are assigned.
        invalidateAll();
    }

}
