/*
 * Hosts NewStudyFragment as the screen's content, hiding the toolbar and passing the launching
 * intent's isJumpPlan flag to the fragment through its arguments.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.os.Bundle
import android.view.View

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.NewStudyFragment
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel

open class StudyActivity : BaseActivity<LoginViewModel, ActivityFragmentToolbarBinding>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment_toolbar
    }

    override fun getViewModel(): LoginViewModel? {
        // This screen uses no view model.
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Defaults to false when the intent carries no such extra.
        val isJumpPlan = intent.getBooleanExtra("isJumpPlan", false)
        binding?.actionBar?.visibility = View.GONE
        val newStudyFragment = NewStudyFragment()
        val bundle = Bundle()
        bundle.putBoolean("isJumpPlan", isJumpPlan)
        newStudyFragment.setArguments(bundle)
        changeFragment(newStudyFragment, false)
    }
}
