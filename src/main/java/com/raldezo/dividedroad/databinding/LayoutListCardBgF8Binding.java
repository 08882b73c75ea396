/*
 * Declares the views and the two bindable variables, a ListModel and a click listener, of a card
 * list layout. The layout has a top bar, a recharge text, an active-card row and a refreshable
 * list. The implementation maps the layout's views into an array, passes them here in a fixed
 * order, and then applies the variables in its binding pass. Only the views kept as fields are
 * reachable through this type.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListCardBgF8Binding extends ViewDataBinding {
    /**
     * ListModel whose checkAll, canSubmit and del values drive the check box, the recharge text
     * and the container visibilities in the implementation.
     */
    @Bindable
    public ListModel mListModel;
    /**
     * One listener shared by the top bar, the recharge text and the active-card row, so a handler
     * has to tell them apart by view.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout layActive;
    @NonNull
    public final LinearLayout layCardList;
    @NonNull
    public final RelativeLayout layTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvPurchase;
    @NonNull
    public final TextView tvRecharge;
    /**
     * Arguments arrive in the order in which the implementation passes its mapped slots, so
     * reordering them here means changing that call too.
     */
    public LayoutListCardBgF8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView activeCard, RelativeLayout layTop, TextView tvRecharge, View divider,
        Guideline guideline, LinearLayout layCardList, SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView, AppCompatTextView purchaseCard, AppCompatTextView purchaseHint,
        RelativeLayout layActive, TextView tvPurchase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layTop = layTop;
        this.tvRecharge = tvRecharge;
        this.divider = divider;
        this.layCardList = layCardList;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.layActive = layActive;
        this.tvPurchase = tvPurchase;
    }
}
