/*
 * Base binding that keeps two ZcoolFontTextView buttons, a reward TextView and a title view as
 * public final fields, after forwarding the root and the field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskLevelUpBinding extends ViewDataBinding {

    @NonNull
    public final com.raldezo.dividedroad.wiget.ZcoolFontTextView btnNeg;

    @NonNull
    public final com.raldezo.dividedroad.wiget.ZcoolFontTextView btnPos;

    @NonNull
    public final android.widget.TextView tvCoinReward;

    @NonNull
    public final com.raldezo.dividedroad.wiget.ZcoolFontTextView tvTitleLevel;

    public DialogTaskLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.raldezo.dividedroad.wiget.ZcoolFontTextView negButton
        , com.raldezo.dividedroad.wiget.ZcoolFontTextView posButton
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView5
        , android.widget.TextView tvCoinReward
        , com.raldezo.dividedroad.wiget.ZcoolFontTextView tvTitleLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // negButton and posButton land in btnNeg and btnPos. To match, the Impl passes slot 6
        // (btn_neg) first and slot 5 (btn_pos) second.
        this.btnNeg = negButton;
        this.btnPos = posButton;
        this.tvCoinReward = tvCoinReward;
        this.tvTitleLevel = tvTitleLevel;
    }
}
