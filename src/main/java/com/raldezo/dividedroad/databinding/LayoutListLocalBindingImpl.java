package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.ui.adapter.LocalAdapter;
import com.tencent.liteav.demo.play.R;

/**
 * Binds a vertical mList of LocalAdapter rows. Slot 2 of the bindings array is the refresh layout
 * found by id, slot 1 the mList, slot 0 the root layout.
 */
public class LayoutListLocalBindingImpl extends LayoutListLocalBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id is stored at index 2 of the bindings array, which is the index the
        // constructor casts to SmartRefreshLayout.
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutListLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers indices 0 to 2. Raising the highest index in sViewsWithIds without
        // raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutListLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets data binding find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than OR-ing them, so pending per-variable bits are
            // absorbed into the single 0x10 "all" bit.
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
        // Ids 152 and 151 still return true, so a caller setting them gets no failure even though
        // nothing is stored or redrawn.
        if (152 == variableId) {
            // accepted but not used by this layout
            Boolean flag = (Boolean) variable;
        } else if (151 == variableId) {
            // accepted but not used by this layout
            CharSequence text = (CharSequence) variable;
        } else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mList = (com.raldezo.base.base.IList) variable;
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
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // mList
        com.raldezo.base.base.IList List = this.mList;

        // 0x1c is 0x4 | 0x8 | 0x10, so a change to the listener, a change to the mList or a full
        // invalidate each rebuild or refresh the adapter.
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // The first bind installs a layout manager and an adapter. Later binds reuse the
            // adapter and swap its mList and its click listener.
            if (!(recyclerView.getAdapter() instanceof LocalAdapter)) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new LocalAdapter(List, clickListener));
            } else {
                LocalAdapter adapter = (LocalAdapter) recyclerView.getAdapter();
                adapter.list = List;
                adapter.clickListener = clickListener;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0, so field
        // changes never mark anything dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x4L: clickListener
        0x8L: mList
        0x10L: invalidate all
    */
}
