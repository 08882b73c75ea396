/*
 * Holds the views of the operating-password dialog layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, and keeps the root ConstraintLayout as
 * a public field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOperatingPasswordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The subclass supplies these views from its bindings array in exactly this parameter order,
     * so reordering parameters here must be matched there.
     */
    public DialogOperatingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.EditText etContent1
        , android.widget.EditText etContent2
        , android.widget.EditText etContent3
        , android.widget.EditText etContent4
        , android.widget.EditText etContent5
        , android.widget.EditText etContent6
        , android.widget.LinearLayout llTitle
        , android.widget.TextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvNoPassword
        , android.widget.TextView tvOk
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
