/*
 * Gives an EmptyResponse item the full width of a grid row and every other item a single span. It
 * reads the list of the RecyclerView's current adapter through a cast to NormalClickedAdapter.
 */
package com.raldezo.base.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.model.response.empty.EmptyResponse;
import com.raldezo.base.aac.ui.adapter.NormalClickedAdapter;

public class EmptyItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;
    public final Integer spanCount;

    public EmptyItemSpanSizeLookup(RecyclerView recyclerView, Integer spanCount) {
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int i) {
        // A missing adapter gives 1. With spanCount 3, an EmptyResponse at position 0 returns 3,
        // and spanCount must not be null when unboxed.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return 1;
        else if (((NormalClickedAdapter) recyclerView.getAdapter()).list.getData(i) instanceof EmptyResponse) {
            return spanCount;
        }
        return 1;
    }
}
