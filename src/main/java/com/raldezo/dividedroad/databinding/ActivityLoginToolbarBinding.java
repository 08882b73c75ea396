/*
 * Declares the shared form of a login layout binding. A subclass assigns two bindable variables
 * from setVariable and passes up final references to the text views, inputs, icons and content
 * frame after inflation. Every view comes from the subclass's constructor, so these fields are set
 * once and never change.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginToolbarBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVariable and read there during a binding pass to attach click
     * handlers.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    /**
     * Drives the bound views and receives edited input text. It may be null, in which case the
     * subclass's pass uses default values.
     */
    @Bindable
    public com.raldezo.dividedroad.aac.viewmodel.LoginModel mLoginModel;
    @NonNull
    public final android.widget.TextView captchaButton;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.TextView permitText;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView registerText;
    @NonNull
    public final android.widget.ImageView eyeIcon;
    @NonNull
    public final android.widget.EditText accountInput;
    @NonNull
    public final android.widget.EditText captchaInput;
    @NonNull
    public final android.widget.EditText inviteInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.FrameLayout contentLayout;

    /**
     * Passes the layout-wide values to ViewDataBinding and copies each view argument into the
     * field of the same name. The subclass must pass them in exactly this parameter order.
     */
    public ActivityLoginToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView captchaButton, android.widget.TextView loginButton, android.widget.TextView permitText, android.widget.ImageView backIcon, android.widget.TextView registerText, android.widget.ImageView eyeIcon, android.widget.EditText accountInput, android.widget.EditText captchaInput, android.widget.EditText inviteInput, android.widget.EditText passwordInput, android.widget.EditText phoneInput, android.widget.ImageView clearIcon, android.widget.FrameLayout contentLayout, android.widget.LinearLayout layLogin, android.widget.LinearLayout layMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaButton = captchaButton;
        this.loginButton = loginButton;
        this.permitText = permitText;
        this.backIcon = backIcon;
        this.registerText = registerText;
        this.eyeIcon = eyeIcon;
        this.accountInput = accountInput;
        this.captchaInput = captchaInput;
        this.inviteInput = inviteInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.clearIcon = clearIcon;
        this.contentLayout = contentLayout;
    }
}
