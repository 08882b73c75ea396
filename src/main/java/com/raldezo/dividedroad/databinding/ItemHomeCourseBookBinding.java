/*
 * Declares the base binding for a course book tile: a CardView, ImageView, LinearLayout and
 * TextView are passed in, and none of them is stored as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeCourseBookBinding extends ViewDataBinding {

    public ItemHomeCourseBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
