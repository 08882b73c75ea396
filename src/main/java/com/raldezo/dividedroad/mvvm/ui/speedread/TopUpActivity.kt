/*
 * Hosts TopUpVerticalFragment in a status-bar fragment layout, with no view model of its own.
 * start() is the entry point other screens use to open it from any Context, and initData swaps the
 * fragment in once the base class sets up the layout.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.TopUpVerticalFragment

class TopUpActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {

    companion object {
        fun start(packageContext: Context) {
            val intent = Intent(packageContext, TopUpActivity::class.java)
            packageContext.startActivity(intent)
        }
    }

    override fun hasAdapterLandScape(): Boolean {
        return true
    }

    /**
     * No view model backs this screen, so the base class receives null here.
     */
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        checkNotNull(this)
        changeFragment(TopUpVerticalFragment(), false)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment_statusbar
    }
}
