/*
 * Abstract binding for the full-screen catalog controller layout. The constructor accepts the
 * catalog, unit list and menu views but keeps only vTouch as a public field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;

public abstract class SuperplayerControllerFullScreenCatalogBinding extends ViewDataBinding {
    @NonNull
    public final View vTouch;

    /**
     * Parameter order must match the implementation's call, which passes slot 8 as ivCatalog and
     * slot 1 as vTouch.
     */
    public SuperplayerControllerFullScreenCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCatalog,
                                                         ImageView ivUnitMenu, LinearLayout llBottom, LinearLayout llCatalogContent, LinearLayout llUnitList, RecyclerView menuList, PinnedHeaderRecyclerView rlCatalogueCourse, RecyclerView unitList, View vTouch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vTouch = vTouch;
    }
}
