package com.raldezo.base.utils;

import android.util.Log;

import com.raldezo.base.BuildConfig;

/**
 * The app's log. A line is written when its level is at least logLevel.
 */
public class FZDLogUtil {

    public static final String TAG = "FZD";

    /**
     * Lowest level written (android.util.Log levels).
     */
    public static int logLevel = BuildConfig.DEBUG ? Log.VERBOSE : Log.INFO;

    private FZDLogUtil() {
    }

    public static void logVerbose(String message) {
        if (logLevel <= Log.VERBOSE) {
            Log.v(TAG, String.valueOf(message));
        }
    }

    public static void logDebug(String message) {
        logMessage(TAG, message);
    }

    public static void logMessage(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void E(String message) {
        if (logLevel <= Log.ERROR) {
            Log.e(TAG, String.valueOf(message));
        }
    }

    /**
     * Logs and returns the class, method and line that called this method.
     */
    public static String getCallerInfo() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String info = "";
        for (int i = 0; i < stack.length; i++) {
            if (stack[i].getClassName().equals(FZDLogUtil.class.getName()) && i + 1 < stack.length
                    && !stack[i + 1].getClassName().equals(FZDLogUtil.class.getName())) {
                StackTraceElement caller = stack[i + 1];
                info = caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";
                break;
            }
        }
        if (logLevel <= Log.INFO) {
            Log.i(TAG, info);
        }
        return info;
    }
}
