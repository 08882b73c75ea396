/*
 * Abstract base for the order detail binding. It holds the bindable order detail and click
 * listener, and the three text views a subclass passes in.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.OrderDetailResponse;

public abstract class LayoutOrderDetailBinding extends ViewDataBinding {

    @Bindable
    public OrderDetailResponse mOrderDetail;

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * A subclass supplies the views from its mapped array together with the count of observed
     * local fields, which goes to ViewDataBinding.
     */
    public LayoutOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
