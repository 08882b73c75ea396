/*
 * Holds the line view and the root RelativeLayout handed to its constructor as final public
 * fields, after passing the binding component, root and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOutTrainingSelectLevelBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemOutTrainingSelectLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, LinearLayout llContentRoot, RelativeLayout rootLayout, TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rootLayout = rootLayout;
    }
}
