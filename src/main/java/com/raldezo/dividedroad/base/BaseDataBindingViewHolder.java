package com.raldezo.dividedroad.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseDataBindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    /**
     * Passes a null item view; the holder has no view until one is supplied some other way.
     */
    protected BaseDataBindingViewHolder() {
        super(null);
    }
}
