/*
 * Click handler for one tab of the order tab navigator: it moves the ViewPager in the adapter's
 * fragment binding to this tab's position, then reports the click to Sensors Data tracking.
 */
package app.pay.handlers;

import android.view.View;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderFragment;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderTabNavigatorAdapter;
import com.raldezo.dividedroad.databinding.LayoutTagsFillBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Tab项目点击类
 */
public final class OrderTabClickListener implements View.OnClickListener {
    public final OrderTabNavigatorAdapter adapter;
    /**
     * Position of this tab; it is used directly as the pager page, so tabs and pages must share
     * the same order.
     */
    public final int index;

    public OrderTabClickListener(OrderTabNavigatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        OrderTabNavigatorAdapter adapter = this.adapter;
        int index = this.index;
        BaseFragment fragment = adapter.fragment;
        int x = OrderFragment.INITIAL_VALUE;
        ((LayoutTagsFillBinding) fragment.binding).pager.setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
