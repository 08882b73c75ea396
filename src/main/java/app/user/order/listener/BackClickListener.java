/*
 * Makes a view act as the back key for JiaojuOrderDetailActivity by calling the activity's
 * onBackPressed, so the click takes the same path as a back press; the click is then logged for
 * analytics.
 */
package app.user.order.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.user.JiaojuOrderDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * back button click listener
 *
 * @see JiaojuOrderDetailActivity
 */
public final class BackClickListener implements View.OnClickListener {

    public final JiaojuOrderDetailActivity activity;

    public BackClickListener(JiaojuOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
