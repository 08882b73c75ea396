/*
 * Declares the binding for a top-up record item. Of the five views its constructor receives, only
 * the root ConstraintLayout is kept as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopUpRecordBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass the views in this order: root, info, price, other, title.
     */
    public ItemTopUpRecordBinding(Object _bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, TextView tvInfo, TextView tvPrice, TextView tvOther
        , TextView tvTitle
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
