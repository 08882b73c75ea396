/*
 * Returns the device serial number through the API each SDK level allows. It falls back to an
 * empty string on a null result or on any exception, which is logged through FZDLogUtil.
 */
package com.raldezo.base.utils

import android.os.Build

import java.lang.reflect.Method

class DeviceUtils {
    companion object {
        fun getSerialNo(): String {
            return try {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Build.getSerial()
                    // API 25 to 27 read Build.SERIAL; API 24 and lower read the ro.serialno system
                    // property by reflection on the SystemProperties class.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.N -> Build.SERIAL
                    else -> {
                        val cls = Class.forName("android.os.SystemProperties")
                        val m: Method = cls.getMethod("get", String::class.java)
                        m.invoke(cls, "ro.serialno") as? String
                    }
                } ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                FZDLogUtil.E("读取设备序列号异常：$e")
                ""
            }
        }
    }
}
