/*
 * Lists the practiceTopicList of an ExeLearnInfoEntity and opens ExerciseResultAnswerActivity for
 * a tapped item, with pull-to-refresh. The adapter is filled in two ways. initData first fills it
 * from the entity serialized into the arguments by newInstance. After that, an observer on the
 * ConcentrationViewModel's learnInfo replaces the list each time that LiveData emits. A pull calls
 * getUserWrongTopicInfo on the view model. The finishNetwork override stops the refresh animation.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentDialogSynRecodeListBinding
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnPracticeTopicInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnPracticeTopicListEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.DialogExeLearnInfoPracticeTopicListAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ConcentrationViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 同步错题
 */
class DialogSynRecordListFragment : BaseFragment<FragmentDialogSynRecodeListBinding>(),
    View.OnClickListener, OnRefreshListener {

    lateinit var adapter: DialogExeLearnInfoPracticeTopicListAdapter

    override fun onLayout(): Int {
        return R.layout.fragment_dialog_syn_recode_list
    }

    override fun initData() {
        // A missing "info" argument makes this cast throw, so the fragment has to be created
        // through newInstance.
        val info: ExeLearnInfoEntity = arguments?.get("info") as ExeLearnInfoEntity

        adapter = DialogExeLearnInfoPracticeTopicListAdapter()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 设置 布局管理器
        binding.rcvContent.layoutManager = layoutManager
        // 设置 适配器
        binding.rcvContent.adapter = adapter
        // Shows the argument's data right away, so the list is not empty while it waits for the
        // view model.
        LoadMoreHelperUtil.handleLoadResultWithLayout(
            context,
            adapter,
            null,
            info.practiceTopicList,
            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
            "暂时还没有错题哦～",
            R.drawable.icon_train_no_data,
            R.layout.view_no_data_new_small,
            1000
        )

        adapter.itemClickListener = object : DialogExeLearnInfoPracticeTopicListAdapter.OnItemClickListener {
            override fun onItemClick(
                itemList: ExeLearnPracticeTopicListEntity,
                itemInfo: ExeLearnPracticeTopicInfoEntity
            ) {
                // A null exerciseLibId becomes an empty string. The "info_error_list" tag and the
                // group's title go along with it.
                ExerciseResultAnswerActivity.startActivity(this@DialogSynRecordListFragment.requireContext(), itemInfo.exerciseLibId ?: "", "info_error_list", itemList.title)
            }
        }

        binding.refreshLayout.setOnRefreshListener(this)

        // Only pull-down refresh is offered. Every fill of the list is passed as
        // TYPE_REFRESH_SUCCESS, so there is no paging to load more.
        binding.refreshLayout.setEnableLoadMore(false)
        // Gives the view model a reference to this fragment before the learnInfo observer is
        // attached.
        getViewModel().setView(this)
        // 同步错题
        getViewModel().learnInfo.observe(viewLifecycleOwner, Observer {
            LoadMoreHelperUtil.handleLoadResultWithLayout(
                context,
                adapter,
                null,
                it.practiceTopicList,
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
        // Only asks the view model to fetch. The list changes only when learnInfo emits to the
        // observer in initData.
        getViewModel().getUserWrongTopicInfo()
    }

    override fun finishNetwork() {
        // Stops the pull-to-refresh indicator. If this is never called, the header stays in its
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
        // ViewModelProviders.of(this) scopes the view model to this fragment. Repeated calls
        // return the same instance while the fragment lives, and it is not shared with the host
        // activity.
        val viewModelProvider = ViewModelProviders.of(this)
        return viewModelProvider[ConcentrationViewModel::class.java]
    }


    companion object {
        fun newInstance(
            subjectId: String,
            info: ExeLearnInfoEntity
        ): DialogSynRecordListFragment {
            val fragment = DialogSynRecordListFragment()
            val bundle = Bundle()
            // 传入需要的参数
            bundle.putString("subjectId", subjectId)
            // The entity is stored as Serializable, so initData reads it back with get and a cast.
            bundle.putSerializable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

}
