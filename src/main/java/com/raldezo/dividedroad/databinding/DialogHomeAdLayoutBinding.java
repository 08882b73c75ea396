/*
 * Declares the binding for a dialog with a cancel image and a content image. It adds two bindable
 * variables: a DialogModel whose content feeds the content image, and a click listener shared by
 * both views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.raldezo.base.aac.model.DialogModel;

public abstract class DialogHomeAdLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView cancelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView contentView;
    // variables
    @Bindable
    public DialogModel mModel;
    @Bindable
    public View.OnClickListener mListener;

    /**
     * The first view becomes cancelView and the second becomes contentView.
     */
    public DialogHomeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSetShowBarWhite
        , androidx.appcompat.widget.AppCompatImageView ivSetShowBarWhite2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = ivSetShowBarWhite;
        this.contentView = ivSetShowBarWhite2;
    }
}
