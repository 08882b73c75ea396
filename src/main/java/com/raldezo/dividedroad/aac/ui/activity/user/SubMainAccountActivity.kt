/*
 * Shows the sub-account list under a shared toolbar layout. The base activity takes its layout id
 * from initView and its view model from getViewModel, then initData styles the toolbar and loads
 * SubMainListFragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.user.SubMainListFragment
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 切换子账号
 */
class SubMainAccountActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {

    /**
     * Creates or reuses a ListViewModel scoped to this activity, returned as BaseViewModel.
     */
    override fun getViewModel(): BaseViewModel<*>? {
        return ViewModelProviders.of(this).get(ListViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment_toolbar
    }

    override fun initData(savedInstanceState: Bundle?) {
        // binding is typed only as ViewDataBinding here, so each use casts it; the casts hold only
        // while initView returns activity_fragment_toolbar.
        binding.apply {
            (this as ActivityFragmentToolbarBinding).toolbar.setNavigationOnClickListener { view ->
                onBackPressed()
                // Reports the tap to the Sensors analytics click tracker after the back navigation
                // runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            (this as ActivityFragmentToolbarBinding).toolbar.title = ""
            (this as ActivityFragmentToolbarBinding).toolbarTitle.text = "切换账号"
            (this as ActivityFragmentToolbarBinding).toolbarTitle.setTextColor(resources.getColor(R.color.color_3))
            (this as ActivityFragmentToolbarBinding).toolbar.setNavigationIcon(R.drawable.btn_back)
        }
        // Loads the list fragment once the toolbar is set up.
        changeFragment(SubMainListFragment(), false)
    }
}
