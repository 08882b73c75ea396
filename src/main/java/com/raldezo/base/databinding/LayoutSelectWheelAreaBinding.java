/*
 * Holds the four views of the area wheel layout and its bindable SelectModel;
 * LayoutSelectWheelAreaBindingImpl passes the mapped views to the constructor and performs the
 * binding.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.wiget.wheelpicker.widgets.WheelAreaPicker;

public abstract class LayoutSelectWheelAreaBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final WheelAreaPicker wheelAreaPicker;

    @NonNull
    public final TextView titleView;

    public LayoutSelectWheelAreaBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView cancelView
        , TextView confirmView
        , WheelAreaPicker wheelAreaPicker
        , TextView titleView
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.wheelAreaPicker = wheelAreaPicker;
        this.titleView = titleView;
    }

    /**
     * Written by the subclass's setVariable for id 35, which also requests a rebind; assigning the
     * field directly marks nothing dirty.
     */
    @Bindable
    public SelectModel model;
}
