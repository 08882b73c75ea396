/*
 * Abstract base for a history list layout. It holds five of the views its constructor receives,
 * plus the two bindable variables, mClickEvent and mViewModel. The subclass writes those variables
 * in setVariable() and reads them in executeBindings().
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHistoryImproveScoreRecordingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHistoryReport;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Bindable
    public android.view.View.OnClickListener mClickEvent;
    /**
     * May be null, in which case the subclass still calls BindUtil.bindNormalList, passing null as
     * the model.
     */
    @Bindable
    public com.raldezo.dividedroad.aac.viewmodel.ListModel mViewModel;

    /**
     * toolbarTitle and tv are taken in parameter order but not kept in fields; callers must pass
     * all seven views in this order.
     */
    public ActivityHistoryImproveScoreRecordingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivHistoryReport
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.AppCompatImageView tv
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHistoryReport = ivHistoryReport;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.viewLine = viewLine;
    }
}
