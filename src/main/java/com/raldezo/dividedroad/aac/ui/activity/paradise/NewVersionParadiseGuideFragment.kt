/*
 * A fragment that only gives BaseFragment its layout; initData does nothing, and onDestroyView
 * just calls the base class.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentNewVersionParadiseGuideBinding

class NewVersionParadiseGuideFragment : BaseFragment<FragmentNewVersionParadiseGuideBinding>() {

    override fun initData() {

    }

    override fun onLayout() = R.layout.fragment_new_version_paradise_guide

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
