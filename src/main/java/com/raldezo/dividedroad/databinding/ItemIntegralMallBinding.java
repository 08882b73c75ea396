/*
 * Abstract binding for a points-mall goods card. It stores the card, the image and three text
 * views, and carries two bindable variables, the click listener and the GoodResponse.
 * ItemIntegralMallBindingImpl assigns both in setVariable and reads them in executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.GoodResponse;

public abstract class ItemIntegralMallBinding extends ViewDataBinding {
    /**
     * Assigned under variable id 101 and applied to the card as its click listener.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Assigned under variable id 35; its fields feed the image and all three texts.
     */
    @Bindable
    public GoodResponse good;
    @NonNull
    public final AppCompatImageView goodsImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView integralText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final AppCompatTextView titleText;

    public ItemIntegralMallBinding(Object bindingComponent, View view, int count, AppCompatImageView goodsImage, CardView cardView, AppCompatTextView integralText, AppCompatTextView stockText, AppCompatTextView titleText) {
        super(bindingComponent, view, count);
        this.goodsImage = goodsImage;
        this.cardView = cardView;
        this.integralText = integralText;
        this.stockText = stockText;
        this.titleText = titleText;
    }
}
