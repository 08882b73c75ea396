/*
 * Decides whether an update is newer by reading the installed app's versionName from the package
 * manager and comparing it with a remote version string, one number at a time. Both strings must
 * be exactly three dot-separated digit groups. Any other shape, a missing package or any thrown
 * exception yields false.
 */
package com.raldezo.dividedroad.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/*
 * @Description: 程序相关工具
 */
object AppUtils{

    /**
     * 比较远程apk和本地的版本大小
     * 只使用 主版本、次版本、修订号 3个整数进行判断
     * @param remoteVersionName 远程apk版本名称 例: 3.8.9
     * @return true 远程apk版本 > 本地当前版本 false 远程apk版本 <= 本地当前版本或格式不正确
     */
    fun isRemoteVersionNewer(remoteVersionName: String) :Boolean{
        try {
            val packageName = Utils.getApp().packageName
            //当前apk版本名称
            var currentVersionName: String? = ""
            if (!packageName.isNullOrBlank()) {
                try {
                    val pm = Utils.getApp().packageManager
                    val pi: PackageInfo? = pm.getPackageInfo(packageName, 0)
                    // versionName may be null, and then the !! check below throws, which the outer
                    // catch turns into false.
                    currentVersionName = pi?.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            //remoteVersionName 去除前后空格 防止不是正确数字格式
            val serviceVersionName: String = remoteVersionName.trim()

            // The whole trimmed string must match, so "3.8" and "3.8.9-beta" are rejected.
            val regex = "\\d+\\.\\d+\\.\\d+".toRegex()
            //防止格式不正确，进行正则分析判断
            if (serviceVersionName.matches(regex)
                && currentVersionName!!.matches(regex)
            ) {
                //分离3个整数 进行比较 先比较主版本，然后次版本，最后修订号
                val lvs = serviceVersionName.split("\\.".toRegex()).toTypedArray()
                val vs = currentVersionName.split("\\.".toRegex()).toTypedArray()
                if ((lvs.size == 3) && (vs.size == 3)) {
                    // Compares major, minor and patch in order and returns at the first
                    // difference: remote 3.10.0 against local 3.9.9 gives true at index 1, and
                    // equal versions fall through to false.
                    for (i in 0..2) {
                        val lv = lvs[i].toInt()
                        val v = vs[i].toInt()

                        if (lv > v) {
                            return true
                        } else if (lv < v) {
                            return false
                        }
                    }
                }

            }
        } catch (e: Exception) {

        }
        return false
    }

}
