/*
 * Abstract binding for a dialog that shows a title, content text, and name, phone and address
 * lines, with ok and cancel text views. A subclass hands in the views it has found, which are kept
 * as final fields, and fills the LocalDialogModel and listener variables.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.LocalDialogModel;

public abstract class DialogLocalLayoutBinding extends ViewDataBinding {
    /**
     * Clickable content container; the implementation sets the listener on it as well as on okText
     * and cancelText.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final AppCompatTextView fullAddressText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView titleText;

    /**
     * Once a subclass stores it, this is the source of every text and of both button backgrounds;
     * it is null until then.
     */
    @Bindable
    public LocalDialogModel mModel;

    @Bindable
    public android.view.View.OnClickListener mListener;

    /**
     * The parameters are positional, so the subclass's cast order must match this list exactly.
     */
    public DialogLocalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, AppCompatTextView addressText, TextView cancelText
        , TextView contentText, AppCompatTextView fullAddressText, AppCompatTextView nameText
        , AppCompatTextView phoneText, TextView okText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.addressText = addressText;
        this.cancelText = cancelText;
        this.contentText = contentText;
        this.fullAddressText = fullAddressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.okText = okText;
        this.titleText = titleText;
    }
}
