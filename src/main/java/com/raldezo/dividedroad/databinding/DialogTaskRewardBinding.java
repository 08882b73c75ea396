/*
 * Base binding for a reward dialog that keeps four of its views as public final fields: the
 * extra-reward image, the coin and extra-reward texts, and the title. It first forwards the root
 * and the field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskRewardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivExtraReward;

    @NonNull
    public final android.widget.TextView tvCoinReward;

    @NonNull
    public final com.raldezo.dividedroad.wiget.ZcoolFontTextView titleText;

    @NonNull
    public final android.widget.TextView tvExtraReward;

    public DialogTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.raldezo.dividedroad.wiget.ZcoolFontTextView titleText
        , android.widget.ImageView catDown
        , android.widget.ImageView catHuman
        , android.widget.ImageView catHumanBg
        , android.widget.ImageView ivExtraReward
        , android.widget.TextView tvCoinReward
        , android.widget.TextView nameText
        , android.widget.TextView tvExtraReward
        , com.raldezo.dividedroad.wiget.ZcoolFontTextView rewardText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are assigned in a different order from the parameters, which is harmless
        // because each assignment is independent. A subclass must still pass the views in
        // parameter order, with titleText first.
        this.ivExtraReward = ivExtraReward;
        this.tvCoinReward = tvCoinReward;
        this.titleText = titleText;
        this.tvExtraReward = tvExtraReward;
    }
}
