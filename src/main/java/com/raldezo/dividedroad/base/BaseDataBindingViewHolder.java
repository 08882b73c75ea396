/*
 * Recycler-view holder built on the adapter library's BaseViewHolder, carrying a data-binding type
 * parameter for subclasses.
 */
package com.raldezo.dividedroad.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseDataBindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    /**
     * Holds the given item view.
     */
    protected BaseDataBindingViewHolder(View view) {
        // Passes the item view straight to BaseViewHolder.
        super(view);
    }
}
