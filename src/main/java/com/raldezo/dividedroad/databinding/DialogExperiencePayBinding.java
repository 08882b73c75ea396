/*
 * Base type for the experience-pay dialog binding. Its constructor receives the close icon, the
 * title row and three text views, but forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExperiencePayBinding extends ViewDataBinding {

    public DialogExperiencePayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivClose
        , LinearLayout llTitle
        , TextView tvInfo
        , TextView tvOk
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
