/*
 * Shows one mall order's detail by giving the view model a fresh MyIntegralModel, observing that
 * model's detail LiveData, and asking the view model to load the order named by the Intent's "id"
 * extra. Each value the LiveData emits is bound to the layout's dataBean variable and bound at
 * once.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MyGoodDetailResponse
import com.raldezo.dividedroad.aac.viewmodel.MyIntegralModel
import com.raldezo.dividedroad.aac.viewmodel.MyIntegralViewModel
import com.raldezo.dividedroad.databinding.ActivityConvertDetBinding

class ConvertActivity : BaseActivity<MyIntegralViewModel, ActivityConvertDetBinding>(), Observer<Any> {
    override fun initView(bundle: Bundle?): Int = R.layout.activity_convert_det

    override fun initData(bundle: Bundle?) {
        getBinding().ivBack.setOnClickListener {
            onBackPressed()
        }
        viewModel?.model = MyIntegralModel()
        // The model is assigned before observing because detail is read from it; with a null view
        // model every safe call here is skipped.
        viewModel?.setView(this)
        viewModel?.model?.detail?.observe(this, this)
        // getStringExtra yields null when the extra is absent, and that null is passed straight to
        // the lookup.
        viewModel?.findMallOrderDetailByOid(intent.getStringExtra("id"))
    }

    override fun getViewModel(): MyIntegralViewModel? =
        ViewModelProviders.of(this).get(MyIntegralViewModel::class.java)

    override fun onChanged(any: Any) {
        val it = any as MyGoodDetailResponse?
        binding?.setVariable(BR.dataBean, it)
        binding?.executePendingBindings()
    }
}
