/*
 * Declares no view fields of its own; its constructor passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemParadiseTaskLayoutBinding extends ViewDataBinding {

    public ItemParadiseTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon, LinearLayout llContent
        , AppCompatTextView tvCents, AppCompatTextView tvCount
        , AppCompatTextView tvGoFinish) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
