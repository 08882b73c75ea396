/*
 * Declares the grid option item binding with no bindable variables. It keeps the root
 * ConstraintLayout as rootLayout; both ItemGridOptionBindingImpl and ItemGridOptionBindingLandImpl
 * pass their slot 0 view to this constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGridOptionBinding extends ViewDataBinding {
    

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGridOptionBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView ivState
            , android.widget.TextView tvOption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
