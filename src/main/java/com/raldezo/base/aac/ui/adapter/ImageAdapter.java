/*
 * Shows comma-separated image URLs as rows, with an optional trailing add slot. setImageUrls
 * splits the string into a DefaultList and refreshes every row. The count is the URL count plus
 * one when showAddButton is set, capped at maxCount. Each row gets the URL model as dataBean, a
 * del flag for filled rows, an add flag for an empty slot, and a new ImageAdapterClickListener.
 */
package com.raldezo.base.aac.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.click.ImageAdapterClickListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.raldezo.base.BR;
import com.raldezo.base.R;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.base.DefaultList;

import java.util.Arrays;

public class ImageAdapter extends RecyclerView.Adapter {
    public DefaultList    items;
    public String         imageUrls;
    public Integer        maxCount;
    public boolean        showAddButton;
    public View.OnClickListener clickListener;

    public ImageAdapter(String imageUrls, Integer maxCount, Boolean showAddButton,
                        View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        this.maxCount = maxCount;
        // A null Boolean counts as false.
        this.showAddButton = showAddButton != null && showAddButton;
        setImageUrls(imageUrls);
    }

    public void setImageUrls(String imageUrls) {
        // The same string again is a no-op with no refresh, and two nulls count as equal, so a
        // null passed to the constructor leaves items null.
        if (ObjectUtils.equals(imageUrls, this.imageUrls)) {
            return;
        }
        this.imageUrls = imageUrls;
        if (TextUtils.isEmpty(imageUrls)) {
            items = null;
        } else {
            // Java's split drops trailing empty strings, so both "a,b" and "a,b," give two items.
            items = new DefaultList(Arrays.asList(imageUrls.split(",")));
        }
        notifyDataSetChanged();
    }

    public void bindItem(MyViewHolder holder) {
        // With no items, every position binds a null model, which turns on add and turns off del.
        IModel detial = items != null ? items.getData(holder.getAdapterPosition()) : null;
        holder.binding.setVariable(BR.dataBean, detial);
        holder.binding.setVariable(BR.del, showAddButton && detial != null);
        holder.binding.setVariable(BR.add, showAddButton && detial == null);
        holder.binding.setVariable(BR.listener, new ImageAdapterClickListener(this));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        int count = items == null ? 0 : items.getDataCount();
        count += showAddButton ? 1 : 0;
        if (maxCount != null) {
            // With 9 URLs, the add slot and maxCount 9, the count is min(10, 9) = 9, so the add
            // slot disappears once the limit is reached.
            count = Math.min(count, maxCount);
        }
        return count;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder);
    }

    public MyViewHolder createHolder(ViewGroup parent) {
        // Every row uses this one layout, which is why getItemViewType is not overridden.
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_list_square_image_del, parent, false));
    }
}
