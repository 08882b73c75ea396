/*
 * Base type for a dialog layout with a root ConstraintLayout, a content frame, three images and
 * four text views. The constructor accepts all nine views in a fixed order but stores none of
 * them, so this binding exposes only what ViewDataBinding provides.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseShareImageBigRoundBinding extends ViewDataBinding {
    public DialogBaseShareImageBigRoundBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, FrameLayout contentFrame, AppCompatImageView shareCopyImage, AppCompatImageView shareQqImage, AppCompatImageView shareWxImage, AppCompatTextView titleText, AppCompatTextView shareAppNameText, AppCompatTextView copyTip, AppCompatTextView shareAppInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
