/*
 * Declares the row binding for a LocHisResponse: a @Bindable click listener and a @Bindable locHis
 * value, with the views left to a subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListHisLocalBinding extends ViewDataBinding {


    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.LocHisResponse locHis;

    public ItemListHisLocalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
