/*
 * Adapts a View click into a Listener callback that also receives an integer position fixed at
 * construction. The click is reported to the SensorsData auto-track helper only after the listener
 * returns normally, so an exception in the listener skips tracking.
 */
package com.raldezo.dividedroad.generated.callback;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View view) {
        listener.onItemClick(position, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface Listener {
        void onItemClick(int position, android.view.View view);
    }
}
