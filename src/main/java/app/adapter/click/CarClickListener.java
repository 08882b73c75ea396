/*
 * Forwards a car row click to CarAdapter's outer listener when one is set, then redraws every row
 * and logs the click for analytics; this listener changes no selection state.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.adapter.CarAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * car click listener
 *
 * @see CarAdapter
 */
public final class CarClickListener implements View.OnClickListener {

    public final CarAdapter adapter;

    public CarClickListener(CarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.clickListener != null)
            adapter.clickListener.onClick(v);
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
