/*
 * Declares the base binding for a ranking row: avatar, price and brand views plus two bindable
 * inputs, a MoneyRankResponse and a Boolean highlight flag. ItemPrizeRankBindingImpl assigns the
 * views and turns these inputs into image, text and padding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.MoneyRankResponse;

public abstract class ItemPrizeRankBinding extends ViewDataBinding {

    /**
     * Changing it through setVariable with id 35 registers it for change notices and schedules a
     * rebind.
     */
    @Bindable
    public MoneyRankResponse rankResponse;

    /**
     * A boxed Boolean, so null is allowed; ItemPrizeRankBindingImpl treats null as false.
     */
    @Bindable
    public Boolean highlighted;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView brandView;

    public ItemPrizeRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView avatarView
        , AppCompatTextView priceView
        , AppCompatTextView brandView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.priceView = priceView;
        this.brandView = brandView;
    }

}
