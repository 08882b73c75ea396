/*
 * Exposes the views of the landscape top-up screen together with one bindable click listener.
 * FragmentTopupLandscapeBindingImpl maps 19 slots by id and passes 18 views to this constructor by
 * position, which keeps 11 of them. setVariable() with id 101 stores mClickListener, sets dirty
 * bit 0x1 and requests a rebind. executeBindings() then attaches that listener to seven views
 * whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTopupLandscapeBinding extends ViewDataBinding {

    /**
     * Set through setVariable() with id 101; assigning it directly skips the dirty flag and the rebind.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatImageView ivTabDiamond;

    @NonNull
    public final AppCompatImageView ivTabCrystal;

    @NonNull
    public final LinearLayout crystalLayout;

    @NonNull
    public final RecyclerView rvBag;

    @NonNull
    public final View subView;

    @NonNull
    public final TextView tvCrystal;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvTabDiamond;

    @NonNull
    public final AppCompatTextView tvTabCrystal;

    @NonNull
    public final AppCompatTextView backText;

    /**
     * The parameter order has to match the order of the casts in the subclass, because each view
     * arrives by position. tabLeftLayout, topLayout, cubeViewBg, cubeViewBox, crystalBox,
     * diamondBox and diamondTabLayout are accepted but not stored.
     */
    public FragmentTopupLandscapeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout tabLeftLayout, ConstraintLayout topLayout,
            ImageView closeButton, ImageView cubeViewBg, AppCompatImageView cubeViewBox,
            AppCompatImageView ivTabDiamond, AppCompatImageView ivTabCrystal, LinearLayout crystalBox,
            LinearLayout crystalBottom, LinearLayout diamondBox, LinearLayout diamondTabLayout,
            RecyclerView rvBag, View subView, TextView tvCrystal, TextView tvDiamond,
            TextView tvTabDiamond, AppCompatTextView tvTabCrystal, AppCompatTextView backText) {
        // The subclass passes 0 as the local field count because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.ivTabDiamond = ivTabDiamond;
        this.ivTabCrystal = ivTabCrystal;
        // crystalLayout comes from the crystalBottom parameter (slot 5 in the subclass) and is one
        // of the views that receives mClickListener.
        this.crystalLayout = crystalBottom;
        this.rvBag = rvBag;
        this.subView = subView;
        this.tvCrystal = tvCrystal;
        this.tvDiamond = tvDiamond;
        this.tvTabDiamond = tvTabDiamond;
        this.tvTabCrystal = tvTabCrystal;
        this.backText = backText;
    }
}
