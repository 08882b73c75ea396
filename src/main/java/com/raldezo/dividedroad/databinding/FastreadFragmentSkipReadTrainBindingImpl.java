/*
 * Connects a LinearLayout-rooted tree to the one SkipReadTrainView field of
 * FastreadFragmentSkipReadTrainBinding. mapBindings fills a two-slot array. The view with id
 * skip_read_view goes to slot 1 for the superclass, and slot 0 is kept as the root. mDirtyFlags
 * marks a pending rebind. executeBindings only clears it because nothing is bound to data.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FastreadFragmentSkipReadTrainBindingImpl extends FastreadFragmentSkipReadTrainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // skip_read_view goes to slot 1, which is the only mapped slot.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.skip_read_view, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FastreadFragmentSkipReadTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: root at 0 and the mapped view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FastreadFragmentSkipReadTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.SkipReadTrainView) bindings[1]
            );
        // Requires a LinearLayout root, or the cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and asks for a rebind. hasPendingBindings returns true until
        // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, as the 0 local field count passed
        // to the superclass shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
