/*
 * Holds typed references to the customer service screen's action bar, toolbar and toolbar title.
 * ActivityRobotCustomerServiceBindingImpl supplies them along with a frame container, which the
 * constructor receives but does not keep.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * 客服  Layout.
 */
public abstract class ActivityRobotCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Arguments are matched by position; the subclass passes them from slots 2, 1, 3 and 4, in
     * that order.
     */
    public ActivityRobotCustomerServiceBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               RelativeLayout actionBar,
                                               FrameLayout frag,
                                               Toolbar toolbar,
                                               TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

}
