/*
 * Keeps one process-wide Baidu LocationClient and at most one listener in static fields. init must
 * run before the other methods: it builds the client from the application context and sets
 * high-accuracy options that ask for address, description and POI results. registerListener
 * replaces any earlier listener and restarts the client so the new one gets results; clearListener
 * detaches the current one. The nested abstract listener logs the SDK's diagnostic callbacks as
 * readable messages and then calls a hook that subclasses can override.
 */
package com.raldezo.dividedroad.utils.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.raldezo.base.utils.LogUtilKt;

public class LocationUtil {

    /**
     * Null until init runs; registerListener dereferences it unconditionally, and clearListener
     * does only when a listener is set.
     */
    public static LocationClient locationClient;
    /**
     * Kept so the previous listener can be unregistered before another is added.
     */
    public static MyLocationListenner locationListener;

    public static void init(Context context) {
        // Built from the application context, so the client does not hold on to the caller's
        // Activity.
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        //设置定位模式为高精度
        option.setLocationMode(
                LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");
        //设置为0，代表单次定位，即仅定位一次
        option.setScanSpan(0);
        //需要地址信息
        option.setIsNeedAddress(true);
        //需要位置描述信息
        option.setIsNeedLocationDescribe(true);
        //不需要设备方向结果
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(false);
        //stop的时候不杀死定位进程
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        //需要返回POI结果
        option.setIsNeedLocationPoiList(true);
        //收集Crash信息
        option.SetIgnoreCacheException(false);
        //使用gps
        option.setOpenGps(true);
        //不需要海拔信息
        option.setIsNeedAltitude(false);
        // No location request is made here; registerListener is where the client is restarted.
        locationClient.setLocOption(option);

    }

    public static void registerListener(MyLocationListenner listener) {
        // Only one listener is attached at a time: registering A and then B unregisters A, so only
        // B receives results.
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        locationListener = listener;
        locationClient.registerLocationListener(listener);
        // Restarting after the swap makes the client deliver results to the newly registered
        // listener.
        locationClient.restart();
    }

    public static void clearListener() {
        // Unregisters the current listener from the client and clears the field.
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
        }
        // Only the listener is detached; the client itself is left as it is.
        locationListener = null;
    }

    /**
     * 实现实位回调监听
     */
    public static abstract class MyLocationListenner extends BDAbstractLocationListener {
        /**
         * Logs the raw values first, then appends text chosen by locType and diagnosticType; a
         * pair not listed below, such as locType 67 with diagnosticType 4, logs only the prefix.
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            LogUtilKt.d(LocationUtil.class.getSimpleName(), locType + "=>" + diagnosticType + "=>" + diagnosticMessage);
            StringBuffer buffer = new StringBuffer(256);
            buffer.append("诊断结果: ");
            // This branch returns after its own log, so onDiagnosticEnd is never called for
            // locType 161; e.g. 161 with diagnosticType 3 logs just the prefix and returns.
            if (locType == 161) {
                if (diagnosticType == 1) {
                    buffer.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    buffer.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    buffer.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    buffer.append("\n" + diagnosticMessage);
                }
                LogUtilKt.d(LocationUtil.class.getSimpleName(), buffer.toString());
                return;
            }
            if (locType == 67) {
                if (diagnosticType == 3) {
                    buffer.append("定位失败，请您检查您的网络状态");
                    buffer.append("\n" + diagnosticMessage);
                }
            } else if (locType == 62) {
                if (diagnosticType == 4) {
                    buffer.append("定位失败，无法获取任何有效定位依据");
                    buffer.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    buffer.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    // Unlike the other branches, this one appends the message with no newline before it.
                    buffer.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    buffer.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    buffer.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    buffer.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    buffer.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    buffer.append("定位失败，无法获取任何有效定位依据");
                    buffer.append("\n" + diagnosticMessage);
                }
            } else if (locType == 167) {
                if (diagnosticType == 8) {
                    buffer.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    buffer.append("\n" + diagnosticMessage);
                }
            }

            LogUtilKt.d(LocationUtil.class.getSimpleName(), buffer.toString());
            // Reached for every locType except 161, after the message is logged.
            onDiagnosticEnd();
        }

        /**
         * Does nothing by default; subclasses override it to act once a diagnostic has been
         * logged.
         */
        public void onDiagnosticEnd() {

        }
    }

}
