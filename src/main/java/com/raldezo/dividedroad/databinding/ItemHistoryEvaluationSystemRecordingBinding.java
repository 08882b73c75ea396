/*
 * Declares a binding with no views or variables of its own; the constructor only forwards
 * localFieldCount to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryEvaluationSystemRecordingBinding extends ViewDataBinding {
    

    public ItemHistoryEvaluationSystemRecordingBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
