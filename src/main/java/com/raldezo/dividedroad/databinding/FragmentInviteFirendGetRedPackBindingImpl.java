/*
 * Binds a list source and a click listener to the views of the layout, using a bit mask of pending
 * changes. setVariable stores a value, sets its bit and calls requestRebind; executeBindings then
 * takes the bits and updates only the views whose inputs changed. The constructor resolves views
 * through mapBindings and ends with invalidateAll, so the first pass binds everything.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentInviteFirendGetRedPackBindingImpl extends FragmentInviteFirendGetRedPackBinding  {

    /**
     * Maps layout ids to slots of the seven-entry bindings array; slots 0 to 2 are not listed here
     * and hold the root, recyclerView and contentLayout, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 3);
        sViewsWithIds.put(R.id.tv_total_people, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 5);
        sViewsWithIds.put(R.id.tv_bt, 6);
    }
    // bit 0: click listener, bit 1: list data, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentInviteFirendGetRedPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInviteFirendGetRedPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full rebind; both masks in executeBindings include it, so
                // the listener and the list are both applied.
                mDirtyFlags = 0x4L;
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
        // Id 101 carries the click listener and id 35 the list; any other id returns false and
        // leaves the mask untouched. A value of the wrong type fails the cast with
        // ClassCastException.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mListData = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setVariable arriving during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.base.base.IList listData = mListData;

        // Mask 0x5 is listener or full rebind: setting only the list gives flags 0x2, and 0x2 &
        // 0x5 = 0, so the listener is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 covers every bit, so the list is rebound on any change, a listener change
            // included, because the listener is also handed to bindNormalList.
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, listData, null, clickListener);
        }
    }
}
