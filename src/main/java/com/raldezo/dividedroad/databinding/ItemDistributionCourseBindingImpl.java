/*
 * Binds an item layout whose root is a ConstraintLayout holding eight id-mapped child views, which
 * the constructor looks up once and hands to the parent. The layout has no variables, so the only
 * state is a dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import com.raldezo.dividedroad.R;

public class ItemDistributionCourseBindingImpl extends ItemDistributionCourseBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array mapBindings returns; slot 0 is the
        // root, so the ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 1);
        sViewsWithIds.put(R.id.lnl_act1, 2);
        sViewsWithIds.put(R.id.tv_time2, 3);
        sViewsWithIds.put(R.id.ll_methods, 4);
        sViewsWithIds.put(R.id.tv_methods, 5);
        sViewsWithIds.put(R.id.tv_methods2, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.ll_son, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDistributionCourseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the slot count, the root in slot 0 plus the eight mapped ids; null means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemDistributionCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots in sViewsWithIds, e.g. slot 4 is ll_methods and slot 7 is
        // view_line, so changing the map without these indices passes the parent the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key so it can be
        // retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set every bit; this narrows it to the single bit 0x1
        // and schedules the first rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored and any id is reported as set, since there is no variable to
            // assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there are no bound expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
