/*
 * Base binding whose constructor takes an image, a RecyclerView and a text view but stores none of
 * them, only forwarding to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

public abstract class DialogHomeEditMenuBinding extends androidx.databinding.ViewDataBinding {

    public DialogHomeEditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow1
        , androidx.recyclerview.widget.RecyclerView recyclerViewMenuPaid
        , android.widget.TextView tvPaidTip) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
