/*
 * Abstract binding for a layout with a LastInputEditText, an image view, a LinearLayout and many
 * text views. It exposes a bindable LoginModel and the sendCodeText view, and the constructor
 * stores only sendCodeText among the views it receives.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public abstract class DialogCheckCodeBinding extends ViewDataBinding {
    /**
     * Starts null and is not set by the constructor; Bindable marks it for use by binding
     * expressions.
     */
    @Bindable
    public LoginModel mLoginModel;

    public DialogCheckCodeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.raldezo.dividedroad.mvvm.widget.LastInputEditText codeInput
        , androidx.appcompat.widget.AppCompatImageView ivClear
        , android.widget.LinearLayout llContent, androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTip
        , androidx.appcompat.widget.AppCompatTextView tvLogin
        , androidx.appcompat.widget.AppCompatTextView tvCountdown
        , androidx.appcompat.widget.AppCompatTextView tvPhone
        , androidx.appcompat.widget.AppCompatTextView tvHint, android.widget.TextView sendCodeText
        , android.widget.TextView tvVerifyHint, androidx.appcompat.widget.AppCompatTextView tvError
        , android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);

        // Assigned after super() so the final field is set once construction finishes.
        this.sendCodeText = sendCodeText;
    }
    @NonNull
    public final android.widget.TextView sendCodeText;
}
