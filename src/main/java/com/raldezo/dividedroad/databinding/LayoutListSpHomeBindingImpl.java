/*
 * Binds a list and a click listener to a two-column grid RecyclerView. The first rebind creates a
 * GridLayoutManager with an EmptyItemSpanSizeLookup and a NormalClickedAdapter, and later rebinds
 * reuse that adapter. setVariable stores values and sets dirty bits, and executeBindings takes and
 * clears the bits under the lock. The invalidateAll call in the constructor makes sure the first
 * pass runs.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.ui.adapter.NormalClickedAdapter;
import com.raldezo.base.utils.EmptyItemSpanSizeLookup;
import com.tencent.liteav.demo.play.R;

public class LayoutListSpHomeBindingImpl extends LayoutListSpHomeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two views are found by id, lay_refresh into slot 2 and fl_bottom_button into slot 3, so
        // the bindings array needs four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_bottom_button, 3);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutListSpHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the refresh layout and 3
        // the bottom container. The superclass constructor receives them in the order 3, 2, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutListSpHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 =  (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

        // 0x1c covers the listener bit 0x4, the list bit 0x8 and the invalidate bit 0x10. The
        // first pass after construction has 0x10 set, so it always builds the grid.
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // The same span count of 2 goes to both the grid manager and the span lookup, so the
            // two stay in agreement as long as this one value is changed.
            Integer spanCount = 2;
            // The instanceof check chooses between first-time setup and reuse; if an adapter of
            // another type was set on the view, it is replaced.
            if (!(recyclerView.getAdapter() instanceof NormalClickedAdapter)) {
                // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not
                // change the size of the RecyclerView itself.
                recyclerView.setHasFixedSize(true);
                GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), spanCount.intValue());
                // The lookup is built with the RecyclerView and the span count, and it is
                // installed before the manager is attached to the view.
                manager.setSpanSizeLookup(new EmptyItemSpanSizeLookup(recyclerView, spanCount));
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(new NormalClickedAdapter(List, clickListener));
            } else {
                // On later passes the existing adapter is kept, its list is replaced and it is
                // fully redrawn. The listener is passed on as well.
                NormalClickedAdapter adapter = (NormalClickedAdapter) recyclerView.getAdapter();
                adapter.list = List;
                adapter.clickListener = clickListener;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; changes to the list and the
        // listener reach the view only through setVariable.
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
