/*
 * Shows one tab of a paged order list and reacts to taps on its rows. The tab is chosen by the
 * "index" argument. initData wires up the list view model, the course view model's pay and cancel
 * results, pull-to-refresh and load-more, then requests this tab's orders; onResume requests them
 * again. For tabs 0 and 1, a single-thread scheduler runs OrderCountdownTask once a second, and
 * handleMessage redraws the row whose position arrives as the message's what. The scheduler and
 * handler are created in initData and released in onDestroyView, so they live only as long as the
 * view.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.pay.listener.OrderCountdownTask;
import app.pay.listener.OrderCreateNavigationObserver;
import app.pay.listener.OrderLoadMoreListener;
import app.pay.listener.OrderRefreshListener;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.MallOrderPayActivity;
import com.raldezo.dividedroad.aac.ui.activity.user.JiaojuOrderDetailActivity;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListOrderBinding;
import com.raldezo.dividedroad.wiget.CancelOrderDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JiaojuOrderItemFragment extends NormalListFragment<LayoutListOrderBinding> implements Handler.Callback {
    /**
     * Created only for tabs 0 and 1. It is null for other tabs and after the view is destroyed.
     */
    public ScheduledExecutorService refreshScheduler;
    /**
     * Read from the "index" argument in onCreate, and 0 when there are no arguments. It is the
     * second argument to every newFindOrderByStatus call and decides whether the countdown runs.
     */
    public int tabIndex;
    /**
     * Bound to the looper of the thread that runs initData, with this fragment's handleMessage as
     * its callback.
     */
    public Handler handler;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return ((LayoutListOrderBinding) getBinding()).refreshLayout;
    }

    /**
     * Rebinds the whole list model plus a click listener that sends every tap to onViewClicked.
     * Nothing happens once the binding is gone.
     */
    @Override
    public void onChanged(ListModel model) {
        if (binding != null) {
            ((LayoutListOrderBinding) binding).setVariable(BR.dataBean, model);
            ((LayoutListOrderBinding) binding).setVariable(BR.listener, (View.OnClickListener) view -> {
                onViewClicked(view);
            });
            ((LayoutListOrderBinding) binding).executePendingBindings();
        }
    }


    /**
     * Scoped to this fragment, so each call returns the same CourseViewModel instance while the
     * fragment lives.
     */
    public CourseViewModel getCourseViewModel() {
        return ViewModelProviders.of(this).get(CourseViewModel.class);
    }

    public void loadOrders(ListViewModel model) {
        model.newFindOrderByStatus(1, tabIndex);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        if (binding == null) {
            return false;
        }
        RecyclerView.Adapter adapter = ((LayoutListOrderBinding) binding).recyclerView.getAdapter();
        adapter.notifyItemChanged(message.what);
        return false;
    }

    @Override
    public void initData() {
        // Pay results go to OrderCreateNavigationObserver. It is observed with the view's
        // lifecycle, so it is removed when the view is destroyed.
        getCourseViewModel().getPay().observe(getViewLifecycleOwner(), new OrderCreateNavigationObserver(this));
        ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        getCourseViewModel().setView(this);
        // After a successful cancel (a true value), this tab's orders are fetched again so the
        // cancelled order shows its new state. A false value is ignored.
        getCourseViewModel().getCancelSuccessRefresh().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                if ((boolean) o) {
                    listViewModel.newFindOrderByStatus(1, tabIndex);
                }
            }
        });
        listViewModel.setView(this);
        listViewModel.setModel(new ListModel(true));
        // The fragment itself observes, so a recreated view adds no second observer; owned by the
        // fragment, the first list and its click listener are bound before the binding's own first
        // pass at the view's start, which would fix the row adapter with no click listener.
        listViewModel.getData().observe(this, this);
        ((LayoutListOrderBinding) getBinding()).refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListOrderBinding) getBinding()).refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListOrderBinding) getBinding()).refreshLayout.setOnRefreshListener(new OrderRefreshListener(JiaojuOrderItemFragment.this, listViewModel));
        // Change animations are turned off just below so that the repeated per-row
        // notifyItemChanged calls redraw in place instead of cross-fading.
        handler = new Handler(this);
        ((SimpleItemAnimator) ((LayoutListOrderBinding) binding).recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((LayoutListOrderBinding) binding).recyclerView.setHasFixedSize(true);
        ((LayoutListOrderBinding) binding).recyclerView.setFocusableInTouchMode(false);
        ((LayoutListOrderBinding) binding).recyclerView.setFocusable(false);
        ((LayoutListOrderBinding) getBinding()).refreshLayout.setOnLoadMoreListener(new OrderLoadMoreListener(JiaojuOrderItemFragment.this, listViewModel));
        // Only tabs 0 and 1 get the countdown. It first fires after one second and then every
        // second on one background thread, until onDestroyView shuts the executor down.
        if (tabIndex <= 1) {
            refreshScheduler = new ScheduledThreadPoolExecutor(1);
            refreshScheduler.scheduleAtFixedRate(new OrderCountdownTask(this),
                    1, 1, TimeUnit.SECONDS);
        }
        ((LayoutListOrderBinding) getBinding()).recyclerView.setFocusableInTouchMode(false);
        listViewModel.newFindOrderByStatus(1, tabIndex);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabIndex = bundle.getInt("index", 0);
        }
    }

    /**
     * shutdown stops any further countdown runs once the view is gone. Nulling both fields lets
     * the next initData create fresh ones for a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshScheduler != null) {
            refreshScheduler.shutdown();
            refreshScheduler = null;
        }
        if (handler != null) {
            handler = null;
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_order;
    }

    /**
     * Reloads this tab every time the fragment resumes, for example when returning from the pay or
     * detail screens that the taps below open.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadOrders(getListViewModel());
    }

    /**
     * Every row control carries its order as the view tag. Each path, including the early returns
     * when the tag is missing, ends with trackViewOnClick so every tap is reported to the
     * analytics helper.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        NewOrderResponse.ListBean order = (NewOrderResponse.ListBean) view.getTag();
        Intent intent = new Intent();
        switch (view.getId()) {
            // Pay hands the tagged order to MallOrderPayActivity under the "DATAS_TAG" extra.
            case R.id.btn_submit:
                intent = new Intent(getContext(), MallOrderPayActivity.class);
                intent.putExtra("DATAS_TAG", (NewOrderResponse.ListBean) view.getTag());
                startActivity(intent);
                break;
            case R.id.btn_cancel:
                if (order == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The order is cancelled only after the user confirms in the dialog. The view
                // model's cancel-success event then reloads the list through the observer set up
                // in initData.
                CancelOrderDialog dialog = new CancelOrderDialog(getActivity());
                dialog.setCallback(new CancelOrderDialog.Callback() {
                    @Override
                    public void onCancel() {
                        getCourseViewModel().cancelOrder(order.getId());
                    }
                });
                dialog.showSafely();
                break;
            // Tapping the card root also opens the order details, the same as the order body.
            case R.id.cardview_root:
            case R.id.ll_view:
                if (order == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                intent.setClass(getActivity(), JiaojuOrderDetailActivity.class);
                intent.putExtra("order", order);
                startActivity(intent);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
