/*
 * Abstract binding for a dialog with two image views; the constructor passes only the component,
 * root and field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBigImageComplaintBinding extends ViewDataBinding {
    public DialogBigImageComplaintBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBigImage, android.widget.ImageView ivCancel) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
