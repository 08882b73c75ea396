package com.raldezo.dividedroad.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradBinding;

/**
 * getItemCount is 0, so RecyclerView never creates or binds a row from this adapter.
 */
public class SelectGrandRvAdapter extends RecyclerView.Adapter {

    @NonNull
    public ViewHolder createViewHolder() {
        ItemPopSelectgradBinding binding = DataBindingUtil.inflate(LayoutInflater.from(null), R.layout.item_pop_selectgrad, null, false);
        ViewHolder viewHodler = new ViewHolder(binding.getRoot());
        viewHodler.binding = binding;
        return viewHodler;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = ((ViewHolder) holder).binding.tvGrade;
        // No data source exists, so binding always fails
        throw new NullPointerException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemPopSelectgradBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
