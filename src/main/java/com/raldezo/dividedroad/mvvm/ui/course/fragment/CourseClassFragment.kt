/*
 * Lists a course's chapters in a vertical RecyclerView, taking the data from the
 * CourseDetailsViewModel scoped to the host activity instead of a view model of its own. initData
 * asks that view model to query the chapter tree, then observes chapterTree and pushes each
 * non-empty result into the adapter.
 */
package com.raldezo.dividedroad.mvvm.ui.course.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentCourseClassBinding
import com.raldezo.dividedroad.mvvm.ui.course.adapter.CourseDetailClassOneAdapter
import com.raldezo.dividedroad.mvvm.ui.course.vm.CourseDetailsViewModel

class CourseClassFragment : BaseFragment<FragmentCourseClassBinding>() {


    companion object {
        /**
         * Stores the id under the key "id", which initData reads back.
         */
        fun build(id: String?): CourseClassFragment {
            val fragment = CourseClassFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to requireActivity(), so it is the same instance the activity and its other fragments
     * see; reading it before the fragment is attached throws.
     */
    val activityViewModel: CourseDetailsViewModel
        get() = ViewModelProviders.of(requireActivity()).get(CourseDetailsViewModel::class.java)

    override fun onLayout(): Int {
        return R.layout.fragment_course_class
    }

    lateinit var adapter: CourseDetailClassOneAdapter
    override fun initData() {
        val courseId = arguments?.getString("id") ?: ""
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        adapter = CourseDetailClassOneAdapter()
        getBinding().rvContent.layoutManager = layoutManager
        getBinding().rvContent.adapter = adapter

        //查询课程章节列表
        activityViewModel.getCourseChapterInfo()
        activityViewModel.chapterTree.observe(this, Observer {
            // A null or empty list leaves whatever the adapter already shows.
            if (!it.isNullOrEmpty()) {
                adapter.setList(it!!)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
