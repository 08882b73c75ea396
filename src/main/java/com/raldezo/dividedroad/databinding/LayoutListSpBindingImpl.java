/*
 * Shows a list as a grid in a RecyclerView by passing the list and the click listener to
 * BindUtil.bindGridList whenever either one changes or the whole binding is invalidated.
 * setVariable caches each value in a field with its own dirty bit. executeBindings takes and
 * clears the bits, then reads the fields once, so one pass covers every change made since the last
 * one.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.utils.BindUtil;
import com.tencent.liteav.demo.play.R;

public class LayoutListSpBindingImpl extends LayoutListSpBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutListSpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array to three: lay_refresh is found by id into slot 2, and the
        // tagged RecyclerView and the root fill slots 1 and 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutListSpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under dataBinding lets DataBindingUtil.getBinding
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152 and 151 only cast the value, so a value of the wrong type still throws
        // ClassCastException, but nothing is stored or rebound.
        if (152 == variableId) {
            // accepted but not used by this layout
            Boolean flag = (Boolean) variable;
        } else if (151 == variableId) {
            // accepted but not used by this layout
            CharSequence text = (CharSequence) variable;
        } else if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.list = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // list
        com.raldezo.base.base.IList List = this.list;

        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the constant 2 and null along with the list and the listener; a null list is
            // passed through as it is, since nothing here checks it.
            BindUtil.bindGridList(this.recyclerView, List, 2, clickListener, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count given to super is 0,
        // so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x4L: clickListener
        0x8L: list
        0x10L: invalidate all
    */
}
