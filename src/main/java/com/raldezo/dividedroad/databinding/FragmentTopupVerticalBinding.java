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

/**
 * Binding base for the vertical top-up layout; topLayout, crystalBox, diamondBottom and titleText
 * are accepted but not stored.
 */
public abstract class FragmentTopupVerticalBinding extends ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView diamondBagImage;

    @NonNull
    public final ImageView crystalBagImage;

    @NonNull
    public final RecyclerView diamondBagList;

    @NonNull
    public final RecyclerView crystalBagList;

    @NonNull
    public final View subView;

    @NonNull
    public final TextView crystalText;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView infoText;

    /**
     * cubeViewBg is stored as diamondBagImage and cubeViewBox as crystalBagImage.
     */
    public FragmentTopupVerticalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout topLayout, ImageView backButton,
            ImageView cubeViewBg, ImageView cubeViewBox, LinearLayout crystalBox,
            LinearLayout diamondBottom, RecyclerView diamondBagList, RecyclerView crystalBagList,
            View subView, TextView crystalText, TextView diamondText, TextView titleText,
            TextView infoText) {
        // Parameter order must match the casts in FragmentTopupVerticalBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.diamondBagImage = cubeViewBg;
        this.crystalBagImage = cubeViewBox;
        this.diamondBagList = diamondBagList;
        this.crystalBagList = crystalBagList;
        this.subView = subView;
        this.crystalText = crystalText;
        this.diamondText = diamondText;
        this.infoText = infoText;
    }
}
