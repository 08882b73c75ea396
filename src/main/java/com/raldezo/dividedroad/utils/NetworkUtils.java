/*
 * Asks ConnectivityManager for the active network and reports whether it is connected. A null
 * context or manager counts as no connection.
 */
package com.raldezo.dividedroad.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @Description: 网络状态
 */
public class NetworkUtils {

    /** 当前是否有可用的网络连接 */
    public static boolean isConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        // null when the device has no default network.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
