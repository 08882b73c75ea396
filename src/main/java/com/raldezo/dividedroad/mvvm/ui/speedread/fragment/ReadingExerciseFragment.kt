/*
 * Shows a horizontal strip of training levels and, below it, the exercise for the selected level
 * in a child fragment. Each resume asks the view model for the level list, and its observer
 * selects the level matching trainingLevelId (or the first one) and swaps in an
 * ExerciseTopicFragment. A FastReadNextLevelEvent from EventBus is only stored, then acted on when
 * the next list arrives, moving to the level after the one the event names. Tapping a locked
 * level, or reaching a locked next level, calls trainingLevelList with that level's id, and a
 * trainingLevelResponse opens an unlock dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentReadingExerciseBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelListResponse
import com.raldezo.dividedroad.mvvm.event.FastReadNextLevelEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.ReadingExerciseLevelAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.LevelUnlockingDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingExerciseViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadingExerciseFragment : BaseFragment<FragmentReadingExerciseBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    private var exerciseType: Int? = 0
    /**
     * Id of the level to select; it starts from the arguments and is overwritten by
     * showExerciseTopic, so a later list reload reselects the level last shown.
     */
    private var trainingLevelId: String? = ""
    private var stopped: Boolean = false

    private var levelAdapter = ReadingExerciseLevelAdapter()
    /**
     * Set by the EventBus handler and cleared in the list observer once handled; it stays set
     * while the next level is locked.
     */
    private var pendingNextLevelEvent: FastReadNextLevelEvent? = null

    override fun finishNetwork() {

    }

    /**
     * Reloads the level list; the observer in initData then rebuilds the strip and the exercise.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadTrainingLevels()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * The provider is scoped to this fragment, so every call returns the same view model instance.
     */
    private fun getViewModel(): ReadingExerciseViewModel {
        return ViewModelProviders.of(this@ReadingExerciseFragment).get(ReadingExerciseViewModel::class.java)
    }

    /**
     * Delivered on the main thread; the event is only stored, and the next list response
     * (requested in onResume) moves to the following level.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fastReadNextLevelEvent(event: FastReadNextLevelEvent) {
        pendingNextLevelEvent = event
    }

    override fun initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        getViewModel().setView(this)

        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })
        // Keys match those written by newInstance.
        exerciseType = arguments?.getInt("type")
        getViewModel().indexTrainingId = arguments?.getString("indexTrainingId")
        getViewModel().levelModelId = arguments?.getString("levelModelId")
        trainingLevelId = arguments?.getString("trainingLevelId")
        val ctx = context
        if (ctx != null) {
            checkNotNull(ctx)
        }
        with(binding.rvLevel) {
            layoutManager = LinearLayoutManager(this@ReadingExerciseFragment.context, RecyclerView.HORIZONTAL, false)
        }
        binding.rvLevel.addItemDecoration(CommonDecoration(0, 10, 8, 8, 15, 15))
        binding.rvLevel.adapter = levelAdapter
        levelAdapter.setOnItemChildClickListener { adapter, _, position ->
            val rawData = adapter.data as List<TrainingLevelListResponse>
            val data = rawData[position]
            // A level whose whetherLock converts to 1 is not selected; its id goes to
            // trainingLevelList, and the current selection and exercise stay as they are.
            if (data.whetherLock?.toInt() == 1) {
                getViewModel().trainingLevelList(data.trainingLevelId)
                return@setOnItemChildClickListener
            }
            // Leaves exactly one entity with selectState true: the tapped one.
            rawData.forEachIndexed { index, entity ->
                entity.selectState = index == position
            }
            adapter.notifyDataSetChanged()

            showExerciseTopic(data)
        }

        getViewModel().trainingLevelListResponse.observe(this, Observer {
            if (it?.isNotEmpty() == true) {
                // Index of the last entry whose id equals trainingLevelId, or 0 if none does. With
                // ids [a, b, c] and trainingLevelId "b" it is 1; with null or "x" it is 0.
                var targetIndex = 0
                it.forEachIndexed { index, entity ->
                    if (TextUtils.equals(trainingLevelId, entity.trainingLevelId)) {
                        targetIndex = index
                    }
                }
                it[targetIndex].selectState = true
                levelAdapter.setList(it)
                val savedData = levelAdapter.data as List<TrainingLevelListResponse>
                // Finds the entry named by the event. In a list of 5 where the event names index
                // 2, index 3 is next: if locked, it is requested; otherwise it is selected and
                // shown. If the match is index 4, the last one, a toast is shown instead.
                pendingNextLevelEvent?.let { nextLevelEvent ->
                    savedData.forEachIndexed { index, targetEntity ->
                        if (TextUtils.equals(nextLevelEvent.trainLevelId, targetEntity.trainingLevelId)) {
                            if (index < savedData.size - 1) {
                                val nextItem = savedData[index + 1]
                                // The event is not cleared on this path, so each later list load
                                // tries the advance again.
                                if (nextItem.whetherLock?.toInt() == 1) {
                                    getViewModel().trainingLevelList(nextItem.trainingLevelId)
                                } else {
                                    savedData.forEachIndexed { targetIndex1, dataEntity ->
                                        dataEntity.selectState = targetIndex1 == index + 1
                                    }
                                    levelAdapter.notifyDataSetChanged()
                                    showExerciseTopic(nextItem)
                                    pendingNextLevelEvent = null
                                }
                                // Returning here skips the default display at the end of the
                                // observer.
                                return@Observer
                            }
                            ToastUtils.showShortToast("已经是最后一关")
                            pendingNextLevelEvent = null
                            return@Observer
                        }
                    }
                }
                // Reached with no pending event, or when no entry matches its id; the event is
                // dropped and the preselected level is shown.
                pendingNextLevelEvent = null
                showExerciseTopic(savedData[targetIndex])
            }
        })
        getViewModel().trainingLevelResponse.observe(this, Observer {
            // Null responses are ignored; otherwise an unlock dialog with the response's name is
            // shown and destroyed on dismiss.
            it?.let { response ->
                LevelUnlockingDialog(
                    this@ReadingExerciseFragment.requireContext(),
                    response.name
                ).also {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asCustom(it)
                        .show()
                }
            }
        })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        if (!stopped) {
            // Runs on every resume, so a next-level event received while away is handled once the
            // list returns.
            loadTrainingLevels()
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    fun onViewClicked(v: View?) {
        when (v?.id) {
            R.id.back2 -> finish()
        }
    }

    /**
     * Called from onResume and onRefresh without a level id.
     */
    fun loadTrainingLevels() {
        getViewModel().trainingLevelList()
    }

    /**
     * Stores the level id for later reselection, then puts a new ExerciseTopicFragment with type,
     * indexTrainingId and the level entity into R.id.frag.
     */
    private fun showExerciseTopic(levelListResponse: TrainingLevelListResponse) {
        trainingLevelId = levelListResponse.trainingLevelId
        val type = exerciseType
        val indexTrainingId = getViewModel().indexTrainingId
        val fragment = ExerciseTopicFragment().apply {
            arguments = Bundle().apply {
                putSerializable("type", type)
                putSerializable("indexTrainingId", indexTrainingId)
                putSerializable("trainingLevelListResponse", levelListResponse)
            }
        }
        synchronized(this) {
            getChildFragmentManager().beginTransaction().replace(R.id.frag, fragment).commit()
            // Runs the commit at once instead of on a later main-loop pass.
            getChildFragmentManager().executePendingTransactions()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout(): Int {
        return R.layout.fragment_reading_exercise
    }

    companion object {
        /**
         * The textBookId argument is stored under "trainingLevelId", which initData reads as the
         * level to preselect.
         */
        fun newInstance(type: Int?, indexTrainingId: String?, levelModelId: String?, textBookId: String?): ReadingExerciseFragment {
            return ReadingExerciseFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                    putSerializable("indexTrainingId", indexTrainingId)
                    putSerializable("levelModelId", levelModelId)
                    putSerializable("trainingLevelId", textBookId)
                }
            }
        }
    }
}
