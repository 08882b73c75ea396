/*
 * Shows a plain vertical list of problems for one child classification. newInstance stores the id
 * under "classifyId", and initData reads it back, using an empty string when no arguments exist.
 * initData then sets up the view model with a fresh model and requests getProblemChildClassify for
 * that id. HelpCenterAdapter is refilled each time the model's helpList emits.
 */
package com.raldezo.dividedroad.mvvm.ui.help.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemViewModel
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewBinding
import com.raldezo.dividedroad.mvvm.entity.ProblemItem
import com.raldezo.dividedroad.mvvm.ui.help.adapter.HelpCenterAdapter

class HelpEntryListFragment: BaseFragment<LayoutRecyclerviewBinding>() {
    fun getProblemViewModel(): CommonProblemViewModel = ViewModelProviders.of(this)[CommonProblemViewModel::class.java]

    override fun onLayout(): Int = R.layout.layout_recyclerview

    override fun initData() {
        // The key must match the one written by newInstance; any other key silently yields "".
        val id = arguments?.getString("classifyId") ?: ""
        getProblemViewModel().setView(this)
        getProblemViewModel().model = CommonProblemModel()
        getProblemViewModel().getProblemChildClassify(id)
        val helpCenterAdapter = HelpCenterAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = helpCenterAdapter
        // The model's helpList is reached through a safe call, so no observer is attached if the
        // model is null; the model is assigned two lines above.
        getProblemViewModel().model?.helpList?.observe(this, Observer {
            helpCenterAdapter.setList(it as MutableList<ProblemItem>)
        })//获取展示供用户选择的问题列表
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * HelpTitleListFragment calls this with the id of a clicked function item.
         */
        fun newInstance(classifyId: String): Fragment {
            val fragment = HelpEntryListFragment()
            val bundle = Bundle()
            bundle.putString("classifyId", classifyId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
