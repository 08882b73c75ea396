/*
 * RecyclerView holder that keeps a data binding and uses the binding's root view as its item view,
 * so adapters bind data through the binding.
 */
package com.raldezo.base.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
}
