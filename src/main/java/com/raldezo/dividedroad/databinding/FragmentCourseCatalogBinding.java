/*
 * Holds the course catalogue's single RecyclerView, which the concrete binding passes in and this
 * constructor stores.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCourseCatalogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlCatalogueCourse;

    public FragmentCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rlCatalogueCourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCatalogueCourse = rlCatalogueCourse;
    }

}
