/*
 * Keeps the root ConstraintLayout and the viewEa view as final public fields, out of the six views
 * its constructor takes. The binding component, root and local field count go to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPointSchemeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View viewEa;

    public ItemPointSchemeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView ivCover, AppCompatTextView tvIsSee
        , AppCompatTextView tvExtra, AppCompatTextView tvTitle, View viewEa
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewEa = viewEa;
    }
}
