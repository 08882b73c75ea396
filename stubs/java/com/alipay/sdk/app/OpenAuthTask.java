// Stand-in for Alipay's app-to-app authorisation; not the SDK. It answers result code 6001
// (cancelled) through the callback. Only a test's own call to answerWith may set another code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {

    private static int resultCode = Integer.parseInt(PayTask.UNPAID);

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the result code that the following calls answer. */
    public static void answerWith(int code) {
        resultCode = code;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        if (callback != null) {
            callback.onResult(resultCode, "", new Bundle());
        }
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {

        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
