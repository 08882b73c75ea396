/*
 * Screen with one checkbox whose state is read from and written back through the view model. On
 * open, the view model's getPersonalizedState callback checks the box only when the value is "1".
 * On leaving, the box state is sent to updatePersonalizedState, and the screen actually closes
 * only after that callback returns.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityPersonalizedBinding
import com.raldezo.dividedroad.event.RecommendOpenEvent
import com.raldezo.dividedroad.mvvm.ui.mine.vm.PersonalizedViewModel
import org.greenrobot.eventbus.EventBus
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class PersonalizedActivity : BaseActivity<PersonalizedViewModel, ActivityPersonalizedBinding>() {

    /**
     * Closing is deferred: super.finish() runs inside the update callback, so the screen stays
     * open until the answer arrives, on success and on failure alike. A missing binding counts as
     * checked.
     */
    override fun finish() {
        val state = getBinding()?.cbState?.isChecked ?: true
        viewModel.updatePersonalizedState(state) {
            if (it.success) {
                // On success, the choice is cached locally under this key and broadcast as a
                // RecommendOpenEvent carrying the same value.
                getDefaultMMKV().encode("data_cache_personalized", state)

                if (state) {
                    EventBus.getDefault().post(RecommendOpenEvent(true))
                } else {
                    EventBus.getDefault().post(RecommendOpenEvent(false))
                }

            } else {
                ToastUtils.showShortToast(it.message)
            }
            super.finish()
        }
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_personalized
    }

    override fun getViewModel(): PersonalizedViewModel =
        ViewModelProviders.of(this).get(PersonalizedViewModel::class.java)

    override fun initData(bundle: Bundle?) {
        // 返回
        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
        viewModel.setView(this)

        viewModel.getPersonalizedState {
            // Any value other than "1" leaves the box unchecked.
            getBinding()?.cbState?.isChecked = it == "1" // true:开启 false:关闭
        }
    }

}
