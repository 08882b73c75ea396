/*
 * Abstract base for adapters whose rows all use one layout, given by getLayoutId() and inflated
 * into a BaseBindingViewHolder. Subclasses supply that layout and bindItem, which gets the holder
 * cast to their binding type and the bind position.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RVBindingAdapter<T extends ViewDataBinding, D> extends RecyclerView.Adapter {

    public abstract void bindItem(@NonNull BaseBindingViewHolder<T> holder, int position);

    @Override
    public int getItemCount() {
        throw null;
    }

    public abstract int getLayoutId();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked, so the holder must be one built by createViewHolder.
        bindItem((BaseBindingViewHolder<T>) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public BaseBindingViewHolder createViewHolder(@NonNull ViewGroup parent) {
        int layoutId = getLayoutId();
        // The parent supplies layout params, and attachToRoot is false because RecyclerView adds
        // the row itself.
        return new BaseBindingViewHolder<T>(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }
}
