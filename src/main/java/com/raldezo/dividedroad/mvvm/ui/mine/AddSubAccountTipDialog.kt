/*
 * Shows a centered tip popup about adding a sub-account, with a single button that dismisses it.
 * showTipDialog builds the popup. With withCountdown set, back press and outside touch cannot
 * close it, and the button stays disabled through a three-second countdown driven by an RxJava
 * interval. The countdown subscription is kept in mDisposable, and its callbacks update the button
 * on the main thread.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class AddSubAccountTipDialog constructor(
    val mContext : FragmentActivity,
    private val withCountdown: Boolean
) : CenterPopupView(mContext) {
    companion object {
        fun showTipDialog(activity : FragmentActivity, withCountdown: Boolean){
            val dialog = AddSubAccountTipDialog(activity, withCountdown)
            // In countdown mode the only way out is the button, and it becomes usable only after
            // the countdown completes.
            if (withCountdown) {
                val builder = XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                builder.asCustom(dialog).show()
            } else {
                val builder = XPopup.Builder(activity)
                builder.asCustom(dialog).show()
            }

        }
    }

    override fun getImplLayoutId() = R.layout.dialog_add_sub_account_tip

    /**
     * The popup's width is capped at the app width minus 30dp, which leaves a margin around it.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(
            BaseApplication.getInstance(),
            30f
        )
    }

    private lateinit var tvOk: TextView

    /**
     * Holds the countdown subscription started in onCreate.
     */
    var mDisposable = CompositeDisposable()

    override fun onCreate() {
        tvOk = findViewById(R.id.tv_ok)

        tvOk.setOnClickListener {
            dismiss()
        }

        if (withCountdown) {
            // Keeps the button disabled for three seconds, counting down on its label
            tvOk.isEnabled = false
            tvOk.text = "我知道了（ 3s )"
            mDisposable.add(
                Flowable.intervalRange(1L, 3L, 1L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // intervalRange emits 1, 2 and 3 one second apart, so the label goes from
                        // 3s to 2s, 1s and 0s, then onComplete replaces it.
                        tvOk.text ="我知道了（ ${3 - it}s )"
                    }
                    .doOnComplete {
                        tvOk.text = "我知道了"
                        tvOk.isEnabled = true

                    }
                    .subscribe()
            )
        } else
            tvOk.text = "我知道了"
    }
}
