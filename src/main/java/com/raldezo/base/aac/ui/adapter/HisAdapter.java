/*
 * Shows an IList in a RecyclerView with an optional header model at position 0. When a header is
 * set, every list index is shifted by one: adapter position p reads list index p - 1, and the row
 * count is the list count plus one. Each row inflates a binding by view type, gets its model as
 * dataBean and a new HisAdapterClickListener, and is marked selected from the list's selection at
 * the shifted index.
 */
package com.raldezo.base.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.base.adapter.click.HisAdapterClickListener;

import com.raldezo.base.BR;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;

public class HisAdapter extends RecyclerView.Adapter {
    public IList list;
    public View.OnClickListener clickListener;
    public IModel header;

    public HisAdapter(IList list, IModel header, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.header = header;
        this.list = list;
    }

    public void bindItem(MyViewHolder holder) {
        // the first position shows the header model when one is set
        IModel detial = header;
        int position = holder.getAdapterPosition();
        if (position != 0 || header == null) {
            // With a header, position 3 reads list index 2; without one, it reads index 3.
            int headViewCount = header == null ? 0 : 1;
            detial = list.getData(holder.getAdapterPosition() - headViewCount);
        }
        holder.binding.setVariable(BR.dataBean, detial);
        holder.binding.setVariable(BR.listener, new HisAdapterClickListener(this));
        // Selection is checked at the header-shifted list index; the header row is never selected.
        int selectIndex = holder.getAdapterPosition() - (header == null ? 0 : 1);
        holder.binding.getRoot().setSelected(list != null && selectIndex >= 0 && list.isSelect(selectIndex) ? true : false);
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0 && header != null) {
            return header.dataType();
        }
        int headViewCount = header == null ? 0 : 1;
        // Past the header row this calls the list without a null check, whereas getItemCount
        // allows a null list.
        return list.getDataType(position - headViewCount);
    }

    @Override
    public int getItemCount() {
        int headViewCount = header == null ? 0 : 1;
        // A null list with a header still gives one row, the header alone.
        return list != null ? list.getDataCount() + headViewCount : headViewCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the header's or item's dataType and goes straight to
        // CommonHelper.inflateBinding.
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder);
    }
}
