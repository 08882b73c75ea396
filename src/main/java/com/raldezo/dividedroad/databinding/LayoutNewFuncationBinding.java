/*
 * Abstract base of the new-function item binding. It keeps the constraint layout and description
 * view that a subclass supplies, and holds the item and click listener that the subclass's
 * setVariable fills before its executeBindings applies them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.FuncationIntroducatinResponseItem;

public abstract class LayoutNewFuncationBinding extends ViewDataBinding {

    /**
     * Stored for variable id 35. The subclass then writes this object into the constraint layout's
     * tag rather than showing its fields.
     */
    @Bindable
    public FuncationIntroducatinResponseItem mItem;

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView descTextView;

    /**
     * The local field count goes to ViewDataBinding. The subclass passes 0, because nothing here
     * is observed.
     */
    public LayoutNewFuncationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, AppCompatTextView descTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.descTextView = descTextView;
    }
}
