/*
 * Abstract binding for a knowledge-point type header that keeps only contentLayout as a field; the
 * title view is received but not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemKnowledgePointInfoTypeBinding extends ViewDataBinding {

    // NonNull
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * Both views arrive from the subclass's mapped slots in this order.
     */
    public ItemKnowledgePointInfoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
