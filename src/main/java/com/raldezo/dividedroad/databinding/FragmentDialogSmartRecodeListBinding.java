/*
 * Abstract binding base whose constructor takes a RecyclerView but keeps no field for it, handing
 * only the component, root and field count upward.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogSmartRecodeListBinding extends ViewDataBinding {

    public FragmentDialogSmartRecodeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
