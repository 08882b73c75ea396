/*
 * Declares the binding for a square image row with a delete control. It exposes the content frame,
 * the image view and the delete frame, plus four @Bindable variables: a StringModel, a click
 * listener, and checked and delete flags. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores the three view references.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemListSquareImageDelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout deleteLayout;
    @Bindable
    public com.raldezo.base.base.StringModel stringModel;
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public Boolean checkedFlag;
    @Bindable
    public Boolean deleteFlag;

    public ItemListSquareImageDelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.circularreveal.CircularRevealFrameLayout contentLayout
        , android.widget.ImageView imageView
        , com.google.android.material.circularreveal.CircularRevealFrameLayout deleteLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.deleteLayout = deleteLayout;
    }
}
