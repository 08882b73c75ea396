/*
 * Abstract binding for a layout with an icon image and primary and secondary text views, which are
 * kept as final fields from the constructor, along with a DialogModel and a click listener as
 * bindable variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.DialogModel;

public abstract class DialogLocaledLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Starts null; nothing in this class assigns it or mListener.
     */
    @Bindable
    public DialogModel mModel;

    @Bindable
    public android.view.View.OnClickListener mListener;

    public DialogLocaledLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
