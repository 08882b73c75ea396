/*
 * Screen with three buttons that open system settings: Wi-Fi, data roaming, and this app's own
 * details page. It uses no view model, since getViewModel returns null, and the toolbar's
 * navigation button only finishes it.
 */
package com.raldezo.dividedroad.mvvm.ui.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityNetUnavailableBinding

class NetUnavailableActivity : BaseActivity<BaseViewModel<*>, ActivityNetUnavailableBinding>(), View.OnClickListener {

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_net_unavailable
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivCheckWifi.setOnClickListener(this)
        binding.ivCheckMobileData.setOnClickListener(this)
        binding.ivCheckPermission.setOnClickListener(this)
    }

    /**
     * One listener serves all three buttons and picks the action by view id; any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_check_wifi -> {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            R.id.iv_check_mobile_data -> {
                startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
            }
            R.id.iv_check_permission -> {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A package URI carrying this app's package name makes Settings open this app's
                // details page instead of a general list of apps.
                intent.data = Uri.fromParts("package", context.packageName, null)
                startActivity(intent)
            }
        }
    }
}
