/*
 * Fills one cell per difficulty level item, drawing as many star icons as the integer in the
 * item's name. The level saved under the "evaluation_level" preference is read once, at
 * construction. When this adapter's evaluation type is "难度", the item matching that saved level by
 * name and id gets the selected state and green stars, and the others get gray stars. Each cell's
 * root carries its Item as the tag and forwards taps to the shared click listener. Before that,
 * the item's type is set to this adapter's evaluation type, so the tagged Item names its group.
 */
package com.raldezo.dividedroad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.Item;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradInnerrvLevelLayoutBinding;
import com.raldezo.dividedroad.databinding.IvStarBinding;
import com.raldezo.dividedroad.utils.PreferenceUtil;

import java.util.ArrayList;

public class SelectEvaluationSystemInnerLevelAdapter extends RecyclerView.Adapter {

    public ArrayList<Item> items = new ArrayList<>();
    public Context context;
    public View.OnClickListener clickListener;
    public String evaluationType;
    public Item selectedItem;

    public SelectEvaluationSystemInnerLevelAdapter(String evaluationType, Context context, ArrayList<Item> items, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.evaluationType = evaluationType;
        // Read only here; to change the highlight later, assign selectedItem and rebind.
        selectedItem = (Item) PreferenceUtil.getObject("evaluation_level");
        // A null list passed in is stored as is, and getItemCount then reports zero cells.
        if (this.items != null) {
            this.items = items;
        }
    }

    /**
     * Inflates without a parent, so layout attributes on the item root are not applied as
     * LayoutParams at inflation time.
     */
    public ViewHodler createViewHolder() {
        ItemPopSelectgradInnerrvLevelLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pop_selectgrad_innerrv_level_layout, null, false);
        ViewHodler viewHodler = new ViewHodler(binding.getRoot());
        viewHodler.binding = binding;
        return viewHodler;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemPopSelectgradInnerrvLevelLayoutBinding binding = ((ViewHodler) holder).binding;
        Item item = items.get(position);
        boolean isSelected = false;
        // Selection applies only to the "难度" group; with any other type, or no saved level,
        // isSelected stays false. Example: saved level name "3" with id matching, item name "3"
        // with the same id, so the cell is selected.
        if (selectedItem != null && evaluationType.equals("难度")) {
            if (selectedItem.getName().equals(item.getName()) && selectedItem.getId().equals(item.getId())) {
                isSelected = true;
            }
        } else binding.llItemPopSelectedInnerLevelRoot.setSelected(false);
        // If the name is not an integer, parseInt throws and the trace is printed. The selected
        // state is already set, but the star row keeps whatever views the recycled holder last
        // had.
        try {
            binding.llItemPopSelectedInnerLevelRoot.setSelected(isSelected);
            int level = Integer.parseInt(item.getName());
            bindStars(level, binding, isSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mutates the shared Item, so the tag read by the click listener names its group.
        item.setType(EmptyUtil.nullToEmpty(evaluationType));
        binding.llItemPopSelectedInnerLevelRoot.setTag(items.get(position));
        binding.llItemPopSelectedInnerLevelRoot.setOnClickListener(clickListener);
    }

    /**
     * Clears and rebuilds the star row on every bind, one inflated star per level: level 4 gives
     * four icons, and 0 or a negative level gives none.
     */
    public final void bindStars(int numberOfStars, ItemPopSelectgradInnerrvLevelLayoutBinding binding, boolean isSelected) {
        if (binding.flexboxLayout != null) {
            binding.flexboxLayout.removeAllViews();
            for (int i = 0; i < numberOfStars; i++) {
                IvStarBinding ivStarBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.iv_star, null, false);
                if (isSelected) {
                    ivStarBinding.ivStar.setImageResource(R.mipmap.icon_appraisal_stars_green);
                } else {
                    ivStarBinding.ivStar.setImageResource(R.mipmap.icon_appraisal_stars_gray);
                }
                binding.flexboxLayout.addView(ivStarBinding.getRoot());
            }
            binding.llItemPopSelectedInnerLevelRoot.setSelected(isSelected);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        public ItemPopSelectgradInnerrvLevelLayoutBinding binding;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);

        }
    }
}
