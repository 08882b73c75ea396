// Stand-in for Alipay's payment task; not the SDK. Payment cannot be had here: every order
// answers unpaid (result status 6001, cancelled). Only a test's own call to answerWith may set
// another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    static final String UNPAID = "6001";

    private static String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result status that the following calls answer. */
    public static void answerWith(String status) {
        resultStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return result(resultStatus);
    }

    static Map<String, String> result(String status) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
