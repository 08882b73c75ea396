/*
 * Base binding for the word-pair record list screen, holding typed references to its refresh
 * layout, list, toolbar, load-more hint and two spacer views. A subclass finds the views and
 * passes them to the constructor, which stores them in final fields once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWordpairRecordBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final View subView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvLoadmoreHint;

    @NonNull
    public final android.view.View statusBarView;
    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityWordpairRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList, View subView, Toolbar toolbar, AppCompatTextView tvLoadmoreHint, AppCompatTextView tvTitle, android.view.View statusBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.subView = subView;
        this.toolbar = toolbar;
        this.tvLoadmoreHint = tvLoadmoreHint;
        this.statusBarView = statusBarView;
    }
}
