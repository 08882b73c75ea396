/*
 * Holds the content TextView and the bindable EmptyResponse for an empty-state card;
 * StudyCardEmptyResponseBindingImpl fills the view and binds the text.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public abstract class StudyCardEmptyResponseBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentView;

    public StudyCardEmptyResponseBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView contentView
        ) {
        super(dataBindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    @Bindable
    public EmptyResponse response;
}
