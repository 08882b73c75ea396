/*
 * Shows the info of the course held by the activity-scoped CourseViewModel and handles two clicks
 * on it. The fragment observes that view model's info LiveData itself and rebinds each new value
 * into dataBean. The click handler reads the current info value at click time, either to open the
 * detail screen with its courseId or to save the collection state.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.response.CourseInfoResponse
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.JiaoJuDetailActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.databinding.FragmentIntroBinding

class IntroFragment : BaseFragment<FragmentIntroBinding>(), Observer<Any> {

    companion object {}
    override fun onLayout(): Int = R.layout.fragment_intro

    fun getCourseViewModel(): CourseViewModel {
        // Scoped to the host activity, so this fragment sees the same info as the activity and any
        // other fragment that uses it.
        return ViewModelProviders.of(activity!!).get(CourseViewModel::class.java)
    }

    override fun initData() {
        getCourseViewModel().info.observe(this,this)
        binding.setVariable(BR.listener, View.OnClickListener {
            when (it?.id) {
                R.id.cl_teaching_aids_in_kind -> {
                    context?.startActivity(Intent(context, JiaoJuDetailActivity::class.java)
                        .putExtra("courseId",EmptyUtil.nullToEmpty(getCourseViewModel().info.value?.courseId)))
                }
                R.id.tv_intro_collect -> {
                    // Passes true only when favour is exactly true; no info yet or a null favour
                    // passes false.
                    getCourseViewModel().saveCourseCollectionMap(getCourseViewModel().info.value?.favour == true)
                }
            }
        })
        binding.executePendingBindings()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onChanged(response: Any) {
        // executePendingBindings() applies the course info immediately instead of waiting for the
        // next frame.
        binding.setVariable(BR.dataBean,response as CourseInfoResponse?)
        binding.executePendingBindings()
    }
}
