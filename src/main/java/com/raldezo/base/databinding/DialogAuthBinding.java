/*
 * Declares the views and bindable variables of a dialog layout: a title, a content text, an ok
 * button, and a content layout that is not stored. The dialog model and click listener fields are
 * the variables a subclass fills through setVariable and reads when it binds the views.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.DialogModel;

public abstract class DialogAuthBinding extends ViewDataBinding {

    /**
     * DialogAuthBindingImpl assigns this field only through setVariable with id 35, which also
     * subscribes to the model's property changes.
     */
    @Bindable
    public DialogModel dialogModel;
    @Bindable
    public View.OnClickListener onClickListener;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final TextView titleText;

    public DialogAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout contentLayout
, TextView contentText
, TextView okButton
, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.okButton = okButton;
        this.titleText = titleText;
    }
}
