/*
 * Abstract binding for an order list row. It holds three bindable inputs: the order item, a
 * checked flag and a click listener. It also keeps final references to the row's views.
 * JiaojuItemOrderBindingImpl sets the inputs through setVariable, marks them dirty, and reads
 * everything here in executeBindings to fill text, image, visibility and padding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;

public abstract class JiaojuItemOrderBinding extends ViewDataBinding {
    @Bindable
    public NewOrderResponse.ListBean mOrderItem;
    /**
     * Nullable Boolean. The implementation unboxes null as false, which selects zero padding
     * instead of the ten-dp padding.
     */
    @Bindable
    public Boolean mChecked;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final RelativeLayout orderLayout;
    @NonNull
    public final ConstraintLayout oriPriceLayout;
    @NonNull
    public final AppCompatImageView goodsImage;
    @NonNull
    public final AppCompatTextView oriPriceText;
    @NonNull
    public final RelativeLayout clickArea;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass has already looked the views up through mapBindings, and the base only stores
     * them. localFieldCount goes to ViewDataBinding and is one here, the slot used to observe the
     * order item.
     */
    public JiaojuItemOrderBinding(Object bindingComponent, View root, int localFieldCount, TextView leftButton,
            TextView rightButton, RelativeLayout orderLayout, ConstraintLayout oriPriceLayout,
            AppCompatImageView goodsImage, AppCompatTextView oriPriceText, RelativeLayout clickArea,
            AppCompatTextView priceText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.orderLayout = orderLayout;
        this.oriPriceLayout = oriPriceLayout;
        this.goodsImage = goodsImage;
        this.oriPriceText = oriPriceText;
        this.clickArea = clickArea;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
