/*
 * Abstract binding for a three-text-view dialog; the constructor passes only the component, root
 * and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindPhoneTipBinding extends ViewDataBinding {
    public DialogBindPhoneTipBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView tvContent, android.widget.TextView tvOk, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
