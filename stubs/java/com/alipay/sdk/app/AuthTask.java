// Stand-in for Alipay's authorisation task; not the SDK. Authorisation cannot be had here: it
// answers result status 6001 (cancelled). Only a test's own call to answerWith may set another.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    private static String resultStatus = PayTask.UNPAID;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the result status that the following calls answer. */
    public static void answerWith(String status) {
        resultStatus = status;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.result(resultStatus);
    }
}
