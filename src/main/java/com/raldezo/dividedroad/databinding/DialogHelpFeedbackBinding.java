/*
 * Gives typed access to the views of a help-feedback dialog: a text input, a close icon, an
 * ExpandRecycleview of options, a commit button and a detail hint. The subclass looks the views up
 * and passes them, cast, to the constructor, which stores them in final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogHelpFeedbackBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText etHelpFeedback;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final com.raldezo.dividedroad.wiget.ExpandRecycleview rvHelpOption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHelpDetailHint;

    /**
     * Seven views arrive in a fixed order that the subclass's casts must match. The observed-field
     * count goes on to ViewDataBinding.
     */
    public DialogHelpFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etHelpFeedback
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , com.raldezo.dividedroad.wiget.ExpandRecycleview rvHelpOption
        , androidx.appcompat.widget.AppCompatTextView commitButton
        , androidx.appcompat.widget.AppCompatTextView tvHelpDetailHint
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHelpFeedback = etHelpFeedback;
        this.closeIcon = closeIcon;
        this.rvHelpOption = rvHelpOption;
        this.commitButton = commitButton;
        this.tvHelpDetailHint = tvHelpDetailHint;
    }

}
