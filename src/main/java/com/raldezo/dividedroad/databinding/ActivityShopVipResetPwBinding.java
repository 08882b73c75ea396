/*
 * Abstract holder for the reset-password layout. Its constructor takes thirteen views in a fixed
 * order and keeps seven: the two password inputs, their clear icons, the confirm button, the back
 * icon and viewLogo.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityShopVipResetPwBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPw;
    @NonNull
    public final android.widget.ImageView titleBackIcon;
    @NonNull
    public final android.widget.ImageView ivPwdClear;
    @NonNull
    public final android.widget.ImageView ivPwdConfirmClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOk;
    @NonNull
    public final android.widget.EditText etPwConfirm;
    @NonNull
    public final android.view.View viewLogo;

    /**
     * Six arguments are accepted and dropped: clTitleBar, toolbarTitle, tvInitPw,
     * tvPwConfirmTitle, tvPwTip and tvPwTitle.
     */
    public ActivityShopVipResetPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.EditText etPw,
        android.widget.EditText etPwConfirm, android.widget.ImageView ivBack, android.widget.ImageView ivPwdClear,
        android.widget.ImageView ivPwdConfirmClear, android.widget.TextView toolbarTitle,
        android.widget.TextView tvInitPw, androidx.appcompat.widget.AppCompatTextView tvOk,
        android.widget.TextView tvPwConfirmTitle, android.widget.TextView tvPwTip, android.widget.TextView tvPwTitle,
        android.view.View viewLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPw = etPw;
        // ivBack is stored as titleBackIcon, the same field name the bind-phone binding uses.
        this.titleBackIcon = ivBack;
        this.ivPwdClear = ivPwdClear;
        this.ivPwdConfirmClear = ivPwdConfirmClear;
        this.tvOk = tvOk;
        // The field for the confirm input is assigned after tvOk, but its argument position is
        // third.
        this.etPwConfirm = etPwConfirm;
        this.viewLogo = viewLogo;
    }
}
