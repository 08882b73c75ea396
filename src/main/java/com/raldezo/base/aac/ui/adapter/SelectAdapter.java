/*
 * Single-choice list over its own copy of IModel items. selectedPosition holds the chosen row, or
 * -1 for none, and bindItem marks a row selected when its position equals that value. setItems
 * copies the input into a new ArrayList, can keep or reset the selection, and refreshes all rows.
 * Each row also gets its model, first and last flags, and a SelectAdapterClickListener holding
 * this adapter and the holder.
 */
package com.raldezo.base.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.base.adapter.click.SelectAdapterClickListener;

import com.raldezo.base.BR;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter {

    public List<IModel>     items;
    public View.OnClickListener clickListener;
    /**
     * -1 matches no adapter position, so no row is shown selected.
     */
    public int selectedPosition = -1;

    public SelectAdapter(List<IModel> items, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        setItems(items, true);
    }

    public void bindItem(MyViewHolder holder) {
        IModel detial = items.get(holder.getAdapterPosition());
        holder.binding.setVariable(BR.dataBean, detial);
        holder.binding.setVariable(BR.first, holder.getAdapterPosition() == 0);
        holder.binding.setVariable(BR.last, holder.getAdapterPosition() == getItemCount() - 1);
        holder.binding.setVariable(BR.listener, new SelectAdapterClickListener(this, holder));
        holder.itemView.setSelected(selectedPosition == holder.getAdapterPosition());
        holder.binding.executePendingBindings();
    }

    public void setItems(List<IModel> items, boolean clearSelect) {
        if (clearSelect) {
            // A kept selection is an index, not an item: if a new list is shorter than that index,
            // no row shows as selected.
            selectedPosition = -1;
        }
        // The caller's list is copied, so later changes to it do not alter the rows.
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
        // A null input clears the items; the rows are refreshed either way.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).dataType();
    }

    @Override
    public int getItemCount() {
        // setItems always assigns a list, so items is not null after construction.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder);
    }

}
