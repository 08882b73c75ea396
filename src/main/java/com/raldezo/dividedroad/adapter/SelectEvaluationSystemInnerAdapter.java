/*
 * Shows a list of Item entries as selectable text rows through data binding. The constructor reads
 * the saved grade and book from preferences once. Each bind marks a row as selected when it
 * matches the saved entry for this adapter's school stage. It also stamps the stage onto the item
 * and puts the item in the text view's tag, so one shared click listener can tell which entry was
 * tapped.
 */
package com.raldezo.dividedroad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.Item;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradInnerrvBinding;
import com.raldezo.dividedroad.utils.PreferenceUtil;

import java.util.ArrayList;

public class SelectEvaluationSystemInnerAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Item> items = new ArrayList<>();
    public View.OnClickListener clickListener;
    public Item savedGrade;
    public Item savedBook;
    public String schoolStage;

    public SelectEvaluationSystemInnerAdapter(String schoolStage, Context context, ArrayList<Item> items, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.schoolStage = schoolStage;
        // The saved values are read only here, so a later change in preferences shows only in a
        // newly created adapter.
        savedGrade = (Item) PreferenceUtil.getObject("evaluation_grade");
        savedBook = (Item) PreferenceUtil.getObject("evaluation_book");
        // this.items is never null at this point because of its initializer, so the passed list is
        // always assigned. A null list then gives zero rows through getItemCount.
        if (this.items != null) {
            this.items = items;
        }
    }

    @NonNull
    public ViewHodler createHolder() {
        // The binding is kept on the holder, so binding a row reaches the text view without a
        // lookup.
        ItemPopSelectgradInnerrvBinding gradInnerrvBinding_ = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pop_selectgrad_innerrv, null, false);
        ViewHodler holder = new ViewHodler(gradInnerrvBinding_.getRoot());
        holder.binding = gradInnerrvBinding_;
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemPopSelectgradInnerrvBinding gradInnerrvBinding = ((ViewHodler) holder).binding;
        Item item = items.get(position);
        // Selection is set only for the "小学" stage with a saved grade, or the "上下册" stage with a
        // saved book. In any other case the selected state is left as it was. A null schoolStage
        // throws NullPointerException here.
        if (savedGrade != null && schoolStage.equals("小学")) {
            // A row counts as the saved one only when both its name and its id match.
            if (savedGrade.getName().equals(item.getName()) && savedGrade.getId().equals(item.getId())) {
                gradInnerrvBinding.gradeText.setSelected(true);
            } else {
                gradInnerrvBinding.gradeText.setSelected(false);
            }
        }
        if (savedBook != null && schoolStage.equals("上下册")) {
            if (savedBook.getName().equals(item.getName()) && savedBook.getId().equals(item.getId())) {
                gradInnerrvBinding.gradeText.setSelected(true);
                FZDLogUtil.logDebug("是否相同true");
            } else {
                gradInnerrvBinding.gradeText.setSelected(false);
                FZDLogUtil.logDebug("是否相同false");
            }
        }
        // The stage is written into the item itself. The tagged item then carries its stage to
        // clickListener, and a null stage is stored as empty text.
        item.setType(EmptyUtil.nullToEmpty(schoolStage));
        // Appending to an empty builder turns the name into text; a null name becomes "null".
        gradInnerrvBinding.gradeText.setText(CommonHelper.newBuilderWithString("").append(item.getName()).toString());
        gradInnerrvBinding.gradeText.setTag(items.get(position));
        gradInnerrvBinding.gradeText.setOnClickListener(clickListener);
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        public ItemPopSelectgradInnerrvBinding binding;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder();
    }
}
