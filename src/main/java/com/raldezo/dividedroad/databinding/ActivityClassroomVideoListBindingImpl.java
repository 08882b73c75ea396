/*
 * Concrete binding for the classroom video list layout. Five ids map to slots 1 to 5, and the root
 * ConstraintLayout takes slot 0. The constructor collects six views with mapBindings, passes slots
 * 1 to 5 to the base class, keeps the root as rootLayout and tags the root with this binding. No
 * variables are bound, so the dirty flag only tracks an outstanding invalidateAll.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityClassroomVideoListBindingImpl extends ActivityClassroomVideoListBinding  {
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        viewIndexes.put(R.id.cl_title_bar, 1);
        viewIndexes.put(R.id.iv_back, 2);
        // The title id comes from the base module's R class. Slot 3 is filled only if the layout
        // uses that id.
        viewIndexes.put(com.raldezo.base.R.id.tv_title, 3);
        viewIndexes.put(R.id.refresh_layout, 4);
        viewIndexes.put(R.id.rv_list, 5);
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags.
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
        // Returns true for every id while ignoring the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityClassroomVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots hold the root and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private ActivityClassroomVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the base parameters. refreshLayout is slot 4 and rvList is slot
        // 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root in slot 0 is kept here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that every field is set before the rebind it requests.
        invalidateAll();
    }

}
