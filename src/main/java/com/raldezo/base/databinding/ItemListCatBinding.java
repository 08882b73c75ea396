/*
 * Abstract binding for a category row. It declares the bindable click listener, CatResponse and
 * multi-line flag that the subclass reads in executeBindings. It also keeps the FrameLayout root
 * and the name TextView that the subclass constructor passes in.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CatResponse;

public abstract class ItemListCatBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CatResponse mCatResponse;
    @Bindable
    public Boolean mMultiLine;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public ItemListCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }
}
