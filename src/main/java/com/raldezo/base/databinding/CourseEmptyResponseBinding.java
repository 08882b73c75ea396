/*
 * Base for a layout with a text view that stores no view fields; the constructor only forwards the
 * component, root and field count.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CourseEmptyResponseBinding extends ViewDataBinding {

    public CourseEmptyResponseBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
