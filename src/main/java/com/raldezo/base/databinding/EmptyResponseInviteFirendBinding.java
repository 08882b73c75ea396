/*
 * Abstract data-binding base for a layout with a clickable row. It keeps the clickable
 * LinearLayout and the bindable click listener that the implementation applies to that row.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyResponseInviteFirendBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clickLayout;

    /**
     * Stored by setVariable in the implementation, which copies it onto clickLayout during
     * executeBindings.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public EmptyResponseInviteFirendBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i);
        this.clickLayout = linearLayout;
    }

}
