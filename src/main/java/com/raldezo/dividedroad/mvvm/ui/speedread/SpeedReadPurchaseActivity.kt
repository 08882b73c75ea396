/*
 * Shows the speed-reading purchase screen and picks its background, service button and follow-up
 * actions from the type field of a SpeedReadSkipEntity passed in the launching intent. initData
 * wires up the view model and registers observers for three LiveData streams before it branches on
 * that type, so protocol requests started for types 4 and 5 report back to observers already in
 * place. Protocol responses open XPopup dialogs, and their confirm buttons call orderOpen. A true
 * openState then sets the user state to 1, hides the dialogs' back controls and opens
 * SpeedReadActivity three seconds later. Clicks from the layout go through one bound listener and
 * are dispatched by view id.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.databinding.ActivitySpeedReadPurchaseBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.SpeedReadSkipEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.PurchaseAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.StartServerDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.TimeoutDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.WelfareDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadPurchaseModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadPurchaseViewModel

class SpeedReadPurchaseActivity : BaseActivity<SpeedReadPurchaseViewModel, ActivitySpeedReadPurchaseBinding>() {

    companion object

    private var startServerDialog: StartServerDialog? = null
    private var welfareDialog: WelfareDialog? = null
    /**
     * Starts at 3, but initData overwrites it with entity?.type, so it becomes null when the
     * intent carries no usable entity; a null state matches no branch in initData or
     * onViewClicked.
     */
    private var userState: Int? = 3
    private var adapter: PurchaseAdapter = PurchaseAdapter()

    override fun initBar() {
        ImmersionBar.with(this@SpeedReadPurchaseActivity).apply {
            statusBarDarkFont(false)
            statusBarView(binding.subView)
            statusBarColor(R.color.transparent)
            init()
        }
        StatusBarUtil.setStatusBarMode(this@SpeedReadPurchaseActivity, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_speed_read_purchase

    override fun getViewModel(): SpeedReadPurchaseViewModel =
        ViewModelProviders.of(this).get(SpeedReadPurchaseViewModel::class.java)

    override fun initData(savedInstanceState: Bundle?) {
        // The model and view reference are assigned before any observer or request below uses the
        // view model.
        viewModel.model = SpeedReadPurchaseModel()
        viewModel.iView = this@SpeedReadPurchaseActivity
        // Exposed to the layout as its listener variable, so every bound click goes through
        // onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })
        // Only a true value acts; a false emission is ignored.
        viewModel.openState.observe(this@SpeedReadPurchaseActivity, Observer {
            if (it) {
                userState = 1
                // Either dialog may still be null if its protocol response never arrived; the safe
                // calls then skip it.
                startServerDialog?.setBackShow(false)
                welfareDialog?.setBackShow(false)
                ToastUtils.showLongToast("开通成功了！即将进入快速阅读")
                // The three-second delay lets the success toast show before this screen is
                // replaced; it is posted on ivMiddle, so it runs on the main thread.
                binding.ivMiddle.postDelayed({
                    SpeedReadActivity.start(this)
                    finish()
                }, 3000)
            }
        })

        viewModel.serviceProtocolResponse.observe(
            this@SpeedReadPurchaseActivity,
            Observer {
                // 0 offers the StartServerDialog with its time value, 1 shows a TimeoutDialog
                // whose only action closes the screen, and any other value shows nothing.
                when (it.isTimeOut) {
                    0 -> {
                        // Gets the layout params of subView, the same view that initBar uses as
                        // the status bar spacer.
                        startServerDialog = StartServerDialog(
                            this@SpeedReadPurchaseActivity,
                            binding.subView.layoutParams,
                            it.title,
                            it.subhead,
                            it.protocol,
                            it.time
                        )
                        startServerDialog?.listener = object : StartServerDialog.OnItemClickListener {
                            override fun onBackClick() {
                                startServerDialog?.dismiss()
                                // Going back from this dialog closes the whole purchase screen,
                                // not just the dialog.
                                finish()
                            }

                            override fun onOkClick() {
                                viewModel.orderOpen()
                            }
                        }
                        // Touching outside and pressing back are both disabled, so the dialog
                        // closes only through its own buttons.
                        XPopup.Builder(context)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(startServerDialog).show()
                    }
                    1 -> {
                        val timeoutDialog = TimeoutDialog(
                            this@SpeedReadPurchaseActivity,
                            it.title,
                            it.protocol
                        )
                        timeoutDialog.listener = object : TimeoutDialog.OnItemClickListener {
                            override fun onConfirm() {
                                timeoutDialog.dismiss()
                                finish()
                            }
                        }
                        XPopup.Builder(context)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(timeoutDialog).show()
                    }
                    else -> {

                    }
                }
            })

        viewModel.serviceProtocol2Response.observe(
            this@SpeedReadPurchaseActivity,
            Observer {
                // Each emission builds a new WelfareDialog and replaces the field, so setBackShow
                // in the openState observer reaches only the latest one.
                welfareDialog = WelfareDialog(
                    this@SpeedReadPurchaseActivity,
                    binding.subView.layoutParams,
                    it.title,
                    it.protocol
                )
                welfareDialog?.listener = object : WelfareDialog.OnItemClickListener {
                    override fun onBackClick() {
                        // Unlike StartServerDialog, going back here only closes the dialog and
                        // keeps the screen open.
                        welfareDialog?.dismiss()
                    }

                    override fun onConfirm() {
                        viewModel.orderOpen()
                    }
                }
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(welfareDialog).show()
            })

        // The safe cast yields null instead of throwing when the extra is missing or of another
        // type.
        val entity = intent.getSerializableExtra("entity") as? SpeedReadSkipEntity
        userState = entity?.type
        // type 1 goes straight to speed reading; 4 and 5 also request the service protocol
        when (userState) {
            1 -> {
                SpeedReadActivity.start(this@SpeedReadPurchaseActivity)
                // initData has no return here, so the list setup below still runs on the finishing
                // activity.
                finish()
            }
            // Type 2 is the only state that shows the service button; its iv_user_state click
            // requests the second protocol.
            2 -> {
                binding.ivMiddle.setBackgroundResource(R.drawable.bg_purchase_old_user)
                binding.ivService.visibility = View.VISIBLE
            }
            // Type 3 uses the same visuals as 4 and 5 but starts no protocol request.
            3 -> {
                binding.ivMiddle.setBackgroundResource(R.drawable.bg_purchase_service2)
                binding.ivService.visibility = View.GONE
            }
            4 -> {
                binding.ivMiddle.setBackgroundResource(R.drawable.bg_purchase_service2)
                binding.ivService.visibility = View.GONE
                viewModel.serviceProtocol()
            }
            5 -> {
                binding.ivMiddle.setBackgroundResource(R.drawable.bg_purchase_service2)
                binding.ivService.visibility = View.GONE
                viewModel.serviceProtocol()
            }
        }

        // Shows the entity's image list vertically, with a decoration that adds zero spacing on
        // all sides.
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context, RecyclerView.VERTICAL, false)
        binding.rvContent.addItemDecoration(CommonDecoration(0, 0, 0, 0, 0, 0))
        binding.rvContent.adapter = adapter

        adapter.setList(entity?.imgList)
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.back -> {
                finish()
            }
            R.id.iv_user_state -> {
                when (userState) {
                    // States 3, 4 and 5 open the customer service robot, 2 asks for the welfare
                    // protocol, whose answer opens WelfareDialog through the observer above, and 1
                    // goes straight to speed reading.
                    3, 4, 5 -> {
                        startActivity(Intent(this@SpeedReadPurchaseActivity, RobotCustomerActivity::class.java))
                    }
                    2 -> {
                        viewModel.serviceProtocol2()
                    }
                    1 -> {
                        SpeedReadActivity.start(this@SpeedReadPurchaseActivity)
                        finish()
                    }
                }
            }
            // Opens the same customer service screen as states 3 to 5 do, whatever the user state
            // is.
            R.id.iv_service -> {
                startActivity(Intent(this@SpeedReadPurchaseActivity, RobotCustomerActivity::class.java))
            }
        }
    }

}
