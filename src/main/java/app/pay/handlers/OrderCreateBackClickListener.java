package app.pay.handlers;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Back button listener for the order creation screen.
 */
public final class OrderCreateBackClickListener implements View.OnClickListener {
    public final OrderCreateActivity activity;

    public OrderCreateBackClickListener(OrderCreateActivity activity) {
        this.activity = activity;
    }

    /**
     * Goes back as the system back key would, then records the click for analytics.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
