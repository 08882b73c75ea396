/*
 * Base type for the free-video drag guide dialog binding. The constructor receives the root, a
 * gesture image, a background layout and a description text, and keeps only the root as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFreeVideoDragGuideBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogFreeVideoDragGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView ivGesture
        , LinearLayout llBg
        , TextView tvGestureDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
