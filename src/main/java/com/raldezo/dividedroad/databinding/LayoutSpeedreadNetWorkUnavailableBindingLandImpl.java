/*
 * Landscape binding for a network-unavailable screen. mapBindings walks the inflated tree into a
 * ten-slot array: index 0 holds the root LinearLayout and indexes 1 through 9 hold the views
 * listed in sViewsWithIds. The private constructor casts each slot to the type the base class
 * expects. setVariable accepts only the listener variable and stores it without marking anything
 * dirty. executeBindings applies nothing and only clears the dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class LayoutSpeedreadNetWorkUnavailableBindingLandImpl extends LayoutSpeedreadNetWorkUnavailableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the constructor reads; for example R.id.tv_retry maps to slot
        // 8, which is cast to TextView and passed as the eighth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_refresh, 4);
        sViewsWithIds.put(R.id.iv_net_work_unavailable, 5);
        sViewsWithIds.put(R.id.sub_view, 6);
        sViewsWithIds.put(R.id.tv_net_work_unavailable, 7);
        sViewsWithIds.put(R.id.tv_retry, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSpeedreadNetWorkUnavailableBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is one more than the highest slot in sViewsWithIds (9), leaving slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSpeedreadNetWorkUnavailableBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root of this layout variant must be a LinearLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // BR.listener is the only id recognised; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mListener, declared in the base class, and requests no rebind; executeBindings never
     * reads it, so a rebind would change nothing.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a bind pass only zeroes the flags, ending hasPendingBindings'
            // true result.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
