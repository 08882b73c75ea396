/*
 * Lets the user pick photos for the front and back of an ID card and then request real-name
 * authentication through BankCardViewModel. The activity observes the view model's data and
 * rebinds dataBean on each change. Tapping either card image records the side in model.front and
 * opens a photo-select popup whose item clicks come back into onViewClicked. Every click is also
 * passed on to the base photo activity.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.photo.BaseViewHelper
import com.raldezo.base.base.BasePhotoActivity
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.BankCardModel
import com.raldezo.dividedroad.aac.viewmodel.BankCardViewModel
import com.raldezo.dividedroad.databinding.ActivityRealNameBinding
import com.tbruyelle.rxpermissions2.RxPermissions

class RealNameActivity : BasePhotoActivity<BankCardViewModel, ActivityRealNameBinding>(),
    Observer<BankCardModel> {

    override fun getViewModel(): BankCardViewModel? =
        ViewModelProviders.of(this).get(BankCardViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_real_name

    override fun initData(savedInstanceState: Bundle?) {
        // Assigned during initData, before any click can be handled.
        rxPermissions = RxPermissions(this)
        viewModel?.setView(this)
        // The model exists before observation starts, so clicks can set front on it.
        viewModel?.model = BankCardModel(null)
        viewModel?.data?.observe(this, this)
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
    }


    override fun onChanged(model: BankCardModel) {
        binding.setVariable(BR.dataBean, model)
        binding.executePendingBindings()
    }

    override fun onViewClicked(view: View?) {
        val model = viewModel?.model
        // view!! throws if a null view is ever passed.
        when (view!!.id) {
            R.id.iv_idcard_front -> {
                // Records which side the next selected photo belongs to; the reverse case sets
                // false.
                model?.front = true
                popupWindow = PopupWindows(view, R.layout.layout_photo_select, View.OnClickListener {
                    onViewClicked(it)
                })
            }
            R.id.iv_idcard_reverse -> {
                model?.front = false
                popupWindow = PopupWindows(view, R.layout.layout_photo_select, View.OnClickListener {
                    onViewClicked(it)
                })
            }
            R.id.btn_next -> {
                viewModel?.RealNameAuth()
            }
            R.id.iv_back -> onBackPressed()
        }
        // Runs for every id, including the cases above and popup items, so the base class sees all
        // clicks.
        super.onViewClicked(view)
    }
    override fun back() {
        // RESULT_OK is set before going back so the calling screen receives it.
        setResult(RESULT_OK)
        BaseViewHelper.goBack(this)
    }
}
