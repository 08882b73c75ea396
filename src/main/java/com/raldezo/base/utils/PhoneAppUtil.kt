/*
 * Device helpers built on Build fields and display metrics: isTargetDevice matches a fingerprint
 * string against two fixed values, isTablet decides from the diagonal screen size, and isNoNetwork
 * reports a missing connection. Every method reads system state afresh and keeps nothing between
 * calls.
 */
package com.raldezo.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * description: 设备类型
 */
object PhoneAppUtil {

    fun isTargetDevice(context: Context): Boolean {
        var isTarget = false

        // 获取设备宽高像素
        val dm: DisplayMetrics = context.resources.displayMetrics
        val srcfw: Int = dm.widthPixels
        val srcfh: Int = dm.heightPixels

        // 获取设备信息
        val webVersion = Build.VERSION.RELEASE

        val webModel = getModel()
        val webDevice = Build.DEVICE
        val webBoard = Build.BOARD
        val webManufacturer = getManufacturer()
        // 拼接生成的格式 -> "8.1androidk80_bspandroidandroid8000812"
        val buildInfoStr = "$webVersion$webModel$webBoard$webDevice$webManufacturer$srcfw$srcfh".trimIndent()

        // 进行对比
        if (buildInfoStr.isNotBlank()) {
            // Only an exact match with one of the two strings counts; any difference in version,
            // model, board, device, maker or pixel size gives false.
            isTarget =
                buildInfoStr == "8.1androidk80_bspandroidandroid8001217" || buildInfoStr == "8.1tabletk80_bsptablettablet8001217"
        }

        return isTarget
    }

    /**
     * 获取设备型号
     */
    @SuppressLint("HardwareIds")
    fun getModel(): String {
        return Build.MODEL
    }

    /**
     * 获取系统版本
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取设备厂商
     */
    @SuppressLint("HardwareIds")
    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    /**
     * 判断设备是否是pad
     */
    fun isTablet(context: Context): Boolean {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val display = wm?.defaultDisplay
        val dm = DisplayMetrics()
        // With no window manager, dm keeps its default zero values and the division gives NaN,
        // which makes the final comparison false.
        display?.getMetrics(dm)
        // Inches per axis are pixels divided by dpi: 1200 by 1920 pixels at 240 dpi gives 5 and 8,
        // a diagonal of about 9.43, so the device counts as a tablet.
        val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0).toFloat()
        val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0).toFloat()
        val screenInches = sqrt((x + y).toDouble()).toFloat()// 屏幕尺寸
        //大于等于7英寸则为Pad
        return screenInches >= 7.0
    }

    /**
     * 当前没有可用的网络连接时返回 true
     */
    @Suppress("DEPRECATION")
    fun isNoNetwork(context: Context): Boolean {
        // A missing ConnectivityManager, no active network, or a network that is not connected all
        // give true.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected != true
    }
}
