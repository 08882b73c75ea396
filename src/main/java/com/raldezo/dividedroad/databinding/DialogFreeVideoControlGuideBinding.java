/*
 * Base type for the free-video control guide dialog binding. It receives two gesture panels with
 * their images and backgrounds, plus two text views, but keeps only the root ConstraintLayout as a
 * field. The other views reach the constructor and go no further.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFreeVideoControlGuideBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogFreeVideoControlGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clGesture1
        , ConstraintLayout clGesture2
        , ConstraintLayout rootLayout
        , ImageView ivGesture1
        , ImageView ivGesture2
        , LinearLayout llBg1
        , LinearLayout llBg2
        , TextView tvGestureDes
        , TextView tvKnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
