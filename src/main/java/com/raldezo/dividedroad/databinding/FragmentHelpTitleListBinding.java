/*
 * Abstract binding holder exposing two ExpandRecycleview fields, rvFunctions and rvHotTopic, which
 * a subclass supplies through the constructor in that order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.ExpandRecycleview;

public abstract class FragmentHelpTitleListBinding extends ViewDataBinding {

    @NonNull
    public final ExpandRecycleview rvFunctions;
    @NonNull
    public final ExpandRecycleview rvHotTopic;


    public FragmentHelpTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandRecycleview rvFunctions, ExpandRecycleview rvHotTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFunctions = rvFunctions;
        this.rvHotTopic = rvHotTopic;
    }
}
