/*
 * Shows one category's page with two lists, hot topics and functions, after a single
 * getProblemClassify request for the category id held in arguments. The model's topicList fills
 * rvHotTopic and its funcList fills rvFunctions, each through its own HelpNormalTitleAdapter. A
 * topic click opens CommonProblemDetailsActivity for that item. A function click asks
 * HelpCenterActivity to push a HelpEntryListFragment, which continues the chain that runs from the
 * home grid through this list to the entry list.
 */
package com.raldezo.dividedroad.mvvm.ui.help.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemViewModel
import com.raldezo.dividedroad.databinding.FragmentHelpTitleListBinding
import com.raldezo.dividedroad.mvvm.entity.ProblemItem
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity
import com.raldezo.dividedroad.mvvm.ui.help.adapter.HelpNormalTitleAdapter

class HelpTitleListFragment: BaseFragment<FragmentHelpTitleListBinding>() {

    fun getProblemViewModel(): CommonProblemViewModel = ViewModelProviders.of(this)[CommonProblemViewModel::class.java]

    override fun onLayout(): Int = R.layout.fragment_help_title_list

    override fun initData() {
        // The id comes from newInstance under "classifyId" and falls back to an empty string when
        // arguments are missing.
        val id = arguments?.getString("classifyId") ?: ""
        getProblemViewModel().setView(this)
        getProblemViewModel().model = CommonProblemModel()
        // This is the same request HelpCenterFragment makes with "0", here made with the received
        // category id.
        getProblemViewModel().getProblemClassify(id)
        val problemSecondaryAdapter = HelpNormalTitleAdapter()
        binding.rvHotTopic.layoutManager = LinearLayoutManager(context)
        binding.rvHotTopic.adapter = problemSecondaryAdapter
        // The position indexes the list most recently set by the topicList observer below.
        problemSecondaryAdapter.setOnItemClickListener { _, _, position ->
            val i = Intent(context, CommonProblemDetailsActivity::class.java)
            // EmptyUtil.nullToEmpty is applied to the item id before it is put in the "id" extra
            // that the detail activity receives.
            i.putExtra("id", EmptyUtil.nullToEmpty(problemSecondaryAdapter.data[position].id))
            startActivity(i)
        }
        (getProblemViewModel().model as CommonProblemModel?)?.topicList?.observe(this, Observer {
            // setList replaces the topic rows each time topicList emits.
            problemSecondaryAdapter.setList(it as MutableList<ProblemItem>)
        })
        val problemFirstAdapter = HelpNormalTitleAdapter()
        binding.rvFunctions.layoutManager = LinearLayoutManager(context)
        binding.rvFunctions.adapter = problemFirstAdapter
        // The click does nothing when the host activity is not a HelpCenterActivity.
        problemFirstAdapter.setOnItemClickListener { _, _, position ->
            if (activity is HelpCenterActivity) {
                val activity: BaseActivity<*, *> = activity as HelpCenterActivity
                val problemItem = problemFirstAdapter.data[position]
                // The clicked item's id becomes the "classifyId" that HelpEntryListFragment reads
                // back.
                activity.changeFragment(HelpEntryListFragment.newInstance(problemItem.id), true)
            }
        }
        (getProblemViewModel().model as CommonProblemModel?)?.funcList?.observe(this, Observer {
            problemFirstAdapter.setList(it as MutableList<ProblemItem>)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * HelpCenterFragment calls this with the id of the grid item that was clicked.
         */
        fun newInstance(classifyId: String): Fragment {
            val fragment = HelpTitleListFragment()
            val bundle = Bundle()
            bundle.putString("classifyId", classifyId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
