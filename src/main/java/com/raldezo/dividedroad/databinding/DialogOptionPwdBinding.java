/*
 * Exposes the option-password dialog's six EditText fields, cancel and sure text views, and the
 * tvHit and tvSettingOptionPwd text views as public final fields. The constructor takes the views
 * in a fixed order, and the subclass fills that order slot by slot from its bindings array.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOptionPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtPwd1;
    @NonNull
    public final EditText edtPwd2;
    @NonNull
    public final EditText edtPwd3;
    @NonNull
    public final EditText edtPwd4;
    @NonNull
    public final EditText edtPwd5;
    @NonNull
    public final EditText edtPwd6;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView tvHit;
    @NonNull
    public final TextView tvSettingOptionPwd;
    @NonNull
    public final TextView sureText;

    /**
     * The subclass passes slots 3 to 8 for the six password fields, then 10, 2, 9, 11 and 1 for
     * the remaining views in parameter order.
     */
    public DialogOptionPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtPwd1
        , android.widget.EditText edtPwd2
        , android.widget.EditText edtPwd3
        , android.widget.EditText edtPwd4
        , android.widget.EditText edtPwd5
        , android.widget.EditText edtPwd6
        , android.widget.TextView cancelText
        , android.widget.TextView tvHit
        , android.widget.TextView tvSettingOptionPwd
        , android.widget.TextView sureText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned only here, so it refers to the same view for the
        // binding's lifetime.
        this.edtPwd1 = edtPwd1;
        this.edtPwd2 = edtPwd2;
        this.edtPwd3 = edtPwd3;
        this.edtPwd4 = edtPwd4;
        this.edtPwd5 = edtPwd5;
        this.edtPwd6 = edtPwd6;
        this.cancelText = cancelText;
        this.tvHit = tvHit;
        this.tvSettingOptionPwd = tvSettingOptionPwd;
        this.sureText = sureText;
    }
}
