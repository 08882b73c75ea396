/*
 * A RecyclerView adapter built around BaseViewHolder, where onCreateViewHolder delegates to
 * createHolder. createHolder inflates the item view and wraps it in a BaseViewHolder. Default-type
 * items are stretched to fill the parent in both width and height.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Viewpager2Adapter extends RecyclerView.Adapter {

    /**
     * 创建adapter中每个条目的view
     *
     * @param parent
     * @return
     */
    @NonNull
    public BaseViewHolder createHolder(@NonNull ViewGroup parent) {
        // viewType1 is fixed to the default type, so the branch below always applies.
        int viewType1 = BaseViewHolder.defaultType;
        int layId = 0;
        View view = LayoutInflater.from(null).inflate(layId, parent, false);
        // MATCH_PARENT for both sizes makes each default-type item as large as the parent.
        if (viewType1 == BaseViewHolder.defaultType) {  //默认的item的类型
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }

        BaseViewHolder baseViewHolder = new BaseViewHolder(null, view);

        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vg = ((BaseViewHolder) holder);
        throw null;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder vg = createHolder(parent);
        return vg;
    }

    @Override
    public int getItemCount() {
        throw null;
    }


    public interface converHolder {
    }

}
