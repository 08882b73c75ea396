/*
 * Popup shown when the network is unavailable. Tapping its text opens NetUnavailableActivity. In
 * portrait, the status-bar spacer view is resized to the measured status bar height so the content
 * sits below the bar. In landscape, the spacer keeps the height set in its layout. Its views come
 * from dialog_network_unavailable through synthetic view bindings.
 */
package com.raldezo.dividedroad.global

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.lxj.xpopup.core.PositionPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.help.NetUnavailableActivity
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import kotlinx.android.synthetic.main.dialog_network_unavailable.view.*

/**
 * describe :无网络
 */
class NetworkUnavailableDialog(context: Context) : PositionPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_network_unavailable

    override fun onCreate() {
        super.onCreate()
        tv_net_unavailable.setOnClickListener {
            context.startActivity(Intent(context, NetUnavailableActivity::class.java))
        }
        when(resources.configuration.orientation){
            Configuration.ORIENTATION_LANDSCAPE->{

            }
            Configuration.ORIENTATION_PORTRAIT->{
                //设置View的高度
                val params = view_status_bar.layoutParams
                params.height = DisplayUtil.getStatusBarHeight(context)
                view_status_bar.layoutParams = params
            }
        }

    }

}
