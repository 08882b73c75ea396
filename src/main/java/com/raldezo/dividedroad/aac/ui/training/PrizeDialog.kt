/*
 * Bottom-anchored dialog listing prizes, bound to the listModel and prizeData values of a
 * PrizeViewMoel shared through the host activity. Each listModel emission rebuilds the click
 * listener and pushes both values into the binding; a prizeData change alone does not rebind. A
 * prize button click branches on status and prizeType to toast, claim through receive with
 * activityId, or post JumpThreePageEvent and close. activityId must be set before a claim,
 * otherwise receive gets null.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.Prize
import com.raldezo.dividedroad.aac.viewmodel.PrizeViewMoel
import com.raldezo.dividedroad.databinding.DialogPrizeLayoutBinding
import com.raldezo.dividedroad.event.JumpThreePageEvent
import com.raldezo.dividedroad.wiget.BaseDialog
import org.greenrobot.eventbus.EventBus

class PrizeDialog(private val activity: FragmentActivity) : BaseDialog(
    activity
) {
    var activityId: String? = null
    private lateinit var prizeObserver: Observer<Any?>

    init {
        val binding: DialogPrizeLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_prize_layout, null, false)
        setContentView(binding.root)
        // The observer is bound to the activity's lifecycle, so it is removed when the dialog stops
        // and added again when the dialog starts.
        prizeObserver = Observer<Any?> {
            val clickListener = View.OnClickListener { v ->
                when (v?.id) {
                    R.id.iv_close -> dismissIfShowing()
                    R.id.tv_bt -> {
                        // A view with no tag returns early; a tag of another type makes the cast
                        // throw ClassCastException.
                        val mList = v.tag as Prize?
                        if (mList == null) return@OnClickListener
                        // Status 0 toasts "not reached", 1 claims, 2 with prizeType 1 toasts
                        // "already received", 2 with prizeType 0 jumps pages through EventBus;
                        // other combinations do nothing.
                        if (mList.status == 0) ToastUtils.showShortToastIn(this.context, "未达到")
                        else if (mList.status == 1) viewModel.receive(activityId, mList.id)
                        else if (mList.status == 2 && mList.prizeType == 1) ToastUtils.showShortToastIn(
                            this.context,
                            "已领取"
                        )
                        else if (mList.status == 2 && mList.prizeType == 0) {
                            EventBus.getDefault().post(JumpThreePageEvent())
                            dismissIfShowing()
                        }

                    }
                }

            }
            binding.setVariable(BR.listener, clickListener)
            binding.setVariable(BR.dataBean, viewModel.model?.listModel?.value)
            binding.setVariable(BR.dataBean2, viewModel.model?.prizeData?.value)
            // Applies the bindings immediately instead of on the next frame.
            binding.executePendingBindings()

        }
        viewModel.model?.listModel?.observe(activity, prizeObserver)

    }

    override fun onStart() {
        super.onStart()
        viewModel.model?.listModel?.observe(activity, prizeObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel.model?.listModel?.removeObserver(prizeObserver)
    }

    /**
     * Anchors the window to the bottom and stretches it to the full width ScreenUtil reports.
     */
    override fun applyDialogWidth() {
        val lpWindow = window
        val win = activity.windowManager
        lpWindow?.setGravity(Gravity.BOTTOM)
        val params = lpWindow?.attributes
        if (params != null) params.width = ScreenUtil.getScreenWidth(activity)
        lpWindow!!.attributes = params
    }


    /**
     * Looked up on each access; ViewModelProviders returns the same activity-scoped instance every
     * time, so state is shared with the activity.
     */
    val viewModel: PrizeViewMoel
        get() {
            return ViewModelProviders.of(activity).get(PrizeViewMoel::class.java)
        }
}
