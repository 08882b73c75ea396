/*
 * Declares the grade item binding with no bindable variables; the constructor forwards
 * localFieldCount to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGradeBinding extends ViewDataBinding {
    

    public ItemGradeBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView grade
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
