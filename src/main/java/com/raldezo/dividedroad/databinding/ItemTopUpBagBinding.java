/*
 * Declares the binding for a top-up bag item. Its constructor receives eight views and keeps only
 * the root ConstraintLayout as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopUpBagBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass the views in this argument order, with the root layout first.
     */
    public ItemTopUpBagBinding(Object _bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, ImageView ivBag, ImageView ivBagBg, ImageView ivIcon
        , LinearLayout llBottom, TextView tvCount, TextView tvPrice, TextView tvSurprised
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
