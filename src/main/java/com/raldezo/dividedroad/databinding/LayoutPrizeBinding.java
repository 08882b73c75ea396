/*
 * Declares the views the layout exposes: two clickable text views and one text view for the user's
 * rb value. It also holds the bindable user response and click listener that
 * LayoutPrizeBindingImpl binds to those views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.UserResponse;

public abstract class LayoutPrizeBinding extends ViewDataBinding {

    /**
     * Its getRb value becomes the text of rbTextView.
     */
    @Bindable
    public UserResponse mUserResponse;
    /**
     * Shared by leftTextView and rightTextView.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public LayoutPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView left, TextView right, AppCompatImageView ivItemIntegralBg, AppCompatTextView rb) {
        super(_bindingComponent, _root, _localFieldCount);
                this.leftTextView = left;
                this.rightTextView = right;
                this.rbTextView = rb;
            }

    @NonNull
    public final  TextView leftTextView;
    @NonNull
    public final  TextView rightTextView;
    @NonNull
    public final  AppCompatTextView rbTextView;
}
