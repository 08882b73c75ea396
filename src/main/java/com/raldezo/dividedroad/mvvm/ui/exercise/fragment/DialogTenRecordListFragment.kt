/*
 * Lists the tenTopicList of an ExeLearnInfoEntity and opens ExerciseResultAnswerActivity for a
 * tapped item, with pull-to-refresh. initData first fills the adapter from the entity that
 * newInstance serialized into the arguments. After that, a learnInfo observer on a fragment-scoped
 * ConcentrationViewModel replaces the list on each emission. A pull calls getUserWrongTopicInfo.
 * The finishNetwork override ends the refresh animation.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentDialogTenRecodeListBinding
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTenTopicInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTenTopicListEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.DialogExeLearnInfoTenTopicListAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ConcentrationViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DialogTenRecordListFragment : BaseFragment<FragmentDialogTenRecodeListBinding>(),
    View.OnClickListener, OnRefreshListener {

    lateinit var adapter: DialogExeLearnInfoTenTopicListAdapter

    override fun onLayout(): Int {
        return R.layout.fragment_dialog_ten_recode_list
    }

    override fun initData() {
        // If "info" is missing, this cast throws, so the fragment must be created through
        // newInstance.
        val info: ExeLearnInfoEntity = arguments?.get("info") as ExeLearnInfoEntity

        adapter = DialogExeLearnInfoTenTopicListAdapter()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 设置 布局管理器
        binding.rcvContent.layoutManager = layoutManager
        // 设置 适配器
        binding.rcvContent.adapter = adapter
        // Gives an immediate first render from the argument before any view model data arrives.
        LoadMoreHelperUtil.handleLoadResultWithLayout(
            context,
            adapter,
            null,
            info.tenTopicList,
            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
            "暂时还没有错题哦～",
            R.drawable.icon_train_no_data,
            R.layout.view_no_data_new_small,
            1000
        )

        adapter.itemClickListener = object : DialogExeLearnInfoTenTopicListAdapter.OnItemClickListener {
            override fun onItemClick(
                itemList: ExeLearnTenTopicListEntity,
                itemInfo: ExeLearnTenTopicInfoEntity
            ) {
                // A null exerciseLibId is sent as an empty string along with the
                // "ten_info_error_list" tag. Unlike the practice-topic list, no item title is
                // passed.
                ExerciseResultAnswerActivity.startActivity(this@DialogTenRecordListFragment.requireContext(), itemInfo.exerciseLibId ?: "", "ten_info_error_list")
            }
        }

        binding.refreshLayout.setOnRefreshListener(this)

        // Only pull-down refresh is enabled. Each fill replaces the whole list as
        // TYPE_REFRESH_SUCCESS, so there is no next page.
        binding.refreshLayout.setEnableLoadMore(false)

        // Gives the view model a reference to this fragment before observing its data.
        getViewModel().setView(this)
        // Bound to viewLifecycleOwner so the observer is removed with the view. A recreated view
        // then gets exactly one observer for its new adapter.
        getViewModel().learnInfo.observe(viewLifecycleOwner, Observer {
            LoadMoreHelperUtil.handleLoadResultWithLayout(
                context,
                adapter,
                null,
                it.tenTopicList,
                LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
                "暂时还没有错题哦～",
                R.drawable.icon_train_no_data,
                R.layout.view_no_data_new_small,
                1000
            )
        })
    }

    /******************************************     刷新     **************************************************/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only starts the fetch. The visible list changes only when learnInfo emits to the
        // observer registered in initData.
        getViewModel().getUserWrongTopicInfo()
    }

    override fun finishNetwork() {
        // Ends the pull-to-refresh animation. Without this call, the header stays in its
        // refreshing state.
        binding.refreshLayout.finishRefresh()
    }

    /******************************************     基础处理     **************************************************/
    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 获取vm
     */
    fun getViewModel(): ConcentrationViewModel {
        // Scoped to this fragment: every call returns the same ConcentrationViewModel until the
        // fragment is destroyed, separate from any other fragment's instance.
        val viewModelProvider = ViewModelProviders.of(this)
        return viewModelProvider[ConcentrationViewModel::class.java]
    }

    companion object {
        fun newInstance(
            subjectId: String,
            info: ExeLearnInfoEntity
        ): DialogTenRecordListFragment {
            val fragment = DialogTenRecordListFragment()
            val bundle = Bundle()
            // 传入需要的参数
            bundle.putString("subjectId", subjectId)
            // Stored as Serializable, which is why initData reads it back with get and a cast.
            bundle.putSerializable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

}
