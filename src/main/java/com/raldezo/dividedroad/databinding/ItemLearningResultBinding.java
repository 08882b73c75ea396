/*
 * Base type for the learning-result item binding. Its constructor takes the score, hint, title and
 * training-duration text views and forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLearningResultBinding extends ViewDataBinding {
    public ItemLearningResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvScore
        , android.widget.TextView textView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTrainingDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
