/*
 * Shows the "强化训练" screen. initData makes the toolbar's back icon finish the activity and sets the
 * title. It then gives the RecyclerView a vertical LinearLayoutManager and a
 * TrainingSelectLevelAdapter over three empty strings. BaseActivity gets its layout id from
 * initView and its view model from getViewModel.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.databinding.ActivityTrainingSelectLevelBinding

import java.util.ArrayList

class TrainingSelectLevelActivity : BaseActivity<BaseViewModel<*>, ActivityTrainingSelectLevelBinding>() {
    /**
     * Returns a HomeViewModel scoped to this activity, typed as the base view model that
     * BaseActivity expects.
     */
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(
            HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_training_select_level
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setNavigationIcon(R.drawable.btn_back)
        binding.toolbarTitle.text = "强化训练"

        //构造布局管理器
        binding.rv.layoutManager = LinearLayoutManager(this)

        //外层展示条目adapter
        val dataList = ArrayList<String>()
        // Three rows are needed because the outer adapter gives positions 0, 1 and 2 different
        // backgrounds; the strings themselves are never shown.
        dataList.add("")
        dataList.add("")
        dataList.add("")
        binding.rv.adapter = TrainingSelectLevelAdapter(dataList)

    }

}
