/*
 * Wraps a RecyclerView row and keeps the row view as contentView. defaultType gives zero as a
 * shared view-type constant.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public static final int defaultType = 0;

    public View contentView;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.contentView = itemView;
        new SparseArray<>();
    }
}
