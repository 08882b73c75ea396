/*
 * Abstract binding for a dialog with three text views and a plain View. The constructor passes the
 * component, root and field count to ViewDataBinding and keeps viewLine as a final field.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCancelOrderLayoutBinding extends ViewDataBinding {
    public DialogCancelOrderLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvOk
        , androidx.appcompat.widget.AppCompatTextView tvTitle, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLine = viewLine;
    }
    @NonNull
    public final android.view.View viewLine;
}
