/*
 * Base binding for a layout with a back button, a more button, a title text and a list. It stores
 * those four views plus one bindable click listener, which the implementation hands to both
 * buttons.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWordPairLayoutBinding extends ViewDataBinding {

    /**
     * Setting null clears the handlers on both buttons at the next pass.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final AppCompatImageView ivBackButton;

    @NonNull
    public final AppCompatImageView ivMoreButton;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final AppCompatTextView tvLevelTitle;

    /**
     * Receives eight views in a fixed order that must match the implementation's casts, and keeps
     * four of them.
     */
    public ActivityWordPairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTitle, AppCompatImageView ivBackButton,
        AppCompatImageView ivLevel, AppCompatImageView ivMoreButton, ConstraintLayout clLevelTitle,
        RecyclerView recyclerview, TextView toolbarTitle, AppCompatTextView tvLevelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackButton = ivBackButton;
        this.ivMoreButton = ivMoreButton;
        this.recyclerview = recyclerview;
        this.tvLevelTitle = tvLevelTitle;
    }

}
