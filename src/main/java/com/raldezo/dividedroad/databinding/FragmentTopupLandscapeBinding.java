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

/**
 * Binding base for the landscape top-up layout; several constructor arguments are accepted without
 * being kept.
 */
public abstract class FragmentTopupLandscapeBinding extends ViewDataBinding {

    /**
     * Set through setVariable() with id 101; assigning it directly skips the dirty flag and the rebind.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final AppCompatImageView cubeImage;

    @NonNull
    public final AppCompatImageView bagImage;

    @NonNull
    public final LinearLayout crystalLayout;

    @NonNull
    public final RecyclerView bagList;

    @NonNull
    public final View subView;

    @NonNull
    public final TextView crystalText;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView backText;

    /**
     * Only the views assigned below are kept; tabLeftLayout, topLayout, cubeViewBg, cubeViewBox,
     * crystalBox, diamondBox and diamondTabLayout are dropped.
     */
    public FragmentTopupLandscapeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout tabLeftLayout, ConstraintLayout topLayout,
            ImageView closeButton, ImageView cubeViewBg, AppCompatImageView cubeViewBox,
            AppCompatImageView cubeImage, AppCompatImageView bagImage, LinearLayout crystalBox,
            LinearLayout crystalBottom, LinearLayout diamondBox, LinearLayout diamondTabLayout,
            RecyclerView bagList, View subView, TextView crystalText, TextView diamondText,
            TextView titleText, AppCompatTextView confirmText, AppCompatTextView backText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.cubeImage = cubeImage;
        this.bagImage = bagImage;
        // The crystalBottom argument is stored as crystalLayout, not crystalBox.
        this.crystalLayout = crystalBottom;
        this.bagList = bagList;
        this.subView = subView;
        this.crystalText = crystalText;
        this.diamondText = diamondText;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.backText = backText;
    }
}
