/*
 * Hosts AnswersFragmentFeekBack and prepares the state it needs. initData reads the answered item
 * from the "data" extra. It gives the activity-scoped UserStarAnswerViewModel a model, a view and
 * that item, then adds the fragment.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponseItem
import com.raldezo.dividedroad.aac.viewmodel.UserStaAnswerModel
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel
import com.raldezo.dividedroad.databinding.ActivityAnswerFragmentFeekbackLayoutBinding

class AnswersFragmentFeekBackActivity : BaseActivity<UserStarAnswerViewModel, ActivityAnswerFragmentFeekbackLayoutBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives null, and the fragment then stops after setting the title; an
        // extra of another type throws ClassCastException.
        val item = intent.getSerializableExtra("data") as AnswerDetailResponseItem?
        viewModel.model = UserStaAnswerModel()
        viewModel.setView(this)
        viewModel.itemAnswerDetailResponseItem = item
        // The fragment is added last, after the view model holds the item it reads.
        changeFragment(AnswersFragmentFeekBack.newInstance(), false)
    }

    /**
     * Scoped to this activity, so it is the same instance the fragment's sharedViewModel gets
     * through its activity.
     */
    override fun getViewModel(): UserStarAnswerViewModel = ViewModelProviders.of(this).get(UserStarAnswerViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_answer_fragment_feekback_layout
    }
}
