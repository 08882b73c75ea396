/*
 * Declares view handles for the points-detail screen: the back icon, the list, the refresh
 * container, the total label and the divider, plus a bindable list model and click listener. The
 * subclass fills the fields from its mapped views. Its setVariable writes the two variables, which
 * its executeBindings then passes on to the list.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityIntegralDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvTotalIntegral;

    @NonNull
    public final View viewLine;

    /**
     * Passed to the list binder together with listModel.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The subclass observes it through slot 0, so a whole-object change notice triggers a list
     * rebind.
     */
    @Bindable
    public ListModel listModel;

    /**
     * toolbarView is accepted but not stored. viewLine is stored as viewLine.
     */
    public ActivityIntegralDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbarView, AppCompatTextView tvTotalIntegral, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTotalIntegral = tvTotalIntegral;
        this.viewLine = viewLine;
    }
}
