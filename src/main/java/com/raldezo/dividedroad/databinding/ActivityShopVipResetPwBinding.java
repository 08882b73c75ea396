package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Keeps 7 of the 13 views passed in; the title bar, toolbar title and the text labels are dropped.
 */
public abstract class ActivityShopVipResetPwBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText pwEditText;
    @NonNull
    public final android.widget.ImageView titleBackIcon;
    @NonNull
    public final android.widget.ImageView pwClearIcon;
    @NonNull
    public final android.widget.ImageView pwConfirmClearIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView okButton;
    @NonNull
    public final android.widget.EditText pwConfirmEditText;
    @NonNull
    public final android.view.View logoView;

    /**
     * Parameter order must match the subclass cast order.
     */
    public ActivityShopVipResetPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.EditText etPw,
        android.widget.EditText etPwConfirm, android.widget.ImageView ivBack, android.widget.ImageView ivPwdClear,
        android.widget.ImageView ivPwdConfirmClear, android.widget.TextView toolbarTitle,
        android.widget.TextView tvInitPw, androidx.appcompat.widget.AppCompatTextView tvOk,
        android.widget.TextView tvPwConfirmTitle, android.widget.TextView tvPwTip, android.widget.TextView tvPwTitle,
        android.view.View viewLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pwEditText = etPw;
        this.titleBackIcon = ivBack;
        this.pwClearIcon = ivPwdClear;
        this.pwConfirmClearIcon = ivPwdConfirmClear;
        this.okButton = tvOk;
        // The field for the confirm input is assigned after okButton, but its argument position is
        // third.
        this.pwConfirmEditText = etPwConfirm;
        this.logoView = viewLogo;
    }
}
