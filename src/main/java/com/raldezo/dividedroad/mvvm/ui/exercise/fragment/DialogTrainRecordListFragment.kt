/*
 * Shows the wrong-exercise records carried by an ExeLearnInfoEntity as a pull-to-refresh list, and
 * opens a tapped record as a single-question training page. initData reads the entity from the
 * arguments that newInstance writes and fills the adapter with it. It then registers this fragment
 * as the view model's listener and view. A pull calls getUserWrongTopicInfo, and each new
 * learnInfo value repopulates the list through the same LoadMoreHelperUtil call. Tapping a row
 * asks for the exercise detail, which comes back through onRecordResult.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentDialogTrainRecodeListBinding
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseListEntity
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.DialogExeLearnInfoTrainingExerciseListAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.TrainRecordListListener
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ConcentrationViewModel
import com.raldezo.dividedroad.mvvm.ui.train.TrainHostActivity
import com.raldezo.dividedroad.mvvm.ui.train.TrainPageType
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import androidx.lifecycle.ViewModelProviders

class DialogTrainRecordListFragment : BaseFragment<FragmentDialogTrainRecodeListBinding>(),
    View.OnClickListener, TrainRecordListListener, OnRefreshListener {

    lateinit var adapter: DialogExeLearnInfoTrainingExerciseListAdapter

    /**
     * Each access calls ViewModelProviders.of(this), which returns the same fragment-scoped
     * instance from the ViewModelStore, so trainListener, setView and observe all act on one
     * object.
     */
    val viewModel: ConcentrationViewModel
        get() = ViewModelProviders.of(this).get(ConcentrationViewModel::class.java)

    /**
     * Stops the refresh indicator that a pull in onRefresh started.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
    }

    override fun initData() {
        // The cast is to a non-null type, so a fragment created without an "info" argument throws
        // here rather than showing an empty list.
        val info: ExeLearnInfoEntity = this.arguments?.get("info") as ExeLearnInfoEntity
        viewModel.trainListener = this
        adapter = DialogExeLearnInfoTrainingExerciseListAdapter()
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcvContent.layoutManager = layoutManager
        binding.rcvContent.adapter = adapter
        adapter.itemClickListener = object : DialogExeLearnInfoTrainingExerciseListAdapter.OnItemClickListener {
            override fun onItemClick(itemList: ExeLearnTrainingExerciseListEntity, itemInfo: ExeLearnTrainingExerciseInfoEntity) {
                // A null exerciseLibId is sent as an empty string instead of being skipped.
                viewModel.getUserWrongExerciseDetail(itemInfo.exerciseLibId ?: "");
            }
        }

        // The first render uses the entity from the arguments, with the same settings as the
        // observer below, so the list appears before any network result.
        LoadMoreHelperUtil.handleLoadResultWithLayout(
            context,
            adapter,
            null,
            info.trainingExerciseList,
            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
            "暂时还没有错题哦～",
            R.drawable.icon_train_no_data,
            R.layout.view_no_data_new_small,
            1000
        )

        binding.refreshLayout.setOnRefreshListener(this)
        // Only refresh is enabled, because each result replaces the whole list instead of
        // appending a page.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.setView(this)
        // Every learnInfo change, such as one following onRefresh, replaces the adapter contents
        // with the new trainingExerciseList.
        viewModel.learnInfo.observe(viewLifecycleOwner, object : Observer<Any> {
            override fun onChanged(any: Any) {
                val newInfo: ExeLearnInfoEntity = any as ExeLearnInfoEntity
                LoadMoreHelperUtil.handleLoadResultWithLayout(
                    context,
                    adapter,
                    null,
                    newInfo.trainingExerciseList,
                    LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
                    "暂时还没有错题哦～",
                    R.drawable.icon_train_no_data,
                    R.layout.view_no_data_new_small,
                    1000
                )
            }
        })
    }

    override fun onLayout(): Int {
        return R.layout.fragment_dialog_train_recode_list
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getUserWrongTopicInfo()
    }

    /**
     * 获取错题详情回调
     */
    override fun onRecordResult(isSuccess: Boolean, message: String?, question: TrainQuestion?) {
        // Navigation happens only when a question came back; isSuccess and message are not
        // consulted.
        if (null != question) {
            val list = ArrayList<TrainQuestion>()
            list.add(question)
            // The question is wrapped in a one-item list and opened at position 0.
            TrainHostActivity.launchWithQuestions(requireContext(), TrainPageType.LEARN_INFO, list, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Builds the fragment with the Bundle that initData reads; info must be Serializable for
         * putSerializable.
         */
        fun newInstance(
            subjectId: String,
            info: ExeLearnInfoEntity
        ): DialogTrainRecordListFragment {
            val fragment = DialogTrainRecordListFragment()
            val args = Bundle().also {
                it.putString("subjectId", subjectId)
                it.putSerializable("info", info)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
