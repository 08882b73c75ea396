/*
 * Exposes the cancel, ok and title text views and a divider view of the order-config dialog as
 * public final fields. The constructor assigns them from views the subclass maps.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOrderConfigLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final AppCompatTextView okText;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * viewLine is a plain View and not a text view, so only view properties apply to it.
     */
    @NonNull
    public final View viewLine;

    /**
     * The subclass supplies slots 3, 4, 1 and 2 in this order, so the parameter order must keep
     * matching its map.
     */
    public DialogOrderConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cancelText
        , androidx.appcompat.widget.AppCompatTextView okText
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.okText = okText;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
}
