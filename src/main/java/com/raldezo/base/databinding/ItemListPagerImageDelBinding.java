/*
 * Abstract base binding that holds a textView and an imageView passed in by the subclass
 * constructor. It declares three bindable variables, a StringModel, a click listener and a boxed
 * Boolean visible flag, which the subclass applies to those views.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.base.StringModel;

public abstract class ItemListPagerImageDelBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatImageView imageView;
    // variables
    @Bindable
    public StringModel model;
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * The flag is boxed so it can be null, and the subclass treats null as false.
     */
    @Bindable
    public Boolean visible;

    public ItemListPagerImageDelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
    }
}
