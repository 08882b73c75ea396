/*
 * Declares the view fields and bindable variables of a location-management list item. A subclass
 * constructor passes in eleven views, eight AppCompatTextViews and three layouts, which are kept
 * as final fields. Three public variables hold the bound LocalResponse, a selection flag and a
 * click listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.LocalResponse;

public abstract class ItemLocationManageBinding extends ViewDataBinding {

        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
        @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tertiaryText;
        @NonNull
    public final FrameLayout frameLayout;
        @NonNull
    public final android.widget.RelativeLayout rlView;
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraText;
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    /**
     * Assigning location, selected or clickListener directly only changes the field; nothing here
     * marks the binding dirty or requests a rebind.
     */
    @Bindable
    public LocalResponse location;
    @Bindable
    public Boolean selected;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Each view argument is stored in the field of the same name; _localFieldCount is passed to
     * ViewDataBinding unchanged and sets how many observable slots a subclass can register.
     */
    public ItemLocationManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryText, AppCompatTextView secondaryText
        , ConstraintLayout contentLayout, AppCompatTextView tertiaryText
        , FrameLayout frameLayout, RelativeLayout rlView
        , AppCompatTextView detailText, AppCompatTextView statusText
        , AppCompatTextView footerText, AppCompatTextView extraText
        , AppCompatTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentLayout = contentLayout;
        this.tertiaryText = tertiaryText;
        this.frameLayout = frameLayout;
        this.rlView = rlView;
        this.detailText = detailText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.extraText = extraText;
        this.actionText = actionText;
    }
}
