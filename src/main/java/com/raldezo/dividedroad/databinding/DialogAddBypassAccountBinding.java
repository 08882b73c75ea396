/*
 * Base type for an entry dialog layout with four text fields, their divider lines, two images and
 * a submit text. The constructor receives seventeen views in a fixed order and copies eleven of
 * them into public final fields. The remaining TextViews are taken only to match the subclass
 * call.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddBypassAccountBinding extends ViewDataBinding {

    /**
     * Plain View dividers: accountDivider receives v_account, nameDivider v_name, passwordDivider
     * v_pwd and confirmPasswordDivider v_pwd1.
     */
    @NonNull
    public final android.view.View accountDivider;

    @NonNull
    public final android.widget.EditText edtAccount;

    @NonNull
    public final android.view.View confirmPasswordDivider;

    @NonNull
    public final android.widget.EditText edtPwd1;

    /**
     * Receives the iv_back view in the subclass mapping, not iv_close.
     */
    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.EditText edtName;

    @NonNull
    public final android.view.View nameDivider;

    @NonNull
    public final android.widget.EditText edtPwd;

    @NonNull
    public final android.view.View passwordDivider;

    /**
     * Receives the iv_close view from the subclass.
     */
    @NonNull
    public final android.widget.ImageView clearPassword;

    @NonNull
    public final android.widget.TextView tvSubmit;

    public DialogAddBypassAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtAccount, android.widget.EditText edtName, android.widget.EditText edtPwd, android.widget.EditText edtPwd1, android.widget.ImageView closeButton, android.widget.ImageView clearPassword, android.widget.TextView tvAccountHit, android.widget.TextView tvDescHit, android.widget.TextView tvNameHit, android.widget.TextView tvPwdHit, android.widget.TextView tvPwdHit1, android.widget.TextView tvSubmit, android.widget.TextView titleText, android.view.View accountDivider, android.view.View nameDivider, android.view.View passwordDivider, android.view.View confirmPasswordDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAccount = edtAccount;
        this.edtName = edtName;
        this.edtPwd = edtPwd;
        this.edtPwd1 = edtPwd1;
        this.closeButton = closeButton;
        this.clearPassword = clearPassword;
        // tvSubmit is the only one of the seven TextView arguments that is stored.
        this.tvSubmit = tvSubmit;
        this.accountDivider = accountDivider;
        this.nameDivider = nameDivider;
        this.passwordDivider = passwordDivider;
        this.confirmPasswordDivider = confirmPasswordDivider;
    }
}
