// Stand-in for Sensors Analytics' API entry point; not the SDK. Tracking records nothing.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void login(String loginId) {
    }

    public void logout() {
    }

    public void profileSet(JSONObject properties) {
    }

    public void showUpX5WebView(Object x5WebView, boolean isSupportJellyBean) {
    }
}
