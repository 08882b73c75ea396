/*
 * Declares the public surface of the coupon row binding: four @Bindable values (a showing flag, a
 * selected flag, a click listener and the coupon) and the eight views a subclass constructor
 * passes in. Those views are stored as final fields that callers reach directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListCouponBinding extends ViewDataBinding {


    /**
     * This is a boxed Boolean and may be null; the subclass unboxes null as false.
     */
    @Bindable
    public Boolean showing;
    @Bindable
    public Boolean selected;
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.CouponResponse coupon;

    /**
     * The view arguments come from the subclass's bindings array in parameter order, and each is
     * stored once in a final field; _localFieldCount goes straight to ViewDataBinding as the
     * number of observable slots.
     */
    public ItemListCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView button, androidx.appcompat.widget.AppCompatImageView icon, com.google.android.material.circularreveal.CircularRevealFrameLayout container, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView dateHint, androidx.appcompat.widget.AppCompatTextView scopeText, androidx.appcompat.widget.AppCompatTextView costText, androidx.appcompat.widget.AppCompatTextView typeText, androidx.appcompat.widget.AppCompatTextView catText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.container = container;
        this.dateText = dateText;
        this.scopeText = scopeText;
        this.costText = costText;
        this.typeText = typeText;
        this.catText = catText;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scopeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView costText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView typeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView catText;
}
