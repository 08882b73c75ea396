/*
 * Hosts the sub-account list and an entry point for adding a sub-account. initData wires the back
 * and add buttons, shows SubListFragment and sets the visibility of an SVIP reminder from the
 * LoginModel in the Koin root scope. When the add screen returns RESULT_OK, onActivityResult asks
 * the activity's ListViewModel to reload through findBySon2.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.user.SubListFragment
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivitySubAccountBinding
import org.koin.core.context.GlobalContext

class SubAccountActivity : BaseActivity<ListViewModel, ActivitySubAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sub_account
    }

    override fun getViewModel(): ListViewModel? {
        return ViewModelProviders.of(this).get(ListViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.backImage.setOnClickListener {
            onBackPressed()
        }
        binding.addSubAccountText.setOnClickListener {
            startActivityForResult(Intent(this, SubAccountAddActivity::class.java), 300)
        }
        changeFragment(SubListFragment(), false)
        val user = GlobalContext.get().koin.rootScope
            .get<LoginModel>(LoginModel::class, null, null)
        // whetherIsSVIP is read only once here, so the reminder keeps its visibility while the
        // activity stays open.
        if (user.whetherIsSVIP) {
            binding.tvSvipRemind.visibility = View.VISIBLE
        } else {
            binding.tvSvipRemind.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that returns RESULT_OK triggers the reload, not only request code 300.
        if (resultCode == RESULT_OK) {
            // ViewModelProviders returns the same activity-scoped ListViewModel that getViewModel
            // returns, so the reload goes to the instance already in use.
            val model = ViewModelProviders.of(this).get(ListViewModel::class.java)
            model?.findBySon2(1)
        }
    }
}
