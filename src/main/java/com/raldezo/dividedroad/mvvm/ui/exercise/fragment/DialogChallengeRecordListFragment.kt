/*
 * Shows the passTopicErrorList from the ExeLearnInfoEntity that newInstance puts in the arguments,
 * as a vertical list, and starts ChallengeActivityNew when an item is tapped. The list is filled
 * once in initData from that argument. Nothing here fetches new data or refreshes. The fragment
 * must be built through newInstance, because initData casts the "info" argument with no fallback.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.databinding.FragmentDialogChallengeListBinding
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTrainingExerciseListEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.DialogExeLearnInfoChallengeListAdapter
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

class DialogChallengeRecordListFragment : BaseFragment<FragmentDialogChallengeListBinding>(),
    View.OnClickListener {

    lateinit var adapter: DialogExeLearnInfoChallengeListAdapter

    override fun onLayout(): Int {
        return R.layout.fragment_dialog_challenge_list
    }

    override fun initData() {
        // If the "info" argument is absent, the null result cannot be cast to the non-null type
        // and initData throws.
        val info: ExeLearnInfoEntity = arguments?.get("info") as ExeLearnInfoEntity

        adapter = DialogExeLearnInfoChallengeListAdapter()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 设置 布局管理器
        binding.rcvContent.layoutManager = layoutManager
        // 设置 适配器
        binding.rcvContent.adapter = adapter
        // Hands the whole list to LoadMoreHelperUtil as a refresh result, along with the
        // empty-state text, icon and layout. The null argument and the 1000 are passed through as
        // given.
        LoadMoreHelperUtil.handleLoadResultWithLayout(
            context,
            adapter,
            null,
            info.passTopicErrorList,
            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
            "暂时还没有错题哦～",
            R.drawable.icon_train_no_data,
            R.layout.view_no_data_new_small,
            1000
        )

        adapter.listener = object :
            DialogExeLearnInfoChallengeListAdapter.OnItemClickListener {
            override fun onItemClick(
                itemList: ExeLearnTrainingExerciseListEntity,
                itemInfo: ExeLearnTrainingExerciseInfoEntity
            ) {
                // 挑战
                ChallengeActivityNew.launchByKey(requireContext(), itemInfo.exerciseLibId ?: "", 2)
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(
            subjectId: String,
            info: ExeLearnInfoEntity
        ): DialogChallengeRecordListFragment {
            val fragment = DialogChallengeRecordListFragment()
            val bundle = Bundle()
            // 传入需要的参数
            bundle.putString("subjectId", subjectId)
            // The entity is stored as Serializable, which is why initData reads it back with get
            // and a cast rather than a typed getter.
            bundle.putSerializable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

}
