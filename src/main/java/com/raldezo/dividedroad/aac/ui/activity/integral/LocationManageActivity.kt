/*
 * Hosts the address list in an AddressListFragment and lets the title open AddOrEdLocActivity for
 * a result. When that screen returns RESULT_OK, page 1 of the addresses is fetched again through
 * the activity-scoped ListViewModel.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.integral.AddressListFragment
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.databinding.ActivityLocationManageBinding

class LocationManageActivity : BaseActivity<BaseViewModel<*>, ActivityLocationManageBinding>() {
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_location_manage;
    }

    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(ListViewModel::class.java)
    }

    override fun initData(bundle: Bundle?) {
        getBinding().backIcon.setOnClickListener {
            onBackPressed()
        }
        getBinding().titleText.setOnClickListener {
            // Request code 0 is passed, but onActivityResult checks only the result code.
            startActivityForResult(Intent(this@LocationManageActivity, AddOrEdLocActivity::class.java), 0)
        }
        changeFragment(AddressListFragment(), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed add or edit leaves the list as it is.
        if (Activity.RESULT_OK == resultCode) {
            // ViewModelProviders.of(this) returns the same activity-scoped ListViewModel that
            // getViewModel supplies, so this reload goes through that one instance, starting again
            // from page 1.
            ViewModelProviders.of(this).get(ListViewModel::class.java).findAddressByPage(1)
        }
    }
}
