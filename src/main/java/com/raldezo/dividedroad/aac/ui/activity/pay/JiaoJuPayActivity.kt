/*
 * Order-confirmation screen that shows the item passed in the intent, lets the user pick a
 * delivery address and submits the order with a payment type. Address data comes from
 * viewModel.findAddressByPage(1), which runs on each resume, into model.locationDatas. The
 * observer on that data binds the address or, when it is null, shows a prompt to add one. An
 * address chosen in LocationManageActivity comes back through onActivityResult instead.
 * viewModel.model must be assigned before the observer is attached, because the observer hangs off
 * that model.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.cache.key.CommonHelper
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.ui.activity.integral.AddOrEdLocActivity
import com.raldezo.dividedroad.aac.ui.activity.integral.LocationManageActivity
import com.raldezo.dividedroad.aac.viewmodel.JiaojuPayModel
import com.raldezo.dividedroad.aac.viewmodel.JiaojuPayViewModel
import com.raldezo.dividedroad.databinding.ActivityJiaojuPayBinding
import com.raldezo.dividedroad.wiget.PromptSetAddressDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class JiaoJuPayActivity : BaseActivity<JiaojuPayViewModel, ActivityJiaojuPayBinding>() {
    /**
     * Created on first use, so the dialog is only built if an address prompt or dismissal is
     * needed.
     */
    val addressDialog: Lazy<PromptSetAddressDialog> =
        lazy { PromptSetAddressDialog(this@JiaoJuPayActivity) }
    /**
     * Read from the "data" extra once and cached; it is null when the extra is absent.
     */
    val detailResponse: Lazy<JiaoJuDetailResponse?> =
        lazy { intent.getSerializableExtra("data") as JiaoJuDetailResponse? }
    /**
     * Sent with the LocationManageActivity launch and matched in onActivityResult.
     */
    val locationRequestCode: Int = 999


    override fun initData(savedInstanceState: Bundle?) {
        binding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding!!.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // Re-styles the toolbar on every title emission; when setNavigationIconAndGetBar returns
        // null, the status bar is left unchanged.
        titleViewModel.data?.let {
            it.observe(this,
                Observer { value ->
                    val model = value as TitleModel
                    binding!!.toolbar.setTitle("")
                    binding!!.toolbarTitle.text = model.title
                    binding!!.toolbarTitle.setTextColor(model.color)
                    val ignoreTopBar: Boolean? =
                        CommonHelper.setNavigationIconAndGetBar(model, binding!!.toolbar)
                    if (ignoreTopBar != null) {
                        StatusBarUtil.setStatusBarMode(this, ignoreTopBar)
                        StatusBarUtil.setStatusBarColor(this, model.barColor)
                    }
                })
        }
        val model = TitleModel()
        model.title = getString(R.string.order_confim)
        model.color = R.color.color_3
        model.back = R.drawable.btn_back
        model.bar = true
        model.id = JiaoJuPayActivity::class.java.simpleName
        // Posting the model triggers the observer registered just above, which applies this title
        // and colour.
        titleViewModel.data?.setValue(model)
        viewModel.setView(this)
        binding!!.setVariable(BR.listener, object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                onViewClicked(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        if (getJiaoJuDetail() != null) {
            binding!!.setDetailResponse(getJiaoJuDetail())
        }

        // A fresh model replaces any previous one, so the observer below attaches to this
        // instance's LiveData.
        viewModel.model = JiaojuPayModel()

        // Binds whatever value locationDatas holds right now; this is null if either the LiveData
        // or its value is null.
        binding!!.setVariable(BR.locatonData, viewModel.model?.let {
            it.locationDatas?.getValue() ?: null
        })

        binding!!.executePendingBindings()

        //监听数据
        viewModel.model?.let {
            // The observer is only attached when locationDatas exists; otherwise address updates
            // never reach the screen.
            it.locationDatas?.run {
                observe(this@JiaoJuPayActivity, Observer {
                    value ->
                    if (value != null) {
                        binding?.setLocalResponse(value as LocalResponse?)
                    } else {
                        addressDialog.value.showSafely()
                        binding?.setLocalResponse(null)
                    }
                })
            }
        }
    }

    override fun getViewModel(): JiaojuPayViewModel {
        return ViewModelProviders.of(this).get(JiaojuPayViewModel::class.java)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for this request code is used, so a cancelled pick keeps the
        // current address.
        if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val localResponse =
                    data.getSerializableExtra("activity_return_data") as LocalResponse?
                if (localResponse != null) {
                    binding?.setVariable(BR.locatonData, localResponse)
                    binding?.executePendingBindings()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on each resume, so an address added in AddOrEdLocActivity appears when
        // the user comes back.
        viewModel.findAddressByPage(1)
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.ll_add_address -> {
                startActivity(Intent(getContext(), AddOrEdLocActivity::class.java))
                // The prompt is dismissed after the add screen is launched, so it is not still
                // showing on return.
                addressDialog.value.dismissIfShowing()
            }
            R.id.cardview_location_info -> startActivityForResult(
                Intent(getContext(), LocationManageActivity::class.java),
                locationRequestCode
            )
            R.id.btn_submit -> {
                // Submission is blocked until the agreement checkbox is ticked.
                if (!binding!!.cbPermit.isChecked) {
                    ToastUtils.showShortToastIn(getContext(), "请勾选同意购买协议")
                    return
                }
                // payType becomes 1 for the WeChat box, 2 for the QQ box and stays -1 if neither
                // is checked. WeChat wins when both are checked, and the do-while(false) runs
                // once, with break only leaving it.
                var payType = -1
                if (binding!!.cbWechat.isChecked) {
                    payType = 1
                } else do {
                    if (binding!!.cbQq.isChecked) {
                        payType = 2
                        break
                    }
                } while (false)
                // detailResponse.value!! throws if the intent had no "data" extra.
                viewModel.commitOrder(detailResponse.value!!,
                    payType)
            }
            R.id.btn_permit -> startActivity(
                Intent(
                    this@JiaoJuPayActivity,
                    BuyPermissionActivity::class.java
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_jiaoju_pay
    }

    /**
     * Returns the same cached value as detailResponse; the intent is not read again.
     */
    fun getJiaoJuDetail(): JiaoJuDetailResponse? {
        return detailResponse.value
    }
}
