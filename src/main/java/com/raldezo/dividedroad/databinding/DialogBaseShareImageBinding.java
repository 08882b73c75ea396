/*
 * Abstract binding type for a share-image dialog. The constructor takes the binding component, the
 * root, a local field count and fourteen views in a fixed order, passes the first three to
 * ViewDataBinding, and keeps viewLine.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseShareImageBinding extends ViewDataBinding {
    /**
     * Subclasses must pass views positionally in exactly this parameter order; swapping two views
     * of the same type would still compile and bind the wrong view.
     */
    public DialogBaseShareImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBtn, androidx.constraintlayout.widget.ConstraintLayout clSharedContent
        , android.widget.FrameLayout flRoot, androidx.appcompat.widget.AppCompatImageView ivShareOne
        , androidx.appcompat.widget.AppCompatImageView ivShareTwo, androidx.appcompat.widget.AppCompatImageView ivShareThree
        , androidx.appcompat.widget.AppCompatImageView ivSaveImg, android.widget.LinearLayout llSaveImg
        , androidx.appcompat.widget.AppCompatTextView tvShareOne, androidx.appcompat.widget.AppCompatTextView tvShareTwo
        , androidx.appcompat.widget.AppCompatTextView tvShareThree, androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvSaveImg, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLine = viewLine;
    }
    @NonNull
    public final android.view.View viewLine;
}
