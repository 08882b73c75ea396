/*
 * Shows the top-up record list by handing a new TopUpRecordFragment to the base class's
 * changeFragment. The back button is the one click it handles. The base activity drives setup:
 * initView supplies the layout, initBar styles the status bar over the binding's subView, and
 * initData wires clicks and installs the fragment.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTopUpRecordBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.TopUpRecordAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.TopUpRecordFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpRecordViewModel

/**
 * 充值记录
 */
class TopUpRecordActivity : BaseActivity<BaseViewModel<*>, ActivityTopUpRecordBinding>() {
  companion object {
      /**
       * Launches the screen with a plain Intent that carries no extras.
       */
      fun start(context: Context?) {
          val intent = Intent(context, TopUpRecordActivity::class.java)
          context?.startActivity(intent)
      }
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_top_up_record
  }

  override fun initBar() {
    // The status bar is transparent, and ImmersionBar's titleBar pads subView by the status bar
    // height so the header sits below it.
    ImmersionBar.with(this).statusBarDarkFont(false).titleBar(getBinding().subView).statusBarColor(R.color.transparent).init()
    StatusBarUtil.setStatusBarMode(this,true)

  }

  override fun initData(savedInstanceState: Bundle?) {
    val binding = getBinding()
    // The layout reads the BR.listener binding variable, so every view bound to it routes clicks
    // to onViewClicked.
    binding.setVariable(BR.listener, View.OnClickListener{
      onViewClicked(it)
    })
    changeFragment(TopUpRecordFragment(),false)
  }

  fun onViewClicked(view: View?) {
    when (view?.id) {
      R.id.iv_back -> finish()
    }
  }

  private var adapter = TopUpRecordAdapter()



  /**
   * ViewModelProviders returns the same TopUpRecordViewModel instance for this activity on every
   * call, although the declared type is only BaseViewModel.
   */
  override fun getViewModel(): BaseViewModel<*>? {
    return ViewModelProviders.of(this).get(TopUpRecordViewModel::class.java)
  }
}
