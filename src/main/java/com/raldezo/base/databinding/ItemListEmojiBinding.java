/*
 * Abstract binding for an emoji cell. It declares the bindable click listener and EmojiResponse
 * that a subclass binds, and it holds the CircularRevealFrameLayout content view that the subclass
 * constructor passes in.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.EmojiResponse;

public abstract class ItemListEmojiBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public EmojiResponse mEmojiResponse;
    @NonNull
    public final CircularRevealFrameLayout contentView;

    /**
     * The root view goes to ViewDataBinding, while the content view given by the caller is stored
     * separately.
     */
    public ItemListEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularRevealFrameLayout contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
