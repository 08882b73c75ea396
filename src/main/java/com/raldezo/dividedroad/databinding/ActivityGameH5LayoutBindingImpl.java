/*
 * Binds the game web-page layout by finding eleven views by id and storing each in a slot of a
 * 12-entry array. It then passes those slots to the parent constructor in that constructor's
 * parameter order. Slot 0 becomes inputStateLayout. The layout binds no variables, so the
 * remaining methods only track whether a rebind is pending: invalidateAll sets a flag and asks for
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityGameH5LayoutBindingImpl extends ActivityGameH5LayoutBinding  {

    /**
     * Maps each view id to its slot, 1 to 11. Slot 0 is not in this map; below it is cast to the
     * InputStateLinearLayout passed as inputStateLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.progressbar, 1);
        viewIdMap.put(R.id.webview, 2);
        viewIdMap.put(R.id.ll_loading, 3);
        viewIdMap.put(R.id.ll_loading_view, 4);
        viewIdMap.put(R.id.v_loading_1, 5);
        viewIdMap.put(R.id.v_loading_2, 6);
        viewIdMap.put(R.id.v_loading_3, 7);
        viewIdMap.put(R.id.ll_loading_view_fail, 8);
        viewIdMap.put(R.id.iv_loading_try, 9);
        viewIdMap.put(R.id.tv_error_try, 10);
        viewIdMap.put(R.id.tv_customer, 11);
    }
    /**
     * -1L sets every bit, so the binding counts as pending before the constructor narrows the
     * flags to 0x1 in invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityGameH5LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must be larger than the highest slot, 11. A smaller array would make the
        // index reads in the private constructor throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityGameH5LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: each index must point at a view of the cast type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.raldezo.dividedroad.wiget.InputStateLinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.raldezo.dividedroad.wiget.LollipopFixedWebView) bindings[2]
            );
        // Clears the view's tag now that the view has been found, so later getTag() calls on it
        // return null.
        this.inputStateLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1 and schedules the first pass. With nothing to bind, that pass only clears
        // the flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no variables to push into views, so resetting the flags to 0 is the
                // whole pass. After it, hasPendingBindings returns false.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 and the 0x1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sfieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

}
