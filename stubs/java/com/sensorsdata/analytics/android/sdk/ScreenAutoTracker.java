// Stand-in for Sensors Analytics' screen tracker interface; not the SDK. Tracking records nothing,
// so a screen that gives no url or properties of its own gives none.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {

    default String getScreenUrl() {
        return null;
    }

    default JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
