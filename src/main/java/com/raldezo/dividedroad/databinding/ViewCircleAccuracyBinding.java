/*
 * Abstract binding for the circle accuracy view. Its constructor forwards the binding component,
 * root and field count, and keeps none of the three text views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCircleAccuracyBinding extends ViewDataBinding {

    public ViewCircleAccuracyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvAccuracyCircles, AppCompatTextView tvRemind, AppCompatTextView tvSearchingLocation) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
