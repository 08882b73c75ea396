/*
 * Declares the redeem-code screen's views and its one bindable model. The constructor takes eleven
 * views and keeps six. It ignores the title layout, the title text and the three instruction
 * texts.
 */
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

public abstract class ActivityRedeemCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText redeemCodeInput;
    @NonNull
    public final AppCompatImageView ivReturn;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatTextView tvGoRedeem;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final View viewCardBackground;

    /**
     * Set through the subclass's setVariable. Its redeem code fills redeemCodeInput, and edits in
     * that input are written back into it.
     */
    @Bindable
    public RedeemCodeModel redeemCodeModel;

    public ActivityRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout titleLayout, AppCompatEditText redeemCodeInput, AppCompatImageView ivReturn, AppCompatImageView ivDelete, AppCompatTextView baseTitleText, AppCompatTextView tvGoRedeem, AppCompatTextView instructionsText1, AppCompatTextView instructionsText2, AppCompatTextView instructionsText3, View viewBackground, View viewCardBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redeemCodeInput = redeemCodeInput;
        this.ivReturn = ivReturn;
        this.ivDelete = ivDelete;
        this.tvGoRedeem = tvGoRedeem;
        this.viewBackground = viewBackground;
        this.viewCardBackground = viewCardBackground;

    }
}
