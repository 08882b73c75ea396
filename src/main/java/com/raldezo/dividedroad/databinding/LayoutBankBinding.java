/*
 * Abstract binding for a bank card layout. It stores the bindable card and click listener plus
 * final references to the card container and two labels, which LayoutBankBindingImpl fills and
 * wires in executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.BankCardResponse;

public abstract class LayoutBankBinding extends ViewDataBinding {
    @Bindable
    public BankCardResponse mBankCard;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final FrameLayout cardContainer;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass gives 1, the slot it
     * uses to observe the bank card.
     */
    public LayoutBankBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout cardContainer,
            TextView leftLabel, TextView rightLabel, AppCompatImageView spareImage) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }
}
