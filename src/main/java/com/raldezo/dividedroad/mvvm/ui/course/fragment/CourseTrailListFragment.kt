/*
 * Shows a course's play list for one chapter category in a RecyclerView. newInstance puts
 * courseId, chapterCatId and subjectId in the arguments; initData hands them to a
 * CourseCatalogViewModel to fetch the list and to a TrailListAdapter, then replaces the adapter's
 * list on every coursePlayList update.
 */
package com.raldezo.dividedroad.mvvm.ui.course.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.CourseCatalogViewModel
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewBinding
import com.raldezo.dividedroad.mvvm.ui.course.adapter.TrailListAdapter

class CourseTrailListFragment : BaseFragment<LayoutRecyclerviewBinding>() {

    companion object {
        fun newInstance(courseId: String?, chapterCatId: String?, subjectId: String?) =
            CourseTrailListFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString("courseId", courseId)
                    putString("chapterCatId", chapterCatId)
                    putString("subjectId", subjectId)
                }
            }
    }

    /**
     * Scoped to this fragment, so each instance gets its own view model, unlike the
     * activity-scoped one in CourseClassFragment.
     */
    val fragmentViewModel: CourseCatalogViewModel
        get() = ViewModelProviders.of(this).get(CourseCatalogViewModel::class.java)

    override fun onLayout(): Int {
        return R.layout.layout_recyclerview
    }

    override fun initData() {
        val courseId = arguments?.getString("courseId")
        val chapterCatId = arguments?.getString("chapterCatId")
        val subjectId = arguments?.getString("subjectId")
        fragmentViewModel.setView(this)
        fragmentViewModel.getCoursePlayList(courseId, chapterCatId)
        // The adapter gets empty strings for missing ids, while the fetch above receives them as
        // null.
        val trailListAdapter = TrailListAdapter(courseId ?: "", chapterCatId ?: "", subjectId ?: "")
        getBinding().rvList.layoutManager = LinearLayoutManager(context)
        getBinding().rvList.adapter = trailListAdapter

        fragmentViewModel.coursePlayList.observe(this, Observer {
            trailListAdapter.setList(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
