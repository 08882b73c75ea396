/*
 * Click handler type for study card views, with its click method marked for analytics
 * instrumentation.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StudyCardClickListener implements View.OnClickListener {

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        throw null;
    }
}
