/*
 * Base type for a dialog with one text view. It receives a ZcoolFontTextView but only sets up the
 * base ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class DialogToastBinding extends ViewDataBinding {
    public DialogToastBinding(Object bindingComponent, View root, int localFieldCount, ZcoolFontTextView textContent) {
        super(bindingComponent, root, localFieldCount);
    }
}
