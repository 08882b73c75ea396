package com.raldezo.dividedroad.mvvm.utils

import android.provider.Settings
import com.raldezo.base.base.BaseApplication

object DeviceIdUtil {
    /**
     * 设备标识（ANDROID_ID），取不到时为空字符串
     */
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(BaseApplication.getAppContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
