/*
 * Abstract binding for the Lelink dialog layout. It keeps a cancel image and a title text as final
 * view fields, along with a LelinkDialogModel and a click listener as bindable variables that a
 * subclass writes.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.LelinkDialogModel;

public abstract class DialogLelinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final TextView titleText;

    /**
     * Null until a subclass stores one; in the implementation it supplies the title and the list
     * items.
     */
    @Bindable
    public LelinkDialogModel mModel;

    @Bindable
    public android.view.View.OnClickListener mListener;

    public DialogLelinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelImage = cancelImage;
        this.titleText = titleText;
    }
}
