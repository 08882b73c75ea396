/*
 * Base binding for a layout with three text views. Its constructor takes the views but only
 * forwards the binding component, root and field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

public abstract class DialogHistoryDeleteBinding extends androidx.databinding.ViewDataBinding {

    public DialogHistoryDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivSetShowBarWhite
        , androidx.appcompat.widget.AppCompatTextView ivSetShowBarWhite2
        , android.widget.TextView placeButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
