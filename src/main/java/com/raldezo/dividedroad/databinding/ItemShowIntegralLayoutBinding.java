/*
 * Declares the binding for a row showing one IntegralListResponse, with handles to the mark and
 * config-name texts that the subclass sets from its mapped views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.IntegralListResponse;

public abstract class ItemShowIntegralLayoutBinding extends ViewDataBinding {



    /**
     * The subclass observes this through local field slot 0, so its property changes trigger a
     * rebind.
     */
    @Bindable
    public IntegralListResponse integralListResponse;
    @NonNull
    public final AppCompatTextView tvMark;
    @NonNull
    public final AppCompatTextView tvConfigName;

    public ItemShowIntegralLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvMark, AppCompatTextView tvConfigName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMark = tvMark;
        this.tvConfigName = tvConfigName;
    }
}
