package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeModel;

/**
 * Binding for the redeem-code layout; only the code text is bound, two way.
 */
public abstract class ActivityRedeemCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText redeemCodeInput;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatTextView redeemButton;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View cardBackgroundView;

    @Bindable
    public RedeemCodeModel redeemCodeModel;

    /**
     * The parameter order must match the casts in the constructor of the implementation;
     * titleLayout, the title and the instruction texts are not kept.
     */
    public ActivityRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout titleLayout, AppCompatEditText redeemCodeInput, AppCompatImageView backIcon, AppCompatImageView deleteIcon, AppCompatTextView baseTitleText, AppCompatTextView redeemButton, AppCompatTextView instructionsText1, AppCompatTextView instructionsText2, AppCompatTextView instructionsText3, View backgroundView, View cardBackgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeemCodeInput = redeemCodeInput;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.redeemButton = redeemButton;
        this.backgroundView = backgroundView;
        this.cardBackgroundView = cardBackgroundView;

    }
}
