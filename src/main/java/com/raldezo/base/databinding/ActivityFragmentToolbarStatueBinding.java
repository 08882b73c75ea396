/*
 * Exposes the action bar layout, sub view, toolbar and toolbar title of a layout that also has a
 * FrameLayout container. The constructor forwards the component, root and field count, then stores
 * every view argument except the container.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFragmentToolbarStatueBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final View subView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    public ActivityFragmentToolbarStatueBinding(Object _bindingComponent, View _root, int _localFieldCount
, RelativeLayout actionBar
, FrameLayout frag
, View subView
, Toolbar toolbar
, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.subView = subView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
