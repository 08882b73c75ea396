/*
 * Shows a course's video chapters as a flat list and turns taps into chapter-menu or challenge
 * launches. newInstance packs the video info and ids into the arguments, and initData reads them
 * back. initData then observes the view model's video list, flattens the layer tree with
 * collectNodes, marks which leaves can play and feeds them to titleAdapter. It also puts its own
 * listener into the shared IndexBookCache slot to reload the list or the video info. onDestroyView
 * clears that slot only if it still holds this fragment's listener.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode
import com.raldezo.dividedroad.aac.viewmodel.CourseCatalogViewModel
import com.raldezo.dividedroad.databinding.FragmentCourseCatalogBinding
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomeCourseTitleAdapter

class CourseCatalogFragment : BaseFragment<FragmentCourseCatalogBinding>() {

    companion object {
        // Flattens a layer tree: nested layers become FirstNode headers, leaves stay as they are
        @JvmStatic
        fun collectNodes(
                layer: CourseVideoListResponse.Layer,
                level: Int
        ): List<BaseNode> {
            val list = arrayListOf<BaseNode>()
            // Example: an isNext layer at level 1 with two leaf children gives a FirstNode at
            // level 1 followed by the two Layer objects. The header keeps the layer's unitClassId,
            // which findClassId later searches for.
            if (layer.isNext == true) {
                list.add(FirstNode(layer.title, level, layer.unitClassId))
                layer.layerList?.forEach { child ->
                    list.addAll(collectNodes(child, level + 1))
                }
            } else {
                list.add(layer)
            }
            return list
        }

        /**
         * All four values are stored as Serializable. initData reads the ids back with getString,
         * and videoInfo and unitClassId may be null.
         */
        fun newInstance(
                videoInfo: CourseVideoInfoResponse?,
                courseId: String,
                chapterCatId: String,
                unitClassId: String?
        ): CourseCatalogFragment {
            val fragment = CourseCatalogFragment()
            val bundle = Bundle()

            bundle.putSerializable("videoInfo", videoInfo)
            bundle.putSerializable("courseId", courseId)
            bundle.putSerializable("chapterCatId", chapterCatId)
            bundle.putSerializable("unitClassId", unitClassId)

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Both branches launch the same chapter menu with the fragment's courseId and chapterCatId
         * and the target's id. recyclerVisibility only decides whether the browsing history's unit
         * class id is set to classId first.
         */
        fun openChapterMenu(
                fragment: CourseCatalogFragment,
                recyclerVisibility: Boolean,
                classId: String?,
                videoInfo: CourseVideoInfoResponse?,
                target: CourseVideoListResponse.Layer,
                playSource: Int) {
            // Copies the chapter's play time into history before the menu opens.
            target.history = target.chapterPlayTime
            if (recyclerVisibility) {
                // When videoInfo is null, neither write happens. Otherwise a missing history is
                // created with empty fields and classId, or an existing one has only its
                // unitClassId replaced.
                if (videoInfo?.browsingHistory == null) {
                    videoInfo?.browsingHistory = CourseVideoInfoResponse.BrowsingHistory("",
                            "", "", "", "", "", classId);
                } else videoInfo.browsingHistory?.unitClassId = classId;

                ShowCourseChapterMenuListActivity.launchChallengeMenu(
                        fragment.requireContext(),
                        fragment.courseId,
                        fragment.chapterCatId,
                        target.id,
                        "",
                        playSource,
                        false,
                        videoInfo?.subjectName
                );
            } else {
                ShowCourseChapterMenuListActivity.launchChallengeMenu(
                        fragment.requireContext(),
                        fragment.courseId,
                        fragment.chapterCatId,
                        target.id,
                        "",
                        playSource,
                        false,
                        videoInfo?.subjectName
                );
            }
        }
    }

    /**
     * Stays null until initData creates it, and the list observer skips building the list while it
     * is null.
     */
    var titleAdapter: HomeCourseTitleAdapter? = null
    private var unitClassId: String? = null
    private var courseId: String = ""
    /**
     * Holds the purchase flag as text from the latest list response; item taps compare it to "1".
     */
    private var isBuy: String? = null
    private var chapterCatId: String = ""
    /**
     * Remembers the listener this fragment put into the shared IndexBookCache slot, so
     * onDestroyView can tell whether the slot still holds it.
     */
    private var catalogUpdateListener: IndexBookCache.UpdateListener? = null
    override fun onLayout(): Int {
        return R.layout.fragment_course_catalog
    }

    fun getCatalogViewModel(): CourseCatalogViewModel =
            ViewModelProviders.of(this).get(CourseCatalogViewModel::class.java)

    override fun initData() {
        courseId = arguments?.getString("courseId") ?: ""
        chapterCatId = arguments?.getString("chapterCatId") ?: ""
        unitClassId = arguments?.getString("unitClassId")
        // The video info is null if "videoInfo" is absent or null.
        val videoInfo = arguments?.getSerializable("videoInfo") as CourseVideoInfoResponse?
        getCatalogViewModel().courseVideoListResponse?.observe(this, Observer {
            isBuy = it.isBuy
            titleAdapter?.let { adapter ->
                val mutableList = arrayListOf<BaseNode>()
                it.layerList?.forEach { layer ->
                    mutableList.addAll(collectNodes(layer, 1))
                }
                // Free leaves always play. Non-free leaves play until, and including, the first
                // one with whetherExercise 1 and whetherExercise2 0; after that every non-free
                // leaf is locked. Example: A(paid), B(paid, exercise 1/0), C(paid), D(free) gives
                // true, true, false, true.
                var isPlay = true
                for (item in mutableList) {
                    if (item is CourseVideoListResponse.Layer) {
                        when (item.whetherFree) {
                            1 -> item.canPlay = true
                            else -> {
                                if (isPlay) {
                                    item.canPlay = true
                                    if ((item.whetherExercise == 1)
                                            && (item.whetherExercise2 == 0)) isPlay = false
                                } else item.canPlay = false
                            }
                        }
                    }
                }
                adapter.setList(mutableList)
            }
        })
        // The slot holds one listener, so this replaces any listener set elsewhere. onUpdate
        // reloads the chapter list with the current ids, and onReset reloads the video info.
        IndexBookCache.updateListener = object : IndexBookCache.UpdateListener {
            override fun onUpdate() {
                this@CourseCatalogFragment.getCatalogViewModel().courseVideoList(courseId,
                        chapterCatId, unitClassId)
            }

            override fun onReset() {
                this@CourseCatalogFragment.getCatalogViewModel().courseVideoInfo(courseId,
                        chapterCatId)
            }

        }


        catalogUpdateListener = IndexBookCache.updateListener
        titleAdapter = HomeCourseTitleAdapter()
        binding.rlCatalogueCourse.layoutManager = LinearLayoutManager(context)
        binding.rlCatalogueCourse.adapter = titleAdapter
        titleAdapter?.setEmptyView(R.layout.layout_no_data)
        titleAdapter?.setOnItemClickListener { _, _, position ->
            val target = titleAdapter?.data?.get(position)
            if (target is CourseVideoListResponse.Layer) {
                // For a bought course the unit class id from the arguments is used, and the
                // history is updated only when that id is not blank.
                if (isBuy == "1") {
                    openChapterMenu(this, !unitClassId.isNullOrBlank(), unitClassId, videoInfo,
                            target, 0)
                    return@setOnItemClickListener
                }
                // For an unbought unit course, the class id comes from the nearest header at or
                // above the tapped row. Any other course opens without touching the history.
                if (videoInfo?.isUnit == "1") {//判断多元 还是点播逻辑
                    openChapterMenu(this, true, findClassId(position), videoInfo, target, 0)
                } else openChapterMenu(this, false, null, videoInfo, target, 0)
            }
        }
        titleAdapter?.addChildClickViewIds(R.id.tv_course_challenge)
        titleAdapter?.setOnItemChildClickListener { _, _, position ->
            val target = titleAdapter?.data?.get(position)
            if (target is CourseVideoListResponse.Layer && target.canChallenge) {
                // Only rows whose canChallenge is set react. The lesson name comes from the first
                // Layer row after the tapped one, skipping headers, and stays empty when no such
                // row follows.
                var lessonName = ""
                titleAdapter?.data?.size?.let {
                    for (i in (position + 1) until it) {
                        val chapterChallenge = titleAdapter?.data?.get(i)
                        if (chapterChallenge is CourseVideoListResponse.Layer) {
                            lessonName = chapterChallenge.chapterTitle ?: ""
                            break
                        }
                    }
                }
                context?.let {
                    ChallengeActivityNew.launchForCourse(it, target.chapterTitle ?: "", lessonName,
                            courseId, chapterCatId, target.id)
                }
            }
        }
        // The initial load is issued after the observer, the shared listener and the adapter are
        // all in place.
        getCatalogViewModel().courseVideoList(courseId, chapterCatId, unitClassId)
    }

    // Walks back from the given position to the nearest header that carries a unit class id
    private fun findClassId(position: Int): String? {
        // Starts at the tapped row itself and returns null when no header up to the top has a unit
        // class id.
        for (i in position downTo 0) {
            val level = titleAdapter?.data?.get(i)
            if (level is FirstNode && level.unitClassId != null) return level.unitClassId
        }
        return null
    }

    override fun onDestroyView() {
        // Compares by identity, so a listener installed later by another fragment is left in
        // place.
        if (IndexBookCache.updateListener === catalogUpdateListener) {
            IndexBookCache.updateListener = null
        }
        catalogUpdateListener = null
        super.onDestroyView()
    }

}
