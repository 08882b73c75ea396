/*
 * Holds the views of the level card: the icon, the current level, the level and its description,
 * plus the root ConstraintLayout itself, which is exposed as rootLayout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLevelAndNextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView levelIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvCurrentLevel;
    @NonNull
    public final AppCompatTextView tvLevelDesc;
    @NonNull
    public final AppCompatTextView tvLevel;

    /**
     * The icon arrives as parameter iv and is stored as levelIcon. Arguments are matched by
     * position, so tvLevel and tvLevelDesc, both AppCompatTextView, must stay in this order.
     */
    public FragmentLevelAndNextLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView iv
        , AppCompatTextView tvCurrentLevel, AppCompatTextView tvLevel
        , AppCompatTextView tvLevelDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.levelIcon = iv;
        this.rootLayout = rootLayout;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvLevelDesc = tvLevelDesc;
        this.tvLevel = tvLevel;
    }

}
