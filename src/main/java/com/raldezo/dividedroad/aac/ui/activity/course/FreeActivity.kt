/*
 * Hosts FreeFragment under a toolbar. The toolbar's back icon calls onBackPressed, and its label
 * comes from a separate toolbarTitle text view.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.FreeFragment
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel

class FreeActivity : BaseActivity<ListViewModel, ActivityFragmentToolbarBinding>() {
    override fun getViewModel(): ListViewModel {
        return ViewModelProviders.of(this).get(ListViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The toolbar's own title is blanked so that only the toolbarTitle text view shows a
        // label.
        binding.toolbar.title = ""
        binding.toolbarTitle.setText(R.string.str_course_free)
        binding.toolbarTitle.setTextColor(resources.getColor(R.color.color_3))
        binding.toolbar.setNavigationIcon(R.drawable.btn_back)

        // The fragment is placed through the base class with addToBack false.
        changeFragment(FreeFragment(), false)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment_toolbar
    }
}
