/*
 * Behaves the same as CarBackButtonListener: the click calls back() on the stored CarFragment
 * first, and the Sensors Data autotrack helper is told about it only afterwards.
 */
package app.course.listener2;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.main.CarFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CarBackClickListener implements View.OnClickListener {

    public final CarFragment fragment;

    public CarBackClickListener(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.back();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
