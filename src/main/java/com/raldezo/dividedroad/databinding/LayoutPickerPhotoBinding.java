/*
 * Declares the holder for three clickable frame views and the one click listener they share;
 * LayoutPickerPhotoBindingImpl fills the frames and binds the listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPickerPhotoBinding extends ViewDataBinding {

    /**
     * One listener serves all three frames; executeBindings installs it on each of them.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public LayoutPickerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout first, FrameLayout second, FrameLayout third, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
                this.firstLayout = first;
                this.secondLayout = second;
                this.thirdLayout = third;
            }

    @NonNull
    public final FrameLayout firstLayout;
    @NonNull
    public final FrameLayout secondLayout;
    @NonNull
    public final FrameLayout thirdLayout;
}
