/*
 * Shows a practice outline as a tree of title, subtitle and item nodes, and keeps it in step with
 * difficulty taps and "next answer" events. initData reads a PracticeInfo from arguments and asks
 * the view model for the outline; when practiceList arrives it becomes the info's children and
 * buildNodes turns it into adapter nodes. A difficulty tap stores its target in fields and
 * requests that level, and the diffLevelInfo observer reads those same fields to patch and redraw
 * one row. An EventBus subscriber finds the next practice item after an answered one and taps its
 * button; the registration made in initData is undone in onDestroyView.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.databinding.FragmentPracticeItemBinding
import com.raldezo.dividedroad.mvvm.entity.PracticeDifficulty
import com.raldezo.dividedroad.mvvm.entity.PracticeInfo
import com.raldezo.dividedroad.mvvm.entity.PracticeItemNode
import com.raldezo.dividedroad.mvvm.entity.PracticeSubTitleNode
import com.raldezo.dividedroad.mvvm.entity.PracticeTitleNode
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.PracticeAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.ExeNextAnswerEventBus
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.PracticeItemViewModel
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PracticeItemFragment : BaseFragment<FragmentPracticeItemBinding>(), PageScreenAutoTracker {

    companion object

    private var practiceInfo: PracticeInfo? = null//上一层传过来的值

    //点击的难度等级index
    private var targetDifficultyIndex: Int = 0
    /**
     * Set by the last difficulty tap and read by the diffLevelInfo observer, so a later tap
     * overwrites the target before an earlier reply is applied.
     */
    private var practiceItemNode: PracticeItemNode? = null
    private var targetDifficultyList: ArrayList<PracticeDifficulty>? = null
    private var itemPosition: Int = 0

    private val adapter = PracticeAdapter()

    override fun onLayout(): Int {
        return R.layout.fragment_practice_item
    }

    override fun initData() {
        obtainViewModel()?.setView(this)
        // Paired with the unregister in onDestroyView; getNextTopicIdForExam only receives events
        // while registered.
        EventBus.getDefault().register(this)
        practiceInfo = arguments?.getSerializable("practiceInfo") as PracticeInfo?
        val practiceId = practiceInfo?.id
        // Stored before the outline request because both the request and the next-answer event
        // filter use it.
        courseId = practiceInfo?.courseId ?: ""
        val parentId =  practiceInfo?.parentId

        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        //禁止刷新item动画
        binding.rvList.itemAnimator?.changeDuration = 0
        adapter.setEmptyView(R.layout.layout_no_data)
        //获取考纲
        obtainViewModel()?.getPracticeCourseInfo(courseId, practiceId, parentId)
        obtainViewModel()?.practiceList?.observe(viewLifecycleOwner, Observer {
            // A null value ends the callback and leaves the adapter as it was; an empty list gives
            // empty children, so only the info's own topics, if any, are shown.
            val list = it as List<PracticeInfo>? ?: return@Observer
            practiceInfo?.childrens  = list.toMutableList()
            practiceInfo?.let {
                adapter.setList(buildNodes(it,0))
            }
        })

        // Captures the tap first, then requests the level only when the row has difficulties; the
        // index is 0-based, so index 0 asks for level 1.
        adapter.itemAdapter.onDifficultyClick = { targetIndex, itemNode, _itemPosition, difficultyList ->
            targetDifficultyIndex = targetIndex
            practiceItemNode = itemNode
            itemPosition = _itemPosition
            targetDifficultyList = difficultyList
            if (!difficultyList.isNullOrEmpty()) {
                val difficultyEntity = targetDifficultyList!![targetDifficultyIndex]
                // A missing or non-Grade preference gives null, and the request then gets an empty
                // grade id.
                val grade =  PreferenceUtil.getObject("course_grade") as? Grade

                obtainViewModel()?.getPracticeItemDiffLevelInfo(courseId, difficultyEntity.questionTopicId, difficultyEntity.frameworkBelongId,grade?.id?:"",targetDifficultyIndex+1)
            }
        }
        obtainViewModel()?.diffLevelInfo?.observe(viewLifecycleOwner, Observer<PracticeDifficulty> { difficultyEntity ->
            targetDifficultyList?.takeIf {
                  it.isNotEmpty()
            }?:return@Observer
            // Swaps the fetched entry into the tapped row's list, marks it as chosen and redraws
            // only that row.
            targetDifficultyList?.set(targetDifficultyIndex,difficultyEntity)
            practiceItemNode?.clickedDifficultyIndex = targetDifficultyIndex
            adapter.notifyItemChanged(itemPosition)
        })
    }

    private fun obtainViewModel(): PracticeItemViewModel? {
        // Scoped to this fragment, so every call returns the same view model and its LiveData.
        return ViewModelProviders.of(this)
            .get(PracticeItemViewModel::class.java)
    }

    private var courseId:String = ""

    /**
     * 获取练习列表下一题id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getNextTopicIdForExam(event: ExeNextAnswerEventBus) {
        // Events for other courses are ignored.
        if (event.thisCourseId != courseId)return
        var pos = -1

        // Example: data [Title, Item A, SubTitle, Item B] with A answered finds pos 1, then the
        // scan from 2 finds B at 3 and clicks its tv_to_practice; if A is the last item nothing
        // happens.
        for (i in 0 until adapter.data.size) {
            val item = adapter.data[i]
            if (item is PracticeItemNode && item.id == event.thisAnswerTopicId) {
                pos = i
                break
            }
        }

        if (pos < 0) {
            return
        }
        pos += 1

        var isFindNext = false
        if (pos < adapter.data.size) {
            for (i in pos until adapter.data.size) {
                val item = adapter.data[i]
                if (item is PracticeItemNode) {
                    isFindNext = true
                    pos = i
                    break
                }
            }
        }

        if (!isFindNext){
            pos = -1
        }


        if (pos == -1){
            return
        }
        // The safe call skips the click when no view is bound at that position.
        adapter.getViewByPosition(pos,
            R.id.tv_to_practice)?.performClick()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Page properties come from SensorsUtil with its lastTitle; no screen URL is reported.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.buildFragmentProperties(this, SensorsUtil.lastTitle)
    }

    override fun getScreenUrl(): String? {
        return null
    }


    /**
     * Recursively flattens the outline: the info's own topics are added first, and because
     * return@let only leaves the let, children are still appended after them. Depth 0 children
     * become PracticeTitleNode and deeper ones PracticeSubTitleNode with titleDeep set to their
     * depth, e.g. chapter (title) → section (sub, 1) → subsection (sub, 2).
     */
    private fun buildNodes(info: PracticeInfo, deep: Int): List<BaseNode> {
        val infoList: MutableList<BaseNode> = ArrayList()
        info.topics?.takeIf {
            it.isNotEmpty()
        }?.let {
            infoList.addAll(info.topics!!)
            return@let
        }

        info.childrens?.forEach { childInfo ->
            if (deep == 0) {
                val titleNode = PracticeTitleNode(childInfo.hierarchyName)
                titleNode.childNode = arrayListOf()
                titleNode.childNode!!.addAll(buildNodes(childInfo, deep + 1))
                infoList.add(titleNode)
            } else {
                val titleNode = PracticeSubTitleNode(childInfo.hierarchyName)
                titleNode.titleDeep = deep
                titleNode.childNode = arrayListOf()
                titleNode.childNode!!.addAll(buildNodes(childInfo, deep + 1))
                infoList.add(titleNode)
            }
        }

        return infoList
    }
}
