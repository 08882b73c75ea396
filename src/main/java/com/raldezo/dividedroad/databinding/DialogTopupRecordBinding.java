/*
 * Declares the bindable click listener and two view handles for a dialog layout. The subclass sets
 * mClickListener through setVariable and applies it when bindings execute. Of the views passed in,
 * only rootLayout and imageView are kept in fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTopupRecordBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVariable and applied by its executeBindings to three views.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;

    /**
     * Six views are passed in, and the rest go only to the base constructor call.
     */
    public DialogTopupRecordBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, LinearLayout linearLayout, FrameLayout fragTopupRecord, ImageView imageView, Space spaceTitle, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
}
