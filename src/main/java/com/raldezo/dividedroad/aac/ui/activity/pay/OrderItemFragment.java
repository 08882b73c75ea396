/*
 * Lists the orders of one status with pull-to-refresh and load-more, and redraws rows on a
 * one-second beat for countdowns. initData connects ListViewModel's LiveData to onChanged, which
 * rebinds the list, and gives the refresh and load-more events to listeners holding this fragment
 * and the view model. It also starts a one-thread scheduler that runs OrderItemCountdownRunnable
 * each second. handler uses this fragment as its callback and turns each Message into a redraw of
 * the row at Message.what on the main thread. onDestroyView stops the scheduler and drops handler.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.handlers.OrderItemCountdownRunnable;
import app.pay.handlers.OrderItemLoadMoreListener;
import app.pay.handlers.OrderItemRefreshListener;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListOrderBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The course orders of one status (the "index" argument, an OrderTag position); unpaid orders count
 * down once a second and are cancelled when their time is up. An order opens its detail.
 */
public class OrderItemFragment extends NormalListFragment<LayoutListOrderBinding> implements Handler.Callback {

    /**
     * Stays 0 without arguments; it is read in onCreate, before initData uses it.
     */
    public int index;
    /**
     * Message.what is the position of the row to redraw.
     */
    public Handler handler;
    /**
     * A single worker thread, so ticks never overlap. It is created in initData and shut down in
     * onDestroyView.
     */
    public ScheduledExecutorService refreshScheduler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("index", 0);
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_order;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void initData() {
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        listViewModel.setModel(new ListModel(true));
        listViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new OrderItemRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new OrderItemLoadMoreListener(this, listViewModel));
        // Built on the main thread, so its messages run there and may touch the adapter.
        handler = new Handler(this);
        refreshScheduler = new ScheduledThreadPoolExecutor(1);
        // The first tick comes after one second, then one every second until the scheduler is shut
        // down.
        refreshScheduler.scheduleAtFixedRate(new OrderItemCountdownRunnable(this), 1, 1, TimeUnit.SECONDS);
        // Starts the first load for this tab's status index.
        listViewModel.findOrderByStatus(1, index);
    }

    @Override
    public void onChanged(ListModel model) {
        if (getBinding() != null) {
            getBinding().setVariable(BR.dataBean, model);
            // The listener is set again on every change; each row carries its order in the view
            // tag, which onViewClicked reads.
            getBinding().setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            getBinding().executePendingBindings();
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // A message that arrives after the view is gone is dropped instead of reaching a missing
        // binding.
        if (getBinding() == null) {
            return false;
        }
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(message.what);
        }
        // Returning false passes the message on to Handler.handleMessage as well, which is not
        // overridden here and does nothing.
        return false;
    }

    public void onViewClicked(View view) {
        // Clicks on views whose tag is not an OrderResponse are ignored.
        if (view.getTag() instanceof OrderResponse) {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("order", (OrderResponse) view.getTag());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshScheduler != null) {
            // shutdown stops further periodic ticks; a tick that is already running may still
            // finish.
            refreshScheduler.shutdown();
            refreshScheduler = null;
        }
        handler = null;
    }
}
