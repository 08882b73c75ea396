/*
 * Declares the base binding for a problem row: a root LinearLayout and a title view, plus two
 * bindable inputs, an FzdProblem and a click listener. ItemProbleLayoutBindingImpl shows the
 * problem title, tags the title view with the problem and attaches the listener to it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.FzdProblem;

public abstract class ItemProbleLayoutBinding extends ViewDataBinding {

    /**
     * Set through setVariable with id 35; assigning the field directly does not request a rebind.
     */
    @Bindable
    public FzdProblem problem;

    /**
     * Attached to the title view, not to the root.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleView;

    public ItemProbleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

}
