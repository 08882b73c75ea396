/*
 * Robot customer service screen: it first shows RobotCustomerMsgFragment and switches to
 * CustomerPhoneFragment when the toolbar's phone item is tapped. Toolbar title, colors, status bar
 * and menu are rebuilt each time titleViewModel.data emits. A NetWorkStateReceiver for
 * connectivity changes is registered in onResume and unregistered in onPause. On Android 13 and
 * later the notification permission is requested, and a settings dialog is offered if it is
 * denied.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg

import com.raldezo.dividedroad.databinding.ActivityRobotCustomerServiceBinding
import androidx.databinding.ViewDataBinding

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cache.key.CommonHelper
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerMsgFragment
import com.raldezo.dividedroad.aac.ui.fragment.msg.CustomerPhoneFragment
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel
import com.raldezo.dividedroad.receiver.NetWorkStateReceiver
import org.koin.java.KoinJavaComponent
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * 机器人客服
 */
class RobotCustomerActivity: BaseActivity<BaseViewModel<*>, ActivityRobotCustomerServiceBinding>(){

    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(ListViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_robot_customer_service
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        }
        //获取消息vm
        val msgVm = ViewModelProviders.of(this).get(MsgViewModel::class.java)
        // MsgViewModel comes from the same activity-scoped provider as the page's ListViewModel
        // and is given this activity as its view.
        msgVm.setView(this)
        //界面性质判断
        titleViewModel.data?.observe(this, Observer { titleModel ->
            //设置标题
            binding.toolbar.title = ""
            // The toolbar's own title is blanked so the text and color from each title model show
            // only in toolbarTitle.
            binding.toolbarTitle.text = titleModel.title
            binding.toolbarTitle.setTextColor(titleModel.color)
            // Status bar mode and color are applied only when the helper returns non-null;
            // otherwise the status bar is left as it was.
            if (CommonHelper.setNavigationIconAndGetBar(titleModel,binding.toolbar) != null) {
                StatusBarUtil.setStatusBarMode(this, titleModel.bar!!)
                StatusBarUtil.setStatusBarColor(this, titleModel.barColor)
            }
            //设置Menu
            if (titleModel.menu == null) {
                // Both branches clear first, so a repeated emission replaces the menu instead of
                // adding a second copy of its items.
                binding.toolbar.menu.clear()
            } else {
                binding.toolbar.menu.clear()
                binding.toolbar.inflateMenu(titleModel.menu!!)
            }
            // Items that already have an action view are skipped. Every other item gets a TextView
            // from layout_menu_item whose id is set to the item id, so onViewClicked can match it,
            // for example R.id.action_phone.
            val menuCount = binding.toolbar.menu.size()
            for (i in 0 until menuCount){
                val item = binding.toolbar.menu.getItem(i)
                if (item.actionView == null) {
                    item.setActionView(R.layout.layout_menu_item)
                    val menuView = binding.toolbar.menu.getItem(i).actionView as TextView
                    menuView.id = item.itemId
                    menuView.setTextColor(resources.getColor(R.color.colorGreen))
                    menuView.text = binding.toolbar.menu.getItem(i).title
                    menuView.setOnClickListener { onViewClicked(it) }
                }
            }
        })
        // The message fragment is the first page, passed with false where the phone page later
        // passes true.
        changeFragment(RobotCustomerMsgFragment(), false)
        // POST_NOTIFICATIONS is requested only from API 33 (TIRAMISU); request code 1000 is the
        // value onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(
                    "android.permission.POST_NOTIFICATIONS"
                ), 1000
            )
        }
    }

    override fun onDestroy() {
        KoinJavaComponent.getKoin().deleteScope(CustomerMsgFragment::class.java.simpleName)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The receiver is unregistered once per pause, and nulling it makes onResume create a
        // fresh one.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver)
            networkReceiver = null
        }
        println("广播unregister")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            // An empty grantResults array is ignored. Only a denial of the single requested
            // permission opens the settings dialog, which uses request code 1001.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                val builder: AppSettingsDialog.Builder = AppSettingsDialog.Builder(this)
                builder.setThemeResId(R.style.Alterdialog)
                builder.setTitle("通知权限已经被您拒绝")
                builder.setRationale("如果不打开权限则无法收到消息哦,点击确定去打开权限")
                builder.setRequestCode(1001)
                val dialog = builder.build()
                dialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The CONNECTIVITY_ACTION filter is rebuilt and registered on every resume, balanced by
        // the unregister in onPause.
        if (networkReceiver == null) {
            networkReceiver = NetWorkStateReceiver()
        }
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)
        println("广播register")
    }

    var networkReceiver: NetWorkStateReceiver? = null

    /**
     * Only the phone menu item is handled, by switching to CustomerPhoneFragment; a null view or
     * any other id does nothing.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.action_phone -> {
                changeFragment(CustomerPhoneFragment(),true)
            }
        }
    }
}
