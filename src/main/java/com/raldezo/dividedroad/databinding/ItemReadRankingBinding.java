package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a ranking row. Only the row container is exposed as a field; the other views are
 * passed to the constructor but not kept.
 */
public abstract class ItemReadRankingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBg;

    /**
     * Subclasses must pass views in this parameter order. Only llBg is stored, so the rest
     * exist just to fix that order.
     */
    public ItemReadRankingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView avatarImage, ImageView ivRank,
        LinearLayout llBg, TextView tvRank, TextView tvScore, TextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBg = llBg;
    }
}
