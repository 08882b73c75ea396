/*
 * Shows a menu of course entries whose clicks open other activities. initData binds a LoginModel
 * taken from Koin and one shared click listener, and onViewClicked picks the activity from the
 * clicked view's id.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course

import android.content.Intent
import android.view.View
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumActivity
import com.raldezo.dividedroad.aac.ui.activity.course.FaultActivity
import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import com.raldezo.dividedroad.aac.ui.activity.user.SubMainAccountActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentInfoCourseLayoutBinding
import org.koin.android.ext.android.get

class InfoCourseFragment : BaseFragment<FragmentInfoCourseLayoutBinding>() {

    override fun onLayout(): Int = R.layout.fragment_info_course_layout

    override fun initData() {
        binding.apply {
            // Resolved from the Koin container, so it is whatever instance that container provides
            // for LoginModel.
            loginModel = get<LoginModel>()
            // Every clickable row in the layout routes through BR.listener to onViewClicked.
            setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        }

    }

    /**
     * Each known id starts one activity with no extras; an unknown id or a null view falls to the
     * empty else branch and does nothing.
     */
    private fun onViewClicked(view: View?) {
        when(view?.id){
            R.id.ll_qhxl->{
                startActivity(Intent(activity,TrainActivity::class.java))
            }
            R.id.ll_kchz->{
                startActivity(Intent(activity,CourseSumActivity::class.java))
            }
            R.id.ll_mine_error_topic->{
                startActivity(Intent(activity,FaultActivity::class.java))
            }
            R.id.ll_scst->{
                startActivity(Intent(activity,PaperActivity::class.java))
            }
            // This row opens an account screen from the user package rather than a course screen.
            R.id.ll_qztj->{
                startActivity(Intent(activity,SubMainAccountActivity::class.java))
            }
            else->{

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
