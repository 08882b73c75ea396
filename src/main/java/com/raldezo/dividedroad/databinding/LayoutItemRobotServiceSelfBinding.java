/*
 * Abstract binding base for the robot service self row; it exposes the ivLoading image view, which
 * the subclass takes from slot 1 of the mapped views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemRobotServiceSelfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLoading;
    public LayoutItemRobotServiceSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }
}
