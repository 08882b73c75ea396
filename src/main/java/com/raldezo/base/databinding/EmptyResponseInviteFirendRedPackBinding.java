/*
 * Abstract binding base for the red-pack invite layout; it takes a text view but keeps no view or
 * variable fields.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyResponseInviteFirendRedPackBinding extends ViewDataBinding {

    public EmptyResponseInviteFirendRedPackBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
    }

}
