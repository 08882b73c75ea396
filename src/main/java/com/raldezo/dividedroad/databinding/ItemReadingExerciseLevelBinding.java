/*
 * Abstract binding for a reading-exercise level item that keeps the root ConstraintLayout and the
 * shade view. The constructor sets the order in which subclasses pass all four views, though
 * ivState and level are not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReadingExerciseLevelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View viewShade;

    public ItemReadingExerciseLevelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, ImageView ivState,
        TextView level, View viewShade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewShade = viewShade;
    }
}
