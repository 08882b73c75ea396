/*
 * Abstract binding base for the footer layout; it holds no views or bindable variables.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterNoMoreLayoutBinding extends ViewDataBinding {

    public FooterNoMoreLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
