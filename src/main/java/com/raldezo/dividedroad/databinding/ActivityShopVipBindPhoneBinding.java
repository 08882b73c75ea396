/*
 * Abstract view holder for the bind-phone layout. Its constructor receives fifteen views in a
 * fixed order and keeps twelve of them in final fields, so callers reach the inputs, clear icons,
 * tips and confirm button without lookups. clTitleBar, tvCodeTitle and tvTitle are accepted but
 * not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityShopVipBindPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.TextView tvSendSms;
    @NonNull
    public final android.widget.ImageView titleBackIcon;
    @NonNull
    public final android.widget.ImageView ivCodeClear;
    @NonNull
    public final android.widget.TextView tvBindPhoneDes;
    @NonNull
    public final android.widget.ImageView ivPhoneClear;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOk;
    @NonNull
    public final android.widget.TextView tvPhoneTip;
    @NonNull
    public final android.widget.TextView tvBindPhoneTip;
    @NonNull
    public final android.widget.TextView tvCodeTip;

    /**
     * Parameter order is fixed by the subclass constructor call. The field names differ from the
     * view ids, as in tvSendSms, which comes from tvSendSms.
     */
    public ActivityShopVipBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.EditText etCode,
        android.widget.EditText etPhone, android.widget.ImageView ivBack, android.widget.ImageView ivCodeClear,
        android.widget.ImageView ivPhoneClear, android.widget.TextView toolbarTitle,
        android.widget.TextView tvBindPhoneDes, android.widget.TextView tvBindPhoneTip,
        android.widget.TextView tvCodeTip, android.widget.TextView tvCodeTitle,
        androidx.appcompat.widget.AppCompatTextView tvOk, android.widget.TextView tvPhoneTip,
        android.widget.TextView tvTitle, android.widget.TextView tvSendSms) {
        // _localFieldCount goes straight to the parent; the subclass passes 0, having nothing to
        // observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        // etPhone receives the third view argument, which the subclass fills from slot 6, the view
        // with id ametc.
        this.etPhone = etPhone;
        // tvSendSms holds the tv_send_sms view.
        this.tvSendSms = tvSendSms;
        // ivBack, the fourth view argument, is kept under the name titleBackIcon, so code looking
        // for an ivBack field will not find one.
        this.titleBackIcon = ivBack;
        this.ivCodeClear = ivCodeClear;
        this.tvBindPhoneDes = tvBindPhoneDes;
        this.ivPhoneClear = ivPhoneClear;
        // toolbarTitle holds toolbar_title, not tv_title.
        this.toolbarTitle = toolbarTitle;
        this.tvOk = tvOk;
        this.tvPhoneTip = tvPhoneTip;
        this.tvBindPhoneTip = tvBindPhoneTip;
        this.tvCodeTip = tvCodeTip;
    }
}
