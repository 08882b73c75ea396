/*
 * Shows SpecialFragment under a toolbar that has a back arrow and a separate title text view.
 * initData styles the toolbar first and then passes the fragment to the base class's
 * changeFragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.SpecialFragment
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel

/**
 * 专题列表
 */
class SPActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    /**
     * Returns a ListViewModel from the activity-scoped provider, typed as the base view model.
     */
    override fun getViewModel(): BaseViewModel<*> =
        ViewModelProviders.of(this).get(ListViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_fragment_toolbar

    /**
     * The toolbar's own title is blanked so that only toolbarTitle shows the string resource. The
     * back arrow calls onBackPressed rather than finish.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (binding as ActivityFragmentToolbarBinding).toolbar.setNavigationOnClickListener { onBackPressed() }
        (binding as ActivityFragmentToolbarBinding).toolbar.title = ""
        (binding as ActivityFragmentToolbarBinding).toolbarTitle.setText(R.string.str_course_special)
        (binding as ActivityFragmentToolbarBinding).toolbarTitle.setTextColor(resources.getColor(R.color.color_3))
        (binding as ActivityFragmentToolbarBinding).toolbar.setNavigationIcon(R.drawable.btn_back)
        changeFragment(SpecialFragment(), false)
    }
}
