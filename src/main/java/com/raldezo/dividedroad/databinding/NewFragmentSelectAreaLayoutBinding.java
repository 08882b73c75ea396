/*
 * Abstract binding for the select-area layout. Its constructor forwards only the binding
 * component, root view and local field count to ViewDataBinding, and keeps no view fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewFragmentSelectAreaLayoutBinding extends ViewDataBinding {
    public NewFragmentSelectAreaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, AppCompatTextView areaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
