/*
 * Abstract binding for a chat-message row backed by MsgCustomResponse. It declares the bindable
 * click listener and response. It holds the root plus the top and bottom LinearLayouts, whose
 * visibilities the subclass toggles so that one of the two row variants shows.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.MsgCustomResponse;

public abstract class ItemListCustomBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public MsgCustomResponse mCustomResponse;
    @NonNull
    public final CircularRevealFrameLayout rootLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The subclass passes these three views from indices 0, 1 and 6 of its binding array.
     */
    public ItemListCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularRevealFrameLayout rootLayout, LinearLayout topLayout, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
