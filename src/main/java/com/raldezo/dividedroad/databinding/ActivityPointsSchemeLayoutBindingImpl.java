/*
 * Resolves the eight id-mapped views of this layout into a 9-slot array and passes them to the
 * superclass in its parameter order. No variables or expressions are bound, so executeBindings
 * only clears the single dirty bit that invalidateAll sets. hasPendingBindings is therefore true
 * only between an invalidation and the next pass.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class ActivityPointsSchemeLayoutBindingImpl extends ActivityPointsSchemeLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The rv id fills the rv field (slot 6). Slot numbers here must match the casts in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        // toolbar and toolbar_title come from another module's R class; the remaining six ids are
        // qualified with this app's R.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_history_report, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv, 6);
        // fl_bottom is slot 7 and tv_bt is slot 8. The constructor passes slot 7 first because
        // flBottom is the superclass's first view parameter.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_bottom, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_bt, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPointsSchemeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPointsSchemeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-parameter mapping: slot 5 becomes smartRefreshLayout and slot 1
        // becomes toolbar, following parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag marks a pending full rebind.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag under the lock is all a pass does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
