/*
 * Declares the commit menu item binding: one submit TextView and the CommitModel that
 * LayoutCommitMenuItemBindingImpl assigns and observes.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.CommitModel;

public abstract class LayoutCommitMenuItemBinding extends ViewDataBinding {
    @Bindable
    public CommitModel mCommitModel;
    @NonNull
    public final TextView submitButton;

    public LayoutCommitMenuItemBinding(Object parent, View root, int localFieldCount,
            TextView submitButton) {
        super(parent, root, localFieldCount);
        this.submitButton = submitButton;
    }
}
