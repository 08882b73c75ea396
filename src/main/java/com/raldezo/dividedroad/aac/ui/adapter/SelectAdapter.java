/*
 * Adapter that reports zero items, so RecyclerView creates and binds no rows and never asks for a
 * view type. Its creation path inflates the view type as a layout resource.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import com.raldezo.base.base.MyViewHolder;

public class SelectAdapter extends RecyclerView.Adapter {

    public void bindItem(MyViewHolder viewHolder) {
        viewHolder.getAdapterPosition();
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is passed straight to inflation as the layout resource.
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        // With zero items, RecyclerView calls neither getItemViewType nor onBindViewHolder.
        return 0;
    }

}
