/*
 * Holds a RecyclerView row and attaches a data binding to its view during construction. T names
 * the expected binding class.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder( @NonNull View view) {
        super(view);
        DataBindingUtil.bind(view);
    }
}
