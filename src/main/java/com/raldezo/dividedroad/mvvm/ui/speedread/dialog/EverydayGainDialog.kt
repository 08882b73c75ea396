/*
 * Shows a full-screen popup with a number, an optional received label and a top-up button, and
 * reports taps and closing to two separate callbacks. type and number come from the constructor
 * and are read in onCreate. Type 0 shows the received label, while any other value or null hides
 * it. Each action tap passes its desc to the setListener lambda and then closes. dismiss posts
 * BubbleEvent(0) before closing, and onDismiss then calls listener.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import org.greenrobot.eventbus.EventBus

/**
 *  @description 快速玩的总弹窗
 */
class EverydayGainDialog : FullScreenPopupView {
    var listener: OnDialogClickListener? = null
    var type: Int? = null
    var number: Int? = null
    /**
     * This stays null until setListener is called; until then, action taps only close the popup.
     */
    private var clickListener: ((View, Int?, String) -> Unit)? = null

    /** Called with the clicked view, the dialog type and the action's desc, then the popup closes. */
    fun setListener(listener: (View, Int?, String) -> Unit) {
        clickListener = listener
    }

    override fun dismiss() {
        EventBus.getDefault().post(BubbleEvent(0))
        super.dismiss()
    }

    constructor(context: Context, type: Int?, number: Int?) : super(context) {
        this.type = type
        this.number = number
    }


    override fun onCreate() {
        super.onCreate()
        val llBg: ConstraintLayout = findViewById(R.id.ll_bg)
        val tvNumber: TextView = findViewById(R.id.tv_number)
        // A null number leaves the count text empty.
        tvNumber.text = number?.toString()
        if (type == 0) {
            val tvReceived: TextView = findViewById(R.id.tv_received)
            tvReceived.visibility = View.VISIBLE
        } else {
            val tvReceived: TextView = findViewById(R.id.tv_received)
            tvReceived.visibility = View.GONE
        }
        // Tapping the background closes the popup without invoking the action callback.
        llBg.setOnClickListener {
            dismiss()
        }
        // The received label claims the diamonds; the top-up button asks to recharge instead.
        findViewById<View>(R.id.tv_received).setOnClickListener { onAction(it, DESC_SPEEDREAD_RECEIVE_DIAMOND) }
        findViewById<View>(R.id.tv_top_up).setOnClickListener { onAction(it, DESC_SPEEDREAD_TOP_UP) }
    }

    /**
     * The callback runs before dismiss, so the popup is still open during it and the BubbleEvent
     * is posted afterwards.
     */
    private fun onAction(view: View, desc: String) {
        clickListener?.invoke(view, type, desc)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_everyday_gain
    }

    override fun onDismiss() {
        listener?.onDismiss()
        super.onDismiss()
    }

    companion object {
        /**
         * These are the desc values passed to the setListener callback; compare against them to
         * tell the two actions apart.
         */
        const val DESC_SPEEDREAD_RECEIVE_DIAMOND = "speedread_receive_diamond"
        const val DESC_SPEEDREAD_TOP_UP = "speedread_top_up"
    }

    interface OnDialogClickListener {
        fun onDismiss()
    }
}
