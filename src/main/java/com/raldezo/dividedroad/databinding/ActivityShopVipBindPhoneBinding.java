package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Exposes 12 of the 15 views passed in. The title bar layout, tvCodeTitle and tvTitle are not
 * kept.
 */
public abstract class ActivityShopVipBindPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.ImageView titleBackIcon;
    @NonNull
    public final android.widget.ImageView codeClearIcon;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.ImageView phoneClearIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView okButton;
    @NonNull
    public final android.widget.TextView phoneTipText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView codeTipText;

    /**
     * Parameter order is fixed by the subclass constructor call. The field names differ from the
     * view ids, as in extraText, which comes from tvSendSms.
     */
    public ActivityShopVipBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.EditText etCode,
        android.widget.EditText etPhone, android.widget.ImageView ivBack, android.widget.ImageView ivCodeClear,
        android.widget.ImageView ivPhoneClear, android.widget.TextView toolbarTitle,
        android.widget.TextView tvBindPhoneDes, android.widget.TextView tvBindPhoneTip,
        android.widget.TextView tvCodeTip, android.widget.TextView tvCodeTitle,
        androidx.appcompat.widget.AppCompatTextView tvOk, android.widget.TextView tvPhoneTip,
        android.widget.TextView tvTitle, android.widget.TextView tvSendSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEditText = etCode;
        this.phoneEditText = etPhone;
        // extraText holds the tv_send_sms view.
        this.extraText = tvSendSms;
        this.titleBackIcon = ivBack;
        this.codeClearIcon = ivCodeClear;
        this.descriptionText = tvBindPhoneDes;
        this.phoneClearIcon = ivPhoneClear;
        // titleText holds toolbar_title, not tv_title.
        this.titleText = toolbarTitle;
        this.okButton = tvOk;
        this.phoneTipText = tvPhoneTip;
        this.tipText = tvBindPhoneTip;
        this.codeTipText = tvCodeTip;
    }
}
