/*
 * Bottom dialog that takes a payment for a screen service order in three steps. First the user
 * picks a pay type in a radio group, which is stored in payType. Submitting hides the chooser and
 * decodes that type's QR image from the entity into the QR view. Each tap on the update view asks
 * TvScreenServicePayViewModel for the order status by entity id. Status "1" shows a success line,
 * posts TvScreenServicePayResultEvent on EventBus and dismisses the dialog. Any other status keeps
 * the update view visible for another try.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.dialog

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity
import com.raldezo.dividedroad.databinding.DialogPayCodeBinding
import com.raldezo.dividedroad.mvvm.entity.ScreenPayCodeEntity
import com.raldezo.dividedroad.mvvm.event.TvScreenServicePayResultEvent
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenServicePayViewModel
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 二维码支付
 */
class DialogPayCode(activity: FragmentActivity, val screenPayCode: ScreenPayCodeEntity?) :
    BaseDialog(activity) {
    /**
     * Inflated on first access, which happens at setContentView in onCreate; it has no parent, so
     * the dialog adopts the root view directly.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_pay_code,
            null,
            false
        ) as DialogPayCodeBinding
    }
    private val binding: DialogPayCodeBinding by bindingLazy

    companion object {
        const val DEFAULT_STATUS = 0
    }

    private var payType = 1          //支付类型：1为微信，2 为支付宝


    /**
     * Incremented before each status query, so it is already above zero when any callback runs and
     * the "not yet received" text is always applied.
     */
    private var retryCount = DEFAULT_STATUS

    override fun updateWindowLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes

        params?.width = ScreenUtil.getScreenWidth(activity)
        // Integer division runs before the multiply, so a 2341 px screen gives 2341 / 4 = 585,
        // then 585 * 3 = 1755 px.
        params?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3

        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.extraIcon.setOnClickListener {
            dismiss()
        }
        binding.tvPayMistake.setOnClickListener {
            activity.startActivity(
                Intent(activity, CustomerActivity::class.java)
                    .putExtra("showServicePhone", true)
            )
        }
        binding.tvUpdate.setOnClickListener {
            retryCount++
            val screenVM = ViewModelProviders.of(activity)[TvScreenServicePayViewModel::class.java]
            // A null entity or id sends an empty string as the order id.
            screenVM.getScreenOrderInfo(screenPayCode?.id ?: "") { screenOrderInfo ->
                when (screenOrderInfo?.orderStatus) {
                    "1" -> {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvUpdate.visibility = View.GONE
                        when (payType) {
                            1 -> {
                                binding.tvStatus.text = "微信支付成功"
                                binding.tvStatus.setSelected(false)
                            }
                            else -> {
                                binding.tvStatus.text = "支付宝支付成功"
                                binding.tvStatus.setSelected(true)
                            }
                        }
                        EventBus.getDefault().post(TvScreenServicePayResultEvent())
                        // Dismissal waits 300 ms after the event is posted, so the success text
                        // shows briefly before the dialog closes.
                        binding.root.postDelayed({
                            dismiss()
                        }, 300)
                    }
                    else -> {
                        binding.tvStatus.visibility = View.GONE
                        binding.tvUpdate.visibility = View.VISIBLE
                        if (retryCount > 0) {
                            binding.tvUpdate.text = "暂未到账请稍等，点击再次更新"
                        }
                    }
                }
            }
        }

        // Any checked id other than the Alipay button, including the -1 a cleared group reports,
        // maps to 1.
        binding.rbtnGroup.setOnCheckedChangeListener { _, checkId ->
            payType = when (checkId) {
                R.id.rbtn_alipay -> 2
                else -> 1
            }
        }

        binding.tvSubmit.setOnClickListener {
            // Swaps the chooser controls for the waiting-for-payment controls: the error link and
            // the update view appear and the submit view hides.
            when (payType) {
                1, 2 -> {
                    binding.tvSubmit.visibility = View.GONE
                    binding.tvPayMistake.visibility = View.VISIBLE
                    binding.tvUpdate.visibility = View.VISIBLE
                    binding.iconGroup.visibility = View.GONE
                }
            }
            when (payType) {
                1 -> {
                    binding.rbtnGroup.visibility = View.GONE
                    binding.ivQrcode.visibility = View.VISIBLE
                    binding.ivQrcode.setSelected(false)
                    binding.tvTitle.text = "微信扫描下方二维码完成支付"
                    try {
                        // The stored image is split at the first comma and only the second part is
                        // Base64-decoded, so "data:image/png;base64,XXXX" yields "XXXX". If the
                        // value has no comma or is null, or the Base64 is malformed, the catch
                        // below logs the error and the image is not set.
                        val bitmapArray =
                            Base64.decode(screenPayCode?.wxPayImg?.split(",")?.getOrNull(1), Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
                        binding.ivQrcode.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                2 -> {
                    binding.rbtnGroup.visibility = View.GONE
                    binding.ivQrcode.visibility = View.VISIBLE
                    binding.ivQrcode.setSelected(true)
                    binding.tvTitle.text = "支付宝扫描下方二维码完成支付"
                    try {
                        // Same decoding as the WeChat branch, but reading aliPayImg; the QR view's
                        // selected state is true here and false there.
                        val bitmapArray =
                            Base64.decode(screenPayCode?.aliPayImg?.split(",")?.getOrNull(1), Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
                        binding.ivQrcode.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    ToastUtils.showShortToast("要先选择一种支付方式哦~")
                }
            }
        }
    }
}
