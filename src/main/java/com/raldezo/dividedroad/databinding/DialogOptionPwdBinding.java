package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a six-input password dialog with hint, setting-option, cancel and sure labels.
 */
public abstract class DialogOptionPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText pwdInput1;
    @NonNull
    public final EditText pwdInput2;
    @NonNull
    public final EditText pwdInput3;
    @NonNull
    public final EditText pwdInput4;
    @NonNull
    public final EditText pwdInput5;
    @NonNull
    public final EditText pwdInput6;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView hitText;
    @NonNull
    public final TextView settingOptionText;
    @NonNull
    public final TextView sureText;

    /**
     * titleText is accepted but kept in no field, so callers reach the title only through the root
     * view.
     */
    public DialogOptionPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText pwdInput1
        , android.widget.EditText pwdInput2
        , android.widget.EditText pwdInput3
        , android.widget.EditText pwdInput4
        , android.widget.EditText pwdInput5
        , android.widget.EditText pwdInput6
        , android.widget.TextView cancelText
        , android.widget.TextView hitText
        , android.widget.TextView settingOptionText
        , android.widget.TextView sureText
        , android.widget.TextView titleText
    ) {
        // Inputs 1 to 6 are assigned in order and must match the layout's edt_pwd1 to edt_pwd6.
        super(_bindingComponent, _root, _localFieldCount);
        this.pwdInput1 = pwdInput1;
        this.pwdInput2 = pwdInput2;
        this.pwdInput3 = pwdInput3;
        this.pwdInput4 = pwdInput4;
        this.pwdInput5 = pwdInput5;
        this.pwdInput6 = pwdInput6;
        this.cancelText = cancelText;
        this.hitText = hitText;
        this.settingOptionText = settingOptionText;
        this.sureText = sureText;
    }
}
