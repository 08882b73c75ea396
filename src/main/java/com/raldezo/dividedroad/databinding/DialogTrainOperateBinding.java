/*
 * Keeps final handles to three text views of a dialog. The layoutBackground argument is accepted
 * but not stored, and the base ViewDataBinding is set up with the component, root and local field
 * count.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTrainOperateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    public DialogTrainOperateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutBackground, TextView tvCancel, TextView tvSure, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
}
