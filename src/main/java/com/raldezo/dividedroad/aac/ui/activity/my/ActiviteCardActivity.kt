package com.raldezo.dividedroad.aac.ui.activity.my

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.aac.viewmodel.StudyCardModel
import com.raldezo.dividedroad.databinding.ActivityActivatingStucardBinding

/**
 *  激活学习卡
 */
class ActiviteCardActivity : BaseActivity<OtherViewModel, ActivityActivatingStucardBinding>() {
    /**
     * The model and iView are assigned before the binding variables are set, because BR.dataBean
     * reads getViewModel().model and a null model would be bound otherwise.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().model = StudyCardModel()
        getViewModel().iView = this
        binding.setVariable(BR.dataBean, getViewModel().model)
        binding.setVariable(BR.listener, View.OnClickListener { _view ->
            when (_view.id) {
                R.id.iv_arror -> {
                    onBackPressed()
                }
                R.id.btn_activiting ->{ //开始激活
                    getViewModel().updateActive()

                }
                else -> {

                }
            }
        })
        // executePendingBindings() flushes the pending bindings so the screen shows the model at
        // once, not on the next frame.
        binding.executePendingBindings()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_activating_stucard
    }

    override fun getViewModel(): OtherViewModel {
        return ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }

}
