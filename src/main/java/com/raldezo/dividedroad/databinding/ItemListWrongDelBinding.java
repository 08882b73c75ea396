/*
 * Declares the bindable variables of a deletable wrong-answer row, an AnswersResponse, an arrow
 * visibility flag, a padding flag and a click listener, and keeps the root
 * CircularRevealFrameLayout as layRoot.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.AnswersResponse;

public abstract class ItemListWrongDelBinding extends ViewDataBinding {

    @Bindable
    public AnswersResponse answer;
    @Bindable
    public Boolean arrowVisible;
    @Bindable
    public java.lang.Boolean paddingEnabled;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The subclass passes slot 0 of its mapped views as layRoot; the Impl uses that field for the
     * click listener, the tag and the padding.
     */
    public ItemListWrongDelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivArrow
        , LinearLayout layContent, CircularRevealFrameLayout layRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layRoot = layRoot;
    }
    @NonNull
    public final CircularRevealFrameLayout layRoot;
}
