/*
 * Builds the evaluation-system picker as a list of sections, each a title above a nested
 * three-column grid. The section's grade type picks the grid's adapter: "小学" and "上下册" rows use
 * SelectEvaluationSystemInnerAdapter, and every other type uses the star-level
 * SelectEvaluationSystemInnerLevelAdapter. Both are given the section's grade list and the one
 * shared click listener. Each bind creates a fresh inner adapter and appends it to innerAdapters,
 * including on rebinds of the same row.
 */
package com.raldezo.dividedroad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.SelectGradleAndLevelResponse;
import com.raldezo.dividedroad.databinding.ItemSelectEvaluationSystemOutLayoutBinding;

import java.util.ArrayList;

public class SelectEvaluationSystemOutAdapter extends RecyclerView.Adapter {

    public Context context;
    public View.OnClickListener clickListener;
    /**
     * Every inner adapter created by onBindViewHolder, in bind order; nothing in this class
     * removes entries.
     */
    public ArrayList<RecyclerView.Adapter> innerAdapters = new ArrayList<>();
    public ArrayList<SelectGradleAndLevelResponse> grades;

    public SelectEvaluationSystemOutAdapter(Context context, ArrayList<SelectGradleAndLevelResponse> grades, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // With null, grades stays null and the list shows no rows.
        if (grades != null) {
            this.grades = grades;
        }
    }

    /**
     * Inflated with no parent. The view type is not used here because both types share this
     * layout.
     */
    @NonNull
    public ViewHolder createViewHolder() {
        ItemSelectEvaluationSystemOutLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_evaluation_system_out_layout, null, false);
        ViewHolder viewHodler = new ViewHolder(binding.getRoot());
        viewHodler.binding = binding;
        return viewHodler;
    }

    @Override
    public int getItemCount() {
        return grades == null ? 0 : grades.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (grades == null || grades.get(position) == null) return 0;
        String text = EmptyUtil.nullToEmpty(grades.get(position).getGradeType());
        if (text.equals("小学") || text.equals("上下册")) {
            return 0;
        } else return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder innerHolder = ((ViewHolder) holder);
        // A null section blanks the title and detaches any inner adapter left on the recycled
        // holder.
        if (grades.get(position) == null) {
            innerHolder.binding.tvGrade.setText("");
            innerHolder.binding.recyclerviewInner.setAdapter(null);
            return;
        }
        if (getItemViewType(position) == 0) {
            ItemSelectEvaluationSystemOutLayoutBinding binding = innerHolder.binding;
            SelectEvaluationSystemInnerAdapter innerRvAdapter;
            // String concatenation shows a null grade type as the text "null".
            binding.tvGrade.setText("" + grades.get(position).getGradeType());
            // A new GridLayoutManager is set on each bind, replacing the one left on the recycled
            // holder.
            binding.recyclerviewInner.setLayoutManager(new GridLayoutManager(context, 3));
            innerRvAdapter = new SelectEvaluationSystemInnerAdapter(EmptyUtil.nullToEmpty(grades.get(position).getGradeType()), context, grades.get(position).getGradeList(), clickListener);
            innerAdapters.add(innerRvAdapter);
            binding.recyclerviewInner.setAdapter(innerRvAdapter);
        } else {
            ItemSelectEvaluationSystemOutLayoutBinding binding = innerHolder.binding;
            SelectEvaluationSystemInnerLevelAdapter innerLevelAdapter;
            binding.tvGrade.setText("" + grades.get(position).getGradeType());
            binding.recyclerviewInner.setLayoutManager(new GridLayoutManager(context, 3));
            // The level adapter calls equals on this type string while binding, so it relies on a
            // non-null value here.
            innerLevelAdapter = new SelectEvaluationSystemInnerLevelAdapter(EmptyUtil.nullToEmpty(grades.get(position).getGradeType()), context, grades.get(position).getGradeList(), clickListener);
            innerAdapters.add(innerLevelAdapter);
            binding.recyclerviewInner.setAdapter(innerLevelAdapter);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one holder; they differ only in which inner adapter is attached at
        // bind time.
        return createViewHolder();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectEvaluationSystemOutLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
