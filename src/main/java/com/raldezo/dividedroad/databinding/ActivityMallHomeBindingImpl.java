/*
 * Connects the mall home layout to its views without binding any data variables. The constructor
 * pulls eight views out of mapBindings by index and marks the binding for one pass. Because
 * nothing is bound, executeBindings only takes and clears mDirtyFlags, and onFieldChange has no
 * slots to route.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.play.R;

public class ActivityMallHomeBindingImpl extends ActivityMallHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    // 0x1: invalidateAll
    public long mDirtyFlags = -1L;

    public ActivityMallHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7: index 0 is the root ConstraintLayout, found by its
        // tag, and indexes 1 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMallHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means no observable object is ever registered, so no change
        // notice can reach onFieldChange.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are still cleared under the lock so that hasPendingBindings turns false after
        // a pass, even though no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * A new binding starts at -1 and reports pending work until its first executeBindings; after
     * invalidateAll the flags hold 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_order_history, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_search, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.line, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.mgcind_course, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.vipg_couser, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
