/*
 * Handles each location-permission result from CheckProtocolLambda: a granted permission is
 * ignored, and a denied one shows a centred dialog whose positive button opens this app's system
 * settings page. Results arrive one per permission, so denying both shows two dialogs.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.Window

import androidx.appcompat.app.AlertDialog

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.tbruyelle.rxpermissions2.Permission

import io.reactivex.functions.Consumer

class PermissionConsumer(private val fragment: LocationFragment) : Consumer<Permission> {
    override fun accept(permission: Permission) {
        if (!permission.granted) {
            // Nothing is shown once the fragment has no context.
            fragment.context?.let {
                AlertDialog.Builder(it).setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("定位权限已经被您拒绝")
                    .setMessage("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setNegativeButton(R.string.cancle, null)
                    .setPositiveButton(R.string.open) { _, _ ->
                        // 引导用户到设置中去进行设置
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", it.packageName, null)
                        // Launched from the activity with request code 7534, so any result reaches
                        // the activity, not this fragment.
                        fragment.activity?.startActivityForResult(
                            intent,
                            7534
                        )
                    }.show().also { dialog ->
                        val window: Window? = dialog.window
                        // The window attributes are changed after show() and assigned back, which
                        // is what centres the dialog and sets it to 340dp wide in pixels.
                        var alp = window?.attributes
                        alp?.gravity = Gravity.CENTER

                        alp?.width = DisplayUtil.dp2px(fragment.context, 340f)

                        window?.attributes = alp
                    }
            }
        }
    }
}
