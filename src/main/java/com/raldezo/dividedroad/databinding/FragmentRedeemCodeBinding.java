/*
 * Base binding for the redeem-code screen that holds the code input, a delete icon, a go-redeem
 * text view, two background views and the bound RedeemCodeModel, which the subclass fills in and
 * binds to the input.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeModel;

public abstract class FragmentRedeemCodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etRedeemCode;


    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;


    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goRedeemText;


    @NonNull
    public final View viewBackground;


    @NonNull
    public final View viewCardBackground;


    /**
     * Set through the subclass's setVariable and may be null; in that case the input shows no
     * model text and edits are not stored.
     */
    @Bindable
    public RedeemCodeModel redeemCodeModel;

    public FragmentRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etRedeemCode
        , androidx.appcompat.widget.AppCompatImageView deleteIcon
        , androidx.appcompat.widget.AppCompatTextView goRedeemText
        , androidx.appcompat.widget.AppCompatTextView instructionsText1
        , androidx.appcompat.widget.AppCompatTextView instructionsText2
        , androidx.appcompat.widget.AppCompatTextView instructionsText3
        , View viewBackground
        , View viewCardBackground
    ) {
        // The three instruction text views are accepted but not stored, so they have no field on
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRedeemCode = etRedeemCode;
        this.deleteIcon = deleteIcon;
        this.goRedeemText = goRedeemText;
        this.viewBackground = viewBackground;
        this.viewCardBackground = viewCardBackground;
    }
}
