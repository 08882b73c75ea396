/*
 * Abstract base for the poster item binding. It keeps only the tvLine view and the bindable
 * PosterResponse, while the laySelectPoster card passed to the constructor is not stored.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.PosterResponse;

public abstract class ItemListPosterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View tvLine;
    // variables
    @Bindable
    public PosterResponse poster;

    public ItemListPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView laySelectPoster
        , View tvLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLine = tvLine;
    }
}
