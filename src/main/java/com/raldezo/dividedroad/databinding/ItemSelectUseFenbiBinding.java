/*
 * Declares the row binding that pairs a CentInfo with a selected flag and a click listener, all
 * bindable. It also holds the root LinearLayout handle, which the subclass supplies to this
 * constructor along with the binding component and root.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CentInfo;

public abstract class ItemSelectUseFenbiBinding extends ViewDataBinding {



    @Bindable
    public View.OnClickListener onClickListener;
    @Bindable
    public Boolean selected;
    @Bindable
    public CentInfo centInfo;
    @NonNull
    public final LinearLayout llRoot;

    public ItemSelectUseFenbiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }
}
