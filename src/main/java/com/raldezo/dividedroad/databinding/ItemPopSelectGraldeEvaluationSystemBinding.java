/*
 * Declares no view fields; its constructor only passes the binding component, root and local field
 * count on to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ExpandRecycleview;

public abstract class ItemPopSelectGraldeEvaluationSystemBinding extends ViewDataBinding {

    public ItemPopSelectGraldeEvaluationSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandRecycleview recyclerviewInnner, TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
