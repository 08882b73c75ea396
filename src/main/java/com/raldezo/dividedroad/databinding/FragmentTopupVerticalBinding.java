/*
 * Exposes the views of the portrait top-up screen, which has one crystal bag list and one diamond
 * bag list, plus a bindable click listener. FragmentTopupVerticalBindingImpl maps 14 slots by id
 * and passes 13 views to this constructor by position, which keeps 9 of them. A call to
 * setVariable(101, listener) stores mClickListener and sets dirty bit 0x1. The next
 * executeBindings() sets the listener on backButton and infoText when bit 0x1 or 0x2 is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTopupVerticalBinding extends ViewDataBinding {

    /**
     * Changed only through setVariable() id 101, because that path marks bit 0x1 and calls
     * requestRebind(); a direct write is not applied.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView ivCrystalBag;

    @NonNull
    public final ImageView ivDiamondBag;

    @NonNull
    public final RecyclerView rvCrystalBag;

    @NonNull
    public final RecyclerView rvDiamondBag;

    /**
     * titleBar is the plain View in slot 3 (sub_view).
     */
    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView tvCrystal;

    @NonNull
    public final TextView tvDiamond;

    /**
     * Comes from slot 2 and, together with backButton from slot 1, is one of only two views that
     * receive mClickListener.
     */
    @NonNull
    public final TextView infoText;

    /**
     * ivCrystalBag is stored as ivCrystalBag and ivDiamondBag as ivDiamondBag.
     */
    public FragmentTopupVerticalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout topLayout, ImageView backButton,
            ImageView ivCrystalBag, ImageView ivDiamondBag, LinearLayout crystalBox,
            LinearLayout diamondBottom, RecyclerView rvCrystalBag, RecyclerView rvDiamondBag,
            View titleBar, TextView tvCrystal, TextView tvDiamond, TextView titleText,
            TextView infoText) {
        // The parameter order must match the casts in the subclass. topLayout, crystalBox,
        // diamondBottom and titleText are accepted but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ivCrystalBag = ivCrystalBag;
        this.ivDiamondBag = ivDiamondBag;
        this.rvCrystalBag = rvCrystalBag;
        this.rvDiamondBag = rvDiamondBag;
        this.titleBar = titleBar;
        this.tvCrystal = tvCrystal;
        this.tvDiamond = tvDiamond;
        this.infoText = infoText;
    }
}
