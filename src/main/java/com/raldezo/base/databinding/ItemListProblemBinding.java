/*
 * Abstract base for the problem list item binding. It holds the titleView passed in by the
 * subclass constructor and declares the bindable ProblemResponse and click listener that the
 * subclass applies.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.ProblemResponse;

public abstract class ItemListProblemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public ProblemResponse problem;
    /**
     * The listener is a separate variable from the problem, so the two can be set and rebound
     * independently.
     */
    @Bindable
    public View.OnClickListener clickListener;

    public ItemListProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
