/*
 * Lists CourseVideoResponse items held in an IList. Each row binds its item, the whole list as
 * dataList, first and last flags and a VideoAdapterClickListener. A row's selected state comes
 * from the item's own getCurrented value rather than from list selection.
 */
package com.raldezo.base.aac.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.base.adapter.click.VideoAdapterClickListener;

import com.raldezo.base.BR;
import com.raldezo.base.aac.model.response.CourseVideoResponse;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.MyViewHolder;

public class VideoAdapter extends RecyclerView.Adapter {
    public IList           list;
    public View.OnClickListener clickListener;

    public VideoAdapter(IList list, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        // Unlike the other IList adapters here, this constructor does not call
        // notifyDataSetChanged.
        this.list = list;
    }

    public void bindItem(MyViewHolder holder) {
        // Every item must be a CourseVideoResponse, or this cast throws ClassCastException.
        CourseVideoResponse detial = (CourseVideoResponse) list.getData(holder.getAdapterPosition());
        holder.binding.setVariable(BR.dataBean, detial);
        holder.binding.setVariable(BR.dataList, list);
        holder.binding.setVariable(BR.first, holder.getAdapterPosition() == 0);
        // first and last use adapter positions; with one item, both are true.
        holder.binding.setVariable(BR.last, holder.getAdapterPosition() == getItemCount() - 1);
        holder.binding.setVariable(BR.listener, new VideoAdapterClickListener(this));
        // Selection follows each item's currented value, so changing it needs a rebind to show.
        holder.itemView.setSelected(detial.getCurrented());
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemViewType(int position) {
        return list.getDataType(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.getDataCount();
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
