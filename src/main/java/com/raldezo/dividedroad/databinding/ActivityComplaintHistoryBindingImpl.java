/*
 * Binds the complaint-history screen's layout to typed view references. The public constructor
 * walks the inflated hierarchy once with mapBindings, and the private one hands the views it found
 * to the base class. The layout has no variables or expressions, so the rebind cycle is only
 * dirty-flag bookkeeping: invalidateAll sets 0x1 and schedules a rebind, hasPendingBindings
 * reports any set bit, and executeBindings clears the flags.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityComplaintHistoryBindingImpl extends ActivityComplaintHistoryBinding  {

    /**
     * Maps layout view ids to indexes in the array mapBindings returns. The root always takes slot
     * 0, so these ids take slots 1 to 5, and the size 6 passed below must be at least one above
     * the highest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // The title id comes from the base module's R class, while the other ids use this app's R.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityComplaintHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityComplaintHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 5
        // (tabLayout) comes before slot 3 (title).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout put on the root for mapBindings, which leaves the tag
        // free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up later
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1, the only flag this
        // layout has; either value makes hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything, since the layout declares no
        // variables.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
