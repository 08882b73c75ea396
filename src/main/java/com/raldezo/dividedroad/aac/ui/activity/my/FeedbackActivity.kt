/*
 * Hosts a feedback form: a FeedBackModel is bound to the layout as dataBean, and a click on the
 * back arrow goes back while the commit button calls OtherViewModel.savefzdFeedback.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.FeedBackModel
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.databinding.ActivityFeedbackBinding

/**
 * 意见反馈
 */
class FeedbackActivity : BaseActivity<OtherViewModel, ActivityFeedbackBinding>() {

    /**
     * The feedback model is set before binding so that BR.dataBean receives a non-null
     * FeedBackModel.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().model = FeedBackModel()
        // The activity registers itself as the view model's iView before any click can reach
        // savefzdFeedback.
        getViewModel().iView = this
        binding.setVariable(BR.dataBean, getViewModel().model)
        // BR.listener holds the listener; only the back arrow and the commit button react to
        // clicks.
        binding.setVariable(
            BR.listener,
            View.OnClickListener { _view ->
                when (_view.id) {
                    R.id.iv_arror -> {
                        onBackPressed()
                    }
                    R.id.btn_feedback_commit -> {
                        getViewModel().savefzdFeedback()
                    }
                    else -> {

                    }
                }
            })
        binding.executePendingBindings()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    /**
     * ViewModelProviders returns the same OtherViewModel for this activity on every call, so the
     * model and iView set in initData are the ones later clicks see.
     */
    override fun getViewModel(): OtherViewModel {
        return ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }
}
