/*
 * Abstract base for a layout with a toolbar and its title; the constructor forwards the component,
 * root and field count to ViewDataBinding and keeps neither view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHistoryEvalutionReportLayoutBinding extends ViewDataBinding {

    public ActivityHistoryEvalutionReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
