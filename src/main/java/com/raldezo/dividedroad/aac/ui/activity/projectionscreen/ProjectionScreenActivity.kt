/*
 * Hosts a data-bound screen: initView names the layout, getViewModel fetches the activity-scoped
 * ProjectionScreenViewModel, and initData puts a click listener into the layout's listener
 * variable that sends every click to onClickListener, which only logs the clicked view's id.
 */
package com.raldezo.dividedroad.aac.ui.activity.projectionscreen

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.projectionscreen.viewmodel.ProjectionScreenViewModel
import com.raldezo.base.utils.d

class ProjectionScreenActivity : BaseActivity<ProjectionScreenViewModel, ViewDataBinding>() {
    override fun getViewModel(): ProjectionScreenViewModel {
        return ViewModelProviders.of(this).get(ProjectionScreenViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The click logic lives in onClickListener, not the layout.
        getBinding().setVariable(BR.listener, View.OnClickListener { view -> onClickListener(view) })
        // Applies the listener now rather than on the next frame, so early clicks are not missed.
        getBinding().executePendingBindings()
    }

    fun onClickListener(view: View?) {
        d(TAG, "View=${view?.id}")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_projection_screen
    }
}
