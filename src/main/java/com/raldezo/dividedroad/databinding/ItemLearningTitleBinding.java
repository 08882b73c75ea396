/*
 * Base type for the learning-title item binding. Its constructor takes the details and subject
 * text views and forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLearningTitleBinding extends ViewDataBinding {
    public ItemLearningTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvDetails
        , androidx.appcompat.widget.AppCompatTextView tvSubject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
