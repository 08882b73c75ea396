/*
 * Exposes the action bar layout, toolbar and toolbar title of a layout that also has a FrameLayout
 * container. The constructor receives the container between the action bar and the toolbar, stores
 * only the other three views, and forwards the component, root and field count first.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFragmentToolbarLinerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    public ActivityFragmentToolbarLinerBinding(Object _bindingComponent, View _root, int _localFieldCount
, RelativeLayout actionBar
, FrameLayout frag
, Toolbar toolbar
, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
