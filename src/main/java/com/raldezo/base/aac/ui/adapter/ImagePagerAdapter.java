/*
 * Shows comma-separated image URLs as pages, one row per URL. setImageUrls splits the string into
 * a DefaultList and refreshes all rows. Each row gets its URL model as dataBean, a del flag when
 * deletable is set and the model is present, and a new ImagePagerAdapterClickListener.
 */
package com.raldezo.base.aac.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.click.ImagePagerAdapterClickListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.raldezo.base.BR;
import com.raldezo.base.R;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.dividedroad.base.DefaultList;

import java.util.Arrays;

public class ImagePagerAdapter extends RecyclerView.Adapter {
    public DefaultList items;
    public String                  imageUrls;
    public boolean                 deletable;
    public View.OnClickListener clickListener;

    public ImagePagerAdapter(String imageUrls, Boolean deletable, View.OnClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        // A null Boolean counts as not deletable.
        this.deletable = deletable != null && deletable;
        setImageUrls(imageUrls);
    }

    public void setImageUrls(String imageUrls) {
        // An unchanged string, including null to null, returns early, so no refresh fires.
        if (ObjectUtils.equals(imageUrls, this.imageUrls)) {
            return;
        }
        this.imageUrls = imageUrls;
        // An empty or null string gives zero pages.
        if (TextUtils.isEmpty(imageUrls)) {
            items = null;
        } else {
            // "a,b,c" gives three pages, in the order of the string.
            items = new DefaultList(Arrays.asList(imageUrls.split(",")));
        }
        notifyDataSetChanged();
    }

    public void bindItem(MyViewHolder holder) {
        // items is only null when there are zero rows, so the null branch is a guard.
        IModel detial = items != null ? items.getData(holder.getAdapterPosition()) : null;
        holder.binding.setVariable(BR.dataBean, detial);
        holder.binding.setVariable(BR.del, deletable && detial != null);
        holder.binding.setVariable(BR.listener, new ImagePagerAdapterClickListener(this));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // There is no extra slot here, so the row count equals the URL count exactly.
        return items == null ? 0 : items.getDataCount();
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
        // Every page uses this one layout, so all rows share a single view type.
        return new MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_list_pager_image_nosacle, parent, false));
    }
}
