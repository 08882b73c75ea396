/*
 * Declares the binding type for the layout that FragmentInviteFirendGetRedPackBindingImpl fills
 * in. It exposes four of the layout's views as final fields and two bindable inputs, a list source
 * and a click listener, which the subclass reads when it pushes values into the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteFirendGetRedPackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvTotalPeople;

    @Bindable
    public IList mListData;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Views arrive by position from the subclass, so the argument order must match its casts;
     * swapping the two AppCompatTextView arguments would still compile but point tvTotalPeople at
     * the wrong view.
     */
    public FragmentInviteFirendGetRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivHeadBg, SmartRefreshLayout layRefresh, LinearLayout llContent, RecyclerView recyclerView,
        AppCompatTextView tvBt, AppCompatTextView tvTotalPeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = layRefresh;
        this.contentLayout = llContent;
        this.recyclerView = recyclerView;
        this.tvTotalPeople = tvTotalPeople;
    }
}
