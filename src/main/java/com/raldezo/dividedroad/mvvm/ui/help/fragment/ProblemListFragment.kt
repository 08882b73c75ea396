/*
 * Shows the problems of an FAQ entry, passed in the arguments under "question_data", as a vertical
 * list.
 */
package com.raldezo.dividedroad.mvvm.ui.help.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentProblemLayoutBinding
import com.raldezo.dividedroad.mvvm.entity.FAQEntity
import com.raldezo.dividedroad.mvvm.ui.help.adapter.ProblemListAdapter

class ProblemListFragment : BaseFragment<FragmentProblemLayoutBinding>() {

    companion object {}

    override fun onLayout() = R.layout.fragment_problem_layout

    override fun initData() {
        // The safe cast yields null when the argument is missing or has another type, so setList
        // is then given null.
        val data = arguments?.getSerializable("question_data") as? FAQEntity
        val adapter = ProblemListAdapter()
        binding.rvProblem.layoutManager = LinearLayoutManager(context)
        binding.rvProblem.adapter = adapter
        adapter.setList(data?.problems)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
