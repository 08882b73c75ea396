/*
 * Shows a StatisticsResponse in a vertical RecyclerView through a StatisticsAdapter. setVariable
 * stores the listener with bit 0x1 or the statistics with bit 0x2, invalidateAll uses 0x4, and
 * executeBindings takes all of the bits at once. A rebind does nothing while statistics is null.
 * Otherwise a new adapter is made on the first pass or after the listener changes, and on other
 * passes the existing adapter's entries are replaced from the new response and shown in reverse
 * order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.StatisticsResponse;
import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse;
import com.raldezo.dividedroad.aac.ui.adapter.StatisticsAdapter;
import com.tencent.liteav.demo.play.R;

import java.util.ArrayList;
import java.util.Collections;

public class LayoutListStatsticsBindingImpl extends LayoutListStatsticsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutListStatsticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the tagged RecyclerView and 2 the lay_refresh
        // view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutListStatsticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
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
            // Here the invalidate bit is 0x4, not 0x10, because this binding has only two variable
            // bits below it.
            mDirtyFlags = 0x4L;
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
        // Only ids 101 and 35 are recognised here; for id 35 the value must be a
        // StatisticsResponse, or the cast throws.
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.statistics = (com.raldezo.dividedroad.aac.model.response.StatisticsResponse) variable;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared even when statistics is null, so a change made while it is
            // null is not replayed; the next setVariable for 35 sets 0x2 again.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // statistics
        com.raldezo.dividedroad.aac.model.response.StatisticsResponse Statistics = this.statistics;

        // 0x7 covers all three flags, so any change rebuilds or refreshes the adapter once
        // statistics are set.
        if ((dirtyFlags & 0x7L) != 0 && Statistics != null) {
            RecyclerView recyclerView = this.recyclerView;
            // A change of listener (bit 0x1) forces a fresh adapter, since the reuse branch does
            // not pass the listener on. For example, flags 0x3 build a new adapter, while flags
            // 0x2 with an existing StatisticsAdapter take the reuse branch.
            if (!(recyclerView.getAdapter() instanceof StatisticsAdapter) || (dirtyFlags & 0x1L) != 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new StatisticsAdapter(Statistics, clickListener));
            } else {
                StatisticsAdapter adapter = (StatisticsAdapter) recyclerView.getAdapter();
                // copy the new entries into the adapter's data, then show them in reverse order
                ArrayList<StudyDailyResponse> treeList = new ArrayList<>();
                // A new ArrayList is filled from the incoming response, so the list object handed
                // to the adapter's statistics is a separate one from the response's own list.
                treeList.addAll(Statistics.getTreeList());
                adapter.statistics.setTreeList(treeList);
                StatisticsResponse current = adapter.statistics;
                if (current != null && current.getTreeList() != null) {
                    // Collections.reverse works in place on the list that adapter.statistics
                    // returns; for entries [a, b, c] it leaves [c, b, a].
                    Collections.reverse(current.getTreeList());
                }
                // A full refresh is needed because the whole list was replaced and reordered.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false and never schedules a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: clickListener
        0x2L: statistics
        0x4L: invalidate all
    */
}
