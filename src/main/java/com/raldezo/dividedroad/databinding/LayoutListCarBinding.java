/*
 * Declares the abstract binding for a layout that shows a car list with toolbars, header texts, a
 * refresh container and a second list. It exposes three bindable variables, a car-list model, a
 * list model and a click listener, alongside final references to the layout's views. The
 * constructor passes the binding component, root view and observable field count to
 * ViewDataBinding, then stores each view it receives from a concrete subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.CarListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * As an abstract class it is never built directly; a subclass maps the views, passes them in and
 * implements the binding logic.
 */
public abstract class LayoutListCarBinding extends ViewDataBinding {

    @Bindable
    public CarListModel mCarListModel;
    @Bindable
    public ListModel mListModel;
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final RelativeLayout actionBar;
    @NonNull
    public final RelativeLayout actionBar2;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carList;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout layRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    @NonNull
    public final android.view.View subView;
    @NonNull
    public final android.view.View subView2;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final Toolbar subToolbar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView timeText;

    /**
     * Callers pass the views in this parameter order, which differs from the assignment order
     * below. Because each view is assigned by name, only the parameter order matters to callers.
     */
    public LayoutListCarBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , RelativeLayout actionBar, RelativeLayout actionBar2, TextView subtitleText
                                   , TextView summaryText, TextView titleText, AppCompatTextView hintText, TextView badgeText, RecyclerView carList
                                   , LinearLayout contentLayout, AppCompatImageView extraImage, SmartRefreshLayout layRefresh
                                   , RecyclerView secondaryList, View subView, View subView2, Toolbar toolbar, Toolbar subToolbar
                                   , TextView countText, TextView dayText, AppCompatTextView extraTitle, TextView timeText) {
        // _localFieldCount sizes ViewDataBinding's table of observable registrations, so it must
        // cover every observable slot the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Every stored view is final and marked @NonNull, so a subclass must pass a real view for
        // each one.
        this.actionBar2 = actionBar2;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.badgeText = badgeText;
        this.hintText = hintText;
        this.carList = carList;
        this.contentLayout = contentLayout;
        this.layRefresh = layRefresh;
        this.secondaryList = secondaryList;
        this.subView2 = subView2;
        this.subView = subView;
        this.toolbar = toolbar;
        this.subToolbar = subToolbar;
        this.countText = countText;
        this.dayText = dayText;
        this.timeText = timeText;
    }
}
