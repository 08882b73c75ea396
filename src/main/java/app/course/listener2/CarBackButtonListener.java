/*
 * Handles a click by calling back() on the CarFragment given at construction, then reports the
 * click to the Sensors Data autotrack helper.
 */
package app.course.listener2;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.main.CarFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CarBackButtonListener implements View.OnClickListener {

    public final CarFragment fragment;

    public CarBackButtonListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.back();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
