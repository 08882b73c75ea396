/*
 * Shows the books of one subject in a horizontal list and lets the user pick one. initData sets up
 * a fragment-scoped CourseRecommendViewModel with a CourseBookModel. It then requests the list
 * with the three ids from the arguments and feeds the courseCats LiveData into the adapter.
 * Tapping a book opens a confirmation dialog, and confirming writes that book into selectedBook on
 * the activity-scoped view model, which is how the choice leaves this fragment.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.adapter.CourseBookShowAdapter
import com.raldezo.dividedroad.aac.viewmodel.CourseBookModel
import com.raldezo.dividedroad.aac.viewmodel.CourseRecommendViewModel
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewBinding
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog
import com.raldezo.dividedroad.mvvm.common.CommonDecoration

class CourseBookFragment : BaseFragment<LayoutRecyclerviewBinding>() {

    companion object {
        /**
         * The book list of one subject; initData reads the three ids back from the arguments.
         */
        fun newInstance(gradeId: String, volumeId: String, subjectId: String) = CourseBookFragment().apply {
            arguments = Bundle().apply {
                putString("gradeId", gradeId)
                putString("volumeId", volumeId)
                putString("subjectId", subjectId)
            }
        }
    }

    /**
     * Scoped to this fragment, so every call returns the same instance, and the model set in
     * initData is still there at the later lookup; the activity-scoped instance used on confirm is
     * a different object.
     */
    fun getRecommendViewModel(): CourseRecommendViewModel {
        return ViewModelProviders.of(this).get(CourseRecommendViewModel::class.java)
    }

    /**
     * Built on first access and reused for every click; it stays null if the fragment has no
     * context at that moment, and then taps do nothing.
     */
    val msgDialog by lazy { context?.let { CommonConfirmDialog(it) } }

    override fun onLayout(): Int = R.layout.layout_recyclerview

    @SuppressLint("FragmentLiveDataObserve")
    override fun initData() {
        getRecommendViewModel().apply {
            setView(this@CourseBookFragment)
            model = CourseBookModel()
        }
        // A missing argument becomes an empty string rather than null.
        val gradeId = arguments?.getString("gradeId")?:""
        val volumeId = arguments?.getString("volumeId")?:""
        val subjectId = arguments?.getString("subjectId")?:""
        val adapter = CourseBookShowAdapter()
        binding.rvList.apply {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
            layoutManager = LinearLayoutManager(this@CourseBookFragment.context,0,false)
            this.adapter = adapter
            addItemDecoration(CommonDecoration(0, 15))
        }
        adapter.setOnItemClickListener { _, _, position ->
            msgDialog?.apply {
                messageView.text = "每个科目只能添加一本，添加完将自动切换到下一科目哦"
                setOkButton("确认") {
                    // The selected book is shared through the activity-scoped view model
                    this@CourseBookFragment.activity
                        ?.let { ViewModelProviders.of(it).get(CourseRecommendViewModel::class.java) }
                        ?.model?.selectedBook?.value = adapter.data[position] as CourseBagBookResponse
                    msgDialog?.dismiss()
                }
                show()
            }

        }
        getRecommendViewModel().apply {
            // The model must already be set here, since both the request and the courseCats
            // observation go through it; results reach the adapter only while this fragment's
            // lifecycle is active.
            findCombinationCourseCats(gradeId, volumeId, subjectId,"1")
            model?.courseCats?.observe(this@CourseBookFragment, { adapter.setList(it) })
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
