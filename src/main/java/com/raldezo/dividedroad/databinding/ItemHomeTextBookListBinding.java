/*
 * Abstract binding for a textbook list item. Its constructor receives the cover, logo, title and
 * select views but stores none of them, keeping only the base binding state.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class ItemHomeTextBookListBinding extends ViewDataBinding {

    public ItemHomeTextBookListBinding(Object bindingComponent, View view, int count, ShadowLayout coverLayout, ImageView logoImage, TextView titleText, TextView selectText) {
        super(bindingComponent, view, count);
    }
}
