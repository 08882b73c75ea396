/*
 * Abstract ViewDataBinding keeping final references to an ImageView, a RecyclerView and a
 * TextView, each set once from constructor arguments. The subclass must supply them in this
 * parameter order, which differs from their slot order.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFreeCourseSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClearHistory;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvHistoryTitle;

    public FragmentFreeCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClearHistory
        , RecyclerView rvHistory
        , TextView tvHistoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClearHistory = ivClearHistory;
        this.rvHistory = rvHistory;
        this.tvHistoryTitle = tvHistoryTitle;
    }
}
