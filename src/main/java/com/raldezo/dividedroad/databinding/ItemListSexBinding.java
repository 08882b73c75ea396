/*
 * Holds the bindable model and click listener for a selectable one-text row, plus the root layout
 * found by the subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.base.StringModel;

public abstract class ItemListSexBinding extends ViewDataBinding {
    @Bindable
    public StringModel mModel;

    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final CircularRevealFrameLayout rootLayout;

    /**
     * The subclass passes 0 local fields, so nothing here is observed for field changes.
     */
    public ItemListSexBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularRevealFrameLayout layRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layRoot;
    }
}
