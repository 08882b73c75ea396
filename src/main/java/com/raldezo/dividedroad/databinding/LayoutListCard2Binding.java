/*
 * Holds the four views of a card list layout with an action text, along with two bindable
 * variables: a ListModel and a click listener. A subclass maps the views, passes them in through
 * the constructor, and applies the variables in its own binding pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListCard2Binding extends ViewDataBinding {
    /**
     * Set through the subclass's setVariable, which also registers the model for change events.
     */
    @Bindable
    public ListModel mListModel;
    /**
     * Listener that the subclass puts on tvAction and hands to the list adapter.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout layContent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAction;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views must be
     * passed in the declared order.
     */
    public LayoutListCard2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAction, LinearLayout layContent, SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAction = tvAction;
        this.layContent = layContent;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
