/*
 * Base binding for a menu item layout: it keeps the title text view passed to its constructor and
 * exposes a public bindable paper field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.PaperResponse;

public abstract class LayoutPaperMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMenuTitle;


    @Bindable
    public PaperResponse paper;

    public LayoutPaperMenuItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvMenuTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvMenuTitle = tvMenuTitle;
    }

}
