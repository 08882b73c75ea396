/*
 * Locates the root and five views in the inflated layout. It passes the root to
 * FragmentFreeCourseSearchResultBinding as clRoot rather than keeping it in a field of its own. No
 * variables or expressions are bound, so mDirtyFlags holds a single bit, set by invalidateAll and
 * cleared by executeBindings.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentFreeCourseSearchResultBindingImpl extends FragmentFreeCourseSearchResultBinding   {

    /**
     * Maps the five view ids to slots 1 to 5 for mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    public long mDirtyFlags = -1;

    static {
        // iv_image is resolved through another package's R class, while the rest use this module's
        // R. Slot 0 is the root.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.cl_no_data, 3);
        sViewsWithIds.put(com.pedaily.yc.ycdialoglib.R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_birthday, 5);
    }

    public FragmentFreeCourseSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentFreeCourseSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clRoot, so the root must be a ConstraintLayout or this cast
        // fails.
        super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[3]
              , (ConstraintLayout) bindings[0]
              , (ImageView) bindings[4]
              , (MagicIndicator) bindings[1]
              , (TextView) bindings[5]
              , (ViewPager2) bindings[2]
              );
        // The root's tag is cleared through clRoot, since that field is the root.
        this.clRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and marks a full rebind as pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit ends the pending state without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
