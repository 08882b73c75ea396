/*
 * Study record screen without a view model. initData styles the toolbar in code with back icon,
 * listener, title and colour, then shows CourseRecordFragment.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.course.listener.CourseRecordBackClickListener
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.course.CourseRecordFragment

/**
 * 学习记录：工具栏页里放 CourseRecordFragment
 */
class CourseRecordActivity : BaseActivity<BaseViewModel<*>, ActivityFragmentToolbarBinding>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_fragment_toolbar

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(R.drawable.btn_back)
        binding.toolbar.setNavigationOnClickListener(CourseRecordBackClickListener(this))
        // The title comes from str_course_record and not from a title model, so nothing in this
        // class changes it later.
        binding.toolbarTitle.text = getString(R.string.str_course_record)
        binding.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.cl_3))
        changeFragment(CourseRecordFragment(), false)
    }
}
