/*
 * Typed handle for a cell row's root ConstraintLayout; the constructor also receives two text
 * views but keeps only the root as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectCellBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSelectCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView tvCells, TextView tvUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }


}
