/*
 * Declares the keyword row binding: a @Bindable click listener and KeyWordResponse, plus the root
 * FrameLayout and keyword text view that a subclass passes to the constructor and that stay fixed
 * as final fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListHotBinding extends ViewDataBinding {


    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public com.raldezo.dividedroad.aac.model.response.KeyWordResponse keyWord;

    public ItemListHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout root, android.widget.TextView keywordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.keywordText = keywordText;
    }

    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.TextView keywordText;
}
