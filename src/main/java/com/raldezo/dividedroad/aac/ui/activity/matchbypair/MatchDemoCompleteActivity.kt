/*
 * Result screen shown after the theme word spelling training demo. It makes the status bar
 * transparent and switches it to the dark-icon mode used on light backgrounds. Both the star image
 * and the button simply close the screen, so this page passes no data back.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.StartTrainViewModel
import com.raldezo.dividedroad.databinding.ActivityMatchDemoCompleteLayoutBinding

//主题词汇拼读训练的结果页面
class MatchDemoCompleteActivity :
    BaseActivity<StartTrainViewModel, ActivityMatchDemoCompleteLayoutBinding>() {
    override fun getViewModel(): StartTrainViewModel {
        return ViewModelProviders.of(this)[StartTrainViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_match_demo_complete_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent)
            .init()
        // Runs after ImmersionBar so that the icon mode applies on top of the transparent bar.
        StatusBarUtil.setStatusBarMode(this, true)
        binding.starImage.setOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            finish()
        }
    }
}
