/*
 * Exposes the sub view, toolbar and toolbar title of a layout that also has a FrameLayout
 * container, for a subclass to fill once it has located the views. The constructor forwards the
 * first three arguments to ViewDataBinding before storing the views.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFragmentStatusBinding extends ViewDataBinding {

    @NonNull
    public final View subView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView toolbarTitle;

    public ActivityFragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout frag
, View subView
, Toolbar toolbar
, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subView = subView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
