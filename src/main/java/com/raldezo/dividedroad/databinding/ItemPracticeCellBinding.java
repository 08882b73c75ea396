/*
 * Declares the shared base for the practice-cell item bindings: it receives the root
 * ConstraintLayout and the child views found in the layout, and keeps the root as rootLayout.
 * ItemPracticeCellBindingImpl and ItemPracticeCellBindingLandImpl both build on it with the same
 * view slots.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPracticeCellBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemPracticeCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView ivPull
        , LinearLayout llPull
        , TextView tvCells
        , TextView tvCellsNumber
        , TextView tvHint1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
