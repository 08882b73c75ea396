/*
 * Abstract binding base whose constructor takes five views but forwards only the binding
 * component, root and local field count to ViewDataBinding; it keeps no view fields, so subclasses
 * must hold any view they use.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderResultBinding extends ViewDataBinding {


    public ItemOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout
        , ConstraintLayout clItem
        , ImageView ivLogo
        , TextView tvCourseTitle
        , TextView tvPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
