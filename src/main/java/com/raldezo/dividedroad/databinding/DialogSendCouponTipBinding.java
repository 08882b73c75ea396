/*
 * Holds typed references to the coupon tip dialog's two buttons and two value text views, filled
 * once by the generated subclass. It declares no bindable variables, so callers set text and click
 * handling on these views directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSendCouponTipBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCouponNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceiver;

    /**
     * The views arrive in a fixed positional order that the subclass must match exactly. Fields
     * are kept for firstButton, secondButton, tvCouponNum and tvReceiver.
     */
    public DialogSendCouponTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, androidx.constraintlayout.widget.Guideline guideline8, androidx.appcompat.widget.AppCompatTextView tvCouponNum, androidx.appcompat.widget.AppCompatTextView tvCouponNumHint1, androidx.appcompat.widget.AppCompatTextView tvCouponNumHint2, androidx.appcompat.widget.AppCompatTextView tvDialogTitle, androidx.appcompat.widget.AppCompatTextView tvReceiver, androidx.appcompat.widget.AppCompatTextView tvReceiverHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        // The field names differ from the parameters: tvCouponNum is kept as tvCouponNum and
        // tvReceiver as tvReceiver.
        this.tvCouponNum = tvCouponNum;
        this.tvReceiver = tvReceiver;
    }
}
