/*
 * Two-level grade picker: each section bind builds a new SelectGradInnerRvAdapter in a
 * three-column grid for that section's grades, handing down the same context and click listener.
 * No selectedGrade is passed down, so inner cells never get a selected state from here. Taps on
 * any grade reach the one listener given to the constructor.
 */
package com.raldezo.dividedroad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.NewSelectAreaResponse;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradBinding;

import java.util.ArrayList;

/**
 * One row per grade section: its type as the title and a grid of its grades below. The list is
 * the caller's own, so changes to it show after notifyDataSetChanged.
 */
public class SelectGrandRvAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<NewSelectAreaResponse> grades;
    public View.OnClickListener clickListener;

    public SelectGrandRvAdapter(Context context, ArrayList<NewSelectAreaResponse> grades, View.OnClickListener clickListener) {
        this.context = context;
        this.grades = grades;
        this.clickListener = clickListener;
    }

    @NonNull
    public ViewHolder createViewHolder() {
        ItemPopSelectgradBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pop_selectgrad, null, false);
        ViewHolder viewHodler = new ViewHolder(binding.getRoot());
        viewHodler.binding = binding;
        return viewHodler;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero sections.
        return grades == null ? 0 : grades.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemPopSelectgradBinding binding = ((ViewHolder) holder).binding;
        TextView textView = binding.tvGrade;
        // Concatenation shows a null grade type as the text "null".
        textView.setText("" + grades.get(position).getGradeType());
        // Each grade of the section carries its Grade as the tag for the shared click listener.
        SelectGradInnerRvAdapter innerRvAdapter = new SelectGradInnerRvAdapter();
        // Context must be assigned before the inner adapter creates holders, since its inflation
        // uses it.
        innerRvAdapter.context = context;
        innerRvAdapter.grades = grades.get(position).getGradeList();
        innerRvAdapter.clickListener = clickListener;
        // A fresh layout manager and adapter replace the recycled holder's, so the inner grid is
        // rebuilt on every bind.
        binding.recyclerviewInnner.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerviewInnner.setAdapter(innerRvAdapter);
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
