/*
 * Supplies only a layout resource and a UserStarAnswerViewModel scoped to this activity through
 * ViewModelProviders. initData is empty, so nothing is loaded or bound here beyond what
 * BaseActivity does with these two.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import androidx.databinding.ViewDataBinding

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel

class UserAllCardAnswerActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(UserStarAnswerViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_all_card_answer_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
