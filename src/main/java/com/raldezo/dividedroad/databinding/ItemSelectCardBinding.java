/*
 * Typed handle for a card row's root LinearLayout; the constructor also receives an image view and
 * two text views but stores only the root as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ItemSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelect, LinearLayout rootLayout, AppCompatTextView tvDate, AppCompatTextView tvSn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }


}
