/*
 * Shows one grade section's grades as tappable text cells, marking the cell whose Grade equals
 * selectedGrade by both name and id. Fields are assigned directly by the creating adapter instead
 * of through a constructor. Context must be set before the first holder is created, and a null
 * grades list shows no cells. Each cell's text view carries its Grade as the tag for the shared
 * click listener.
 */
package com.raldezo.dividedroad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.Grade;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradInnerrvBinding;

import java.util.ArrayList;

public class SelectGradInnerRvAdapter extends RecyclerView.Adapter {

    public ArrayList<Grade> grades;
    /**
     * Null means no cell is marked; see onBindViewHolder.
     */
    public Grade selectedGrade;
    public Context context;
    public View.OnClickListener clickListener;

    @NonNull
    public ViewHodler createViewHolder() {
        ItemPopSelectgradInnerrvBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pop_selectgrad_innerrv, null, false);
        ViewHodler viewHodler = new ViewHodler(binding.getRoot());
        viewHodler.binding = binding;
        return viewHodler;
    }

    @Override
    public int getItemCount() {
        return grades == null ? 0 : grades.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemPopSelectgradInnerrvBinding binding = ((ViewHodler) holder).binding;

        Grade grade = grades.get(position);

        // With no selectedGrade the selected state is left untouched, so a recycled cell keeps
        // whatever state it last had.
        if (selectedGrade != null) {
            // Both name and id must match: a grade with the same name but a different id is not
            // selected.
            if (selectedGrade.getName().equals(grade.getName()) && selectedGrade.getId().equals(grade.getId())) {
                binding.gradeText.setSelected(true);
            } else binding.gradeText.setSelected(false);
        }

        binding.gradeText.setText("" + grades.get(position).getName());
        binding.gradeText.setTag(grades.get(position));
        binding.gradeText.setOnClickListener(clickListener);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        public ItemPopSelectgradInnerrvBinding binding;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);

        }
    }
}
