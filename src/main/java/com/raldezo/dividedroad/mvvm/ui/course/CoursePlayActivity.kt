/*
 * getViewModel takes CoursePlayViewModel from ViewModelProviders scoped to this activity, so the
 * same instance survives configuration changes. initView returns the layout id. initData gives the
 * view model a new CoursePlayModel and sets this activity as its iView.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityCoursePlayBinding
import com.raldezo.dividedroad.mvvm.ui.course.vm.CoursePlayModel
import com.raldezo.dividedroad.mvvm.ui.course.vm.CoursePlayViewModel

/**
 * 课程播放页: the course play layout; CommonHelper reaches its binding.
 */
class CoursePlayActivity : BaseActivity<CoursePlayViewModel, ActivityCoursePlayBinding>() {

    override fun getViewModel(): CoursePlayViewModel {
        return ViewModelProviders.of(this)[CoursePlayViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_play
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.model = CoursePlayModel()
        viewModel.iView = this
    }
}
