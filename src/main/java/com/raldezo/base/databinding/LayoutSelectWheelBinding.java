/*
 * Holds the cancel, confirm and title views, the WheelPicker and the bindable SelectModel for the
 * single-wheel layout; LayoutSelectWheelBindingImpl maps the views and performs the binding.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.wiget.wheelpicker.WheelPicker;

public abstract class LayoutSelectWheelBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final WheelPicker wheelPicker;

    @NonNull
    public final TextView titleView;

    public LayoutSelectWheelBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView cancelView
        , TextView confirmView
        , WheelPicker wheelPicker
        , TextView titleView
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.wheelPicker = wheelPicker;
        this.titleView = titleView;
    }

    /**
     * Only the subclass's setVariable for id 35 writes this field and requests a rebind; a direct
     * assignment marks nothing dirty.
     */
    @Bindable
    public SelectModel model;
}
