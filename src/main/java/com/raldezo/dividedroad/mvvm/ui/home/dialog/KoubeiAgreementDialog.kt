/*
 * Shows an agreement dialog as one step of a dialog chain. intercept either displays it, when the
 * entity's isShow is "1", or passes straight on to the next step. After the window first gains
 * focus, an optional countdown of readTime seconds runs. The confirm button is enabled only once
 * the countdown has finished (readDone) and the scroll view is at its bottom, whichever comes
 * last. A confirm click hands the dialog to the caller's listener, and any later dismiss stops the
 * countdown and resumes the chain.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.DialogChain
import com.raldezo.base.base.DialogInterceptor
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.KoubeiAgreementEntity
import com.raldezo.dividedroad.mvvm.widget.ListenBottomScrollView
import com.raldezo.dividedroad.wiget.BaseDialog
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class KoubeiAgreementDialog(
    private val activity: FragmentActivity,
    private val agreementEntity: KoubeiAgreementEntity?,
    private val confirmListener: (KoubeiAgreementDialog) -> Unit
) :
    BaseDialog(activity), DialogInterceptor {
    private val disposables = CompositeDisposable()
    private var readDone = false
    private var dialogChain: DialogChain? = null
    /**
     * The chain is kept so that dismiss can resume it later. A null entity, or any isShow value
     * other than "1", skips the dialog entirely.
     */
    override fun intercept(chain: DialogChain) {
        dialogChain = chain
        if (agreementEntity?.isShow == "1") {
            showSafely()
        } else {
            chain.proceed()
        }
    }

    override fun applyDialogWidth() {
        window?.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes?.also {
                // For example, a 1080 px wide screen gives 1080 × 0.88 = 950.4, which is truncated
                // to 950 px.
                it.width = (ScreenUtil.getScreenWidth(activity) * 0.88).toInt()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The pending countdown is cleared before the chain continues, so no tick updates the
        // button after closing. The chain proceeds on every dismiss, not only after a confirm.
        disposables.clear()
        dialogChain?.proceed()
    }

    override fun getPriority(): Int {
        return 99
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_koubei_agreement)
        // Back and outside touches cannot close the dialog, so it only leaves through an explicit
        // dismiss, such as one from the confirm listener.
        setCancelable(false)
        val scrollView = findViewById<ListenBottomScrollView>(R.id.scroll_view)
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        if (!agreementEntity?.title.isNullOrBlank()) {
            findViewById<TextView>(com.raldezo.base.R.id.tv_title).text = agreementEntity?.title
        }
        // Reaching the bottom enables the button only when reading time is already over. If the
        // bottom is reached first, the countdown's completion handler does the bottom check
        // instead.
        scrollView.setScrollBottom {
            if (readDone) {
                tvOk.isEnabled = true
            }
        }
        HtmlText(agreementEntity?.content).into(activity, findViewById(R.id.tv_agreement))

        if (!agreementEntity?.tip.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_expire_time).text = Html.fromHtml(
                context.getString(
                    R.string.str_agree_koubei_expire_time_hint,
                    agreementEntity?.tip
                )
            )
        }
        tvOk.setOnClickListener {
            confirmListener.invoke(this@KoubeiAgreementDialog)
        }
    }

    /**
     * This flag makes the countdown start only on the first focus gain, so regaining focus later
     * never restarts it.
     */
    private var focusHandled = false
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (focusHandled) return
        if (hasFocus) {
            focusHandled = true
            val scrollView = findViewById<ListenBottomScrollView>(R.id.scroll_view)
            val tvOk = findViewById<TextView>(R.id.tv_ok)
            // A null entity or a null readTime both mean no countdown.
            val readTime = agreementEntity?.readTime ?: 0
            if (readTime != 0) {
                disposables.clear()
                // intervalRange emits 1 through readTime, one per second after a one-second delay.
                // For example, readTime 5 shows 4, 3, 2, 1, 0 and then completes after about five
                // seconds.
                disposables.add(
                    Flowable.intervalRange(1, readTime.toLong(), 1, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { value ->
                            tvOk.text = "确认(${readTime - value}S)"
                        }
                        .doOnComplete {
                            readDone = true
                            tvOk.text = "确认"
                            // canScrollVertically(1) is false when the view is already at the
                            // bottom or the content fits, so no scroll callback would arrive to
                            // enable the button.
                            if (!scrollView.canScrollVertically(1)) {
                                tvOk.isEnabled = true
                            }
                        }
                        .subscribe()
                )
            } else {
                // With no reading time, only the scroll position gates the button.
                readDone = true
                if (!scrollView.canScrollVertically(1)) {
                    tvOk.isEnabled = true
                }
            }
        }
    }
}
