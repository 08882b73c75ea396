package app.pay.handlers;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.pay.BuyPermissionActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 返回点击类
 */
public final class BuyPermissionBackClickListener implements View.OnClickListener {
    /**
     * Activity that is closed through its own back handling.
     */
    public final BuyPermissionActivity activity;

    public BuyPermissionBackClickListener(BuyPermissionActivity activity) {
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
