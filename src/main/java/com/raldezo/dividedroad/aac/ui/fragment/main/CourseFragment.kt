/*
 * Hosts the course tab: it reads an activity-scoped HomeViewModel, seeds its courseType LiveData
 * with a new CourseTypeModel, and re-binds the layout whenever that value changes through its own
 * onChanged. initView wires the bindings, starts the grade and province/city requests, and adds
 * ShowCourseFragment into R.id.fl. Whenever the tab is shown again or resumes, the city and area
 * code on the shared model are cleared, and visibility changes are passed on to the child
 * fragment.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MsgCountResponse
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity
import com.raldezo.dividedroad.aac.ui.fragment.course.NewSelectAreaFragment
import com.raldezo.dividedroad.aac.viewmodel.CourseTypeModel
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.databinding.FragmentCourseBinding
import com.raldezo.dividedroad.utils.XMLDrawableSizeUtil
import com.raldezo.dividedroad.wiget.SelectGrandDialog

class CourseFragment : BaseFragment<FragmentCourseBinding>(), Observer<CourseTypeModel?> {
    /**
     * Reuses a child already held in R.id.fl, such as one restored by the child manager, so a
     * second copy is not created; otherwise a new one is built.
     */
    val showCourseFragment: ShowCourseFragment by lazy {
        childFragmentManager.findFragmentById(R.id.fl) as? ShowCourseFragment ?: ShowCourseFragment()
    }
    val selectAreaFragment: NewSelectAreaFragment = NewSelectAreaFragment()

    /**
     * Looked up on every read; the provider returns the same instance for the hosting activity, so
     * this state is shared with other screens in it. Reading it while the fragment is detached
     * throws because of activity!!.
     */
    val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_course
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FZDLogUtil.logDebug("CourseFragment ---onHiddenChanged --- hidden $hidden")

        showCourseFragment.onHiddenChanged(hidden)
        if (!hidden) {
            // The ?. calls do nothing when courseType has no value yet; otherwise the city filter
            // and area code are reset each time the tab is shown.
            homeViewModel.courseType.value?.city = null
            homeViewModel.courseType.value?.adcode?.setValue(null)
        }

    }

    override fun onResume() {
        super.onResume()
        /**
         * 清空城市和区域编码
         */
        homeViewModel.courseType.value?.city = null
        homeViewModel.courseType.value?.adcode?.setValue(null)

    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initView() {

        selectAreaFragment.view

        StatusBarUtil.fitStatusBar(binding.root.findViewById<View>(R.id.sub_view), activity)

        //设置搜索图标大小
        XMLDrawableSizeUtil.setDrawableSize(
            context,
            getBinding().tvHomeSearch,
            R.mipmap.ic_search,
            0, 0, 22, 22
        )



        // The value is set before observing and before courseVideoListResponse is bound below, so
        // neither sees null.
        homeViewModel.courseType.setValue(CourseTypeModel())
        homeViewModel.courseType.observe(this, this)
        val fragmentCourseBinding = getBinding()
        fragmentCourseBinding.setVariable(BR.homeBean, homeViewModel.model)


        homeViewModel.count.observe(this) { msgCountResponse: MsgCountResponse ->
            binding.setVariable(BR.locatonData, msgCountResponse)
            binding.executePendingBindings()
        }
        binding.setVariable(BR.courseVideoListResponse, homeViewModel.courseType.value)
        binding.setVariable(BR.isTrue, View.OnClickListener{ view ->
            onViewClick( view)
        })
        binding.executePendingBindings()
        homeViewModel.getGradeApi()
        homeViewModel.findProvinceAndCityAllData()

        // The child is put into R.id.fl unless the child manager already holds it.
        if (!showCourseFragment.isAdded) {
            childFragmentManager.beginTransaction().also {
                it.add(R.id.fl, showCourseFragment)
            }.commit()
        }

    }

    fun onViewClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.tv_home_search -> startActivity(Intent(activity, SearchCourseActivity::class.java))

            R.id.constraintlayout_location_grade -> {

                // Taps while the dialog is already open are ignored, so dialogs do not stack.
                if (selectGrandDialog?.isShowing == true) return

                selectGrandDialog = SelectGrandDialog(activity)
                selectGrandDialog?.showSafely()


            }

        }

    }

    var selectGrandDialog: SelectGrandDialog? = null
    /**
     * Called on courseType changes; executePendingBindings applies the new model at once instead
     * of on the next frame.
     */
    override fun onChanged(model: CourseTypeModel?) {
        binding.setVariable(BR.courseVideoListResponse, model)
        binding.executePendingBindings()
    }

    companion object
}
