/*
 * Base binding for a layout with two text views, neither of which it stores, and with no bindable
 * variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPracticeTaskBinding extends ViewDataBinding {

    public LayoutPracticeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTaskName, TextView tvTaskState) {
        super(_bindingComponent, _root, _localFieldCount);
            }
}
