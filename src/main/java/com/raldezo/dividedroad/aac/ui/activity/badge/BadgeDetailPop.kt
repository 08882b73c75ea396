/*
 * Full-screen popup showing the details of one badge, which is loaded from the network by the
 * badge id. onCreate sets up dismissal and navigation to BadgeHostActivity, then requests the
 * detail and fills the views in the success callback. The views show an owned state or an
 * in-progress state depending on the data. Subscriptions are collected in mDisposable and cleared
 * in onDestroy, so a late response does not update a dismissed popup. The toast helpers do nothing
 * while the host activity is finishing.
 */
package com.raldezo.dividedroad.aac.ui.activity.badge

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.BadgeBean
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.CompositeDisposable

class BadgeDetailPop(
    val mActivity: FragmentActivity,
    val item: BadgeBean
) : FullScreenPopupView(mActivity) {

    fun showToast(text: String?) {
        // Null or empty messages are dropped, which covers a server response or exception that has
        // no message.
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        ToastUtils.showShortToastIn(context, text)
    }

    /**
     * Unlike the string variant, this one shows the toast even when the formatted result would be
     * empty.
     */
    fun showToast(textRes: Int, vararg args: Any) {
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }
        ToastUtils.showFormattedToast(context, textRes, *args)
    }

    override fun onCreate() {
        super.onCreate()
        setFitsSystemWindows(false)

        //页面触发
        val clRootView: ConstraintLayout = findViewById(R.id.cl_root_view)
        val tvGoBadgeHost = findViewById<TextView>(R.id.tv_go_badge_host)
        // A tap anywhere on the root background closes the popup; child views with their own
        // listeners take their taps first.
        clRootView.setOnClickListener { dismiss() }
        tvGoBadgeHost.setOnClickListener {
            // When the popup is already inside BadgeHostActivity it only closes, so a second copy
            // of that screen is not stacked.
            if (mActivity is BadgeHostActivity) {
                dismiss()
            } else {
                dismiss()
                mActivity.startActivity(Intent(mActivity, BadgeHostActivity::class.java))
            }
        }

        // The subscription is added to mDisposable as soon as it starts, so closing the popup
        // before the reply arrives stops the callbacks.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchBadgeDetail(
            item.id
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> mDisposable.add(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<BadgeBean>>() {
                override fun onSuccess(response: BaseModel<BadgeBean>) {
                    // A reply with success false shows the server message; a successful reply with
                    // null data leaves the views unchanged.
                    if (response.success) {
                        val data: BadgeBean? = response.data
                        if (data != null) {
                            val tvTitle: TextView = findViewById(com.raldezo.base.R.id.tv_title)
                            tvTitle.text = "${data.possessPercentage} 的用户拥有该徽章"

                            val ivBadge: ImageView = findViewById(R.id.iv_badge)
                            val ivBadgeShare: ImageView = findViewById(R.id.iv_share)

                            val tvBadgeName: TextView = findViewById(R.id.tv_badge_name)
                            val tvTaskName: TextView = findViewById(R.id.tv_badge_task_name)
                            val tvTaskIntegral: TextView = findViewById(R.id.tv_badge_integral)

                            val tvFenbiState: TextView = findViewById(R.id.tv_fenbi_state)
                            val tvFenbiAmount: TextView = findViewById(R.id.tv_badge_amount)

                            val tvBadgeProgress: TextView = findViewById(R.id.tv_badge_progress)
                            val tvBadgeProgressDesc: TextView =
                                findViewById(R.id.tv_badge_progress_des)

                            // When isLock is true the popup shows the owned state: colour image,
                            // claimed label and the time the badge was obtained.
                            if (data.isLock) {
                                ImageUtil.loadFitXY(
                                    context, data.colourfulImgUrl, ivBadge, false
                                )

                                tvFenbiState.text = "已领取"
                                tvFenbiState.isSelected = false

                                tvBadgeProgress.text = data.lockTime + " 获得此徽章"
                            } else {
                                // The grey image comes from the constructor's item, not from the
                                // fetched data.
                                ImageUtil.loadFitXY(
                                    context, item.dullImgUrl, ivBadge, false
                                )

                                tvFenbiState.text = "未领取"
                                // The label is selected only in the unclaimed state.
                                tvFenbiState.isSelected = true

                                val badgeProgressStr: String? = data.fulfillString
                                // With no fulfillString, a percentage of 40 gives the label "当前完成"
                                // and "40%". Otherwise the string becomes the label and the value
                                // is shown as "（40%）".
                                if (TextUtils.isEmpty(badgeProgressStr)) {
                                    tvBadgeProgressDesc.text = "当前完成"
                                    tvBadgeProgress.text = data.percentage.toString() + "%"
                                } else {
                                    tvBadgeProgressDesc.text =
                                        badgeProgressStr ?: ""
                                    tvBadgeProgress.text =
                                        "（" + data.percentage + "%）"
                                }
                            }

                            tvBadgeName.text = data.name
                            tvTaskName.text = data.taskName
                            // For example, a taskIntegral of 5 is shown as "5分币".
                            tvTaskIntegral.text = data.taskIntegral.toString() + "分币"

                            tvFenbiAmount.text = data.typeString

                            // The share listener is set only after data has loaded, so tapping the
                            // icon earlier does nothing.
                            ivBadgeShare.setOnClickListener {
                                val dialogShareBadgeDetail =
                                    ShareBadgeDetailDialog(mActivity, data)
                                // The builder configures the share dialog with a slide-and-fade
                                // animation from the right before it is shown.
                                val builder = XPopup.Builder(context)
                                val popupInfo = builder.popupInfo
                                popupInfo.popupAnimation = PopupAnimation.TranslateAlphaFromRight
                                popupInfo.q = false
                                builder.asCustom(dialogShareBadgeDetail)
                                dialogShareBadgeDetail.show()
                            }
                        }
                    } else {
                        showToast(
                            response.message
                        )
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        // Unknown errors show the exception's own message, and other reasons show
                        // their preset text.
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            reason.text
                            showToast(e.message)
                        }
                        else -> showToast(reason.text)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(mActivity, code)
                }

                override fun onFinish() {}
            })
    }

    /**
     * This is a property initializer that runs during construction, so it already exists when
     * onCreate subscribes, even though it is declared later.
     */
    var mDisposable = CompositeDisposable()

    override fun onDestroy() {
        // The subscriptions are cleared before the base teardown so that no callback runs against
        // views that are being destroyed.
        mDisposable.clear()
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_badge_detail
    }
}
