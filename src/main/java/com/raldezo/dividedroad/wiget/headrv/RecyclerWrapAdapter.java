/*
 * Shows header views before an inner RecyclerView adapter's items and footer views after them.
 * Each method maps an outer position by subtracting the header count and then the inner item
 * count, so the inner adapter sees only its own positions. Headers and footers get negative
 * synthetic view types that onCreateViewHolder maps back to list indexes. With a null inner
 * adapter, only headers and footers are counted.
 */
package com.raldezo.dividedroad.wiget.headrv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecyclerWrapAdapter extends RecyclerView.Adapter implements WrapperAdapter {
    public RecyclerView.Adapter adapter;
    public ArrayList<View> headerViews;
    public ArrayList<View> footerViews;

    /**
     * Every instance given a null list points at this one shared object.
     */
    public final static ArrayList<View> EMPTY_VIEWS = new ArrayList<>();

    public RecyclerWrapAdapter(ArrayList<View> headerViews, ArrayList<View> footerViews,
                                      RecyclerView.Adapter adapter) {
        this.adapter = adapter;

        if (headerViews == null) {
            this.headerViews = EMPTY_VIEWS;
        } else {
            this.headerViews = headerViews;
        }

        if (footerViews == null) {
            this.footerViews = EMPTY_VIEWS;
        } else {
            this.footerViews = footerViews;
        }
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {

        if (adapter != null) {
            int count=getHeaderCount() + footerViews.size();
            return count + adapter.getItemCount();
        } else {
            return getHeaderCount() + footerViews.size();
        }
    }

    @Override
    public long getItemId(int position) {
        int headerCount = getHeaderCount();
        // Header, footer and out-of-range rows report -1, which is RecyclerView.NO_ID; inner rows
        // keep the inner adapter's id at the shifted position.
        if(adapter != null && position >= headerCount){
            position -= headerCount;
            if(position < adapter.getItemCount()){
                return adapter.getItemId(position);
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if(position < headerCount){
            // Each header gets its own view type counted up from Integer.MIN_VALUE, and each
            // footer its own counted up from Integer.MIN_VALUE / 2. The inner adapter's own types
            // must avoid these values.
            return Integer.MIN_VALUE + position;
        }
        position -= headerCount;
        if(adapter != null && position < adapter.getItemCount()){
            return adapter.getItemViewType(position);
        }
        if (adapter != null) {
            position -= adapter.getItemCount();
        }
        // With 2 headers and 5 inner items, position 8 becomes 8-2-5=1, the second footer, so its
        // type is Integer.MIN_VALUE/2 + 1.
        return Integer.MIN_VALUE / 2 + position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();
        // Header and footer views are used as given and need no binding; only inner positions are
        // forwarded.
        if(position < headerCount){
            return;
        }
        position -= headerCount;
        if(adapter != null && position < adapter.getItemCount()){
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types run from Integer.MIN_VALUE up to Integer.MIN_VALUE/2, and footer types run
        // from Integer.MIN_VALUE/2 upward by the footer count; all other types go to the inner
        // adapter.
        if (viewType < Integer.MIN_VALUE / 2) {
           // A header type wraps the header view at its index, and a footer type wraps the
           // footer view at its index.
           return new HeaderViewHolder(headerViews.get(viewType - Integer.MIN_VALUE));
        }else if (viewType < Integer.MIN_VALUE / 2 + footerViews.size()) {
            return new HeaderViewHolder(footerViews.get(viewType - Integer.MIN_VALUE / 2));
        }
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
        return holder;
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
