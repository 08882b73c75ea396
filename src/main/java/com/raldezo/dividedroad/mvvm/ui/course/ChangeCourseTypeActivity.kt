/*
 * Lets the user choose what kind of course replaces an existing one. On startup it reads the old
 * course id and an "rb" value from the launching intent. It subscribes to the view model's
 * changeCourseListString and only then asks the view model for that course's list, so the reply
 * finds an observer already waiting. Each code in the reply reveals one option row, or the default
 * view shows when nothing usable arrives. Tapping a row opens the matching selection screen and
 * forwards the old course id and rb value.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity
import com.raldezo.dividedroad.databinding.ActivityChangeCourseTypeBinding
import com.raldezo.dividedroad.mvvm.ui.course.vm.CourseDetailsModel
import com.raldezo.dividedroad.mvvm.ui.course.vm.CourseDetailsViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity

class ChangeCourseTypeActivity : BaseActivity<CourseDetailsViewModel, ActivityChangeCourseTypeBinding>(),
    View.OnClickListener {
    /**
     * Id of the course being replaced, read from the "oldCourseId" extra. It is null when the
     * extra is missing, and is passed unchanged to the view model and to each screen opened from
     * here.
     */
    private var oldCourseId: String? = ""
    /**
     * Value of the "rb" extra; it is never read here, only forwarded with each navigation.
     */
    private var rbValue: String? = ""
    override fun getViewModel(): CourseDetailsViewModel =
        ViewModelProviders.of(this).get(CourseDetailsViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_course_type
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.model = CourseDetailsModel()
        viewModel.iView = this
        binding.inTitle.tvTitle.text = "更换课程"
        oldCourseId =  intent.getStringExtra("oldCourseId")
        rbValue = intent.getStringExtra("rb")
        binding.inTitle.ivBack.setOnClickListener(this)
        binding.llChangeCourseBag.setOnClickListener(this)
        binding.llChangeCourseSingle.setOnClickListener(this)
        binding.llChangeCourseMiddle.setOnClickListener(this)
        binding.llChangeCourseSpecial.setOnClickListener(this)
        binding.llChangeCourseTrail.setOnClickListener(this)
        // The reply is a comma-separated list of option codes. A null or empty string shows
        // clDefault. Otherwise clDefault is hidden and each code reveals its row; for example
        // "0,3" shows llChangeCourseBag and llChangeCourseSpecial. Rows are only ever set visible
        // here, never hidden again.
        viewModel.changeCourseListString.observe(this, object :Observer<String?>{
            override fun onChanged(list: String?) {
                if (TextUtils.isEmpty(list)){
                    binding.clDefault.visibility = View.VISIBLE
                }else{
                    val courseList = list!!.split(",")
                    if (courseList.isNullOrEmpty()){
                        binding.clDefault.visibility = View.VISIBLE
                    }else{
                        binding.clDefault.visibility = View.GONE
                        for (item in courseList){
                            // Codes are matched exactly, so anything other than "0" to "4" falls
                            // to the empty branch and is ignored, including a valid digit with
                            // surrounding spaces.
                            when(item){
                                "0"->{
                                    binding.llChangeCourseBag.visibility = View.VISIBLE
                                }
                                "1"->{
                                    binding.llChangeCourseSingle.visibility = View.VISIBLE
                                }
                                "2"->{
                                    binding.llChangeCourseMiddle.visibility = View.VISIBLE
                                }
                                "3"->{
                                    binding.llChangeCourseSpecial.visibility = View.VISIBLE
                                }
                                "4"->{
                                    binding.llChangeCourseTrail.visibility = View.VISIBLE
                                }else->{

                                }
                            }
                        }
                    }
                }
            }
        })
        // Issued after the observer is attached; the result comes back through
        // changeCourseListString.
        viewModel.changeCourseList(oldCourseId)
    }

    /**
     * Each row leads to the selection screen for its course type, and the back arrow just closes
     * this screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                this!!.finish()
            }
            // The bag, single, middle and trial rows share one target, HomeSyncCourseActivity, and
            // differ only in the CoursePageType passed in.
            R.id.ll_change_course_bag->{
                //大包组合
                HomeSyncCourseActivity.startReplacePage(this, CoursePageType.SYNC_ALL_SUBJECT,oldCourseId, rbValue)
            }
            R.id.ll_change_course_single->{
                //单科
                HomeSyncCourseActivity.startReplacePage(this, CoursePageType.SYNC_SINGLE_SUBJECT,oldCourseId, rbValue)
            }
            R.id.ll_change_course_middle->{
                //中科
                HomeSyncCourseActivity.startReplacePage(this, CoursePageType.SYNC_MIDDLE_SUBJECT,oldCourseId, rbValue)
            }
            R.id.ll_change_course_trail->{
                //试听课
                HomeSyncCourseActivity.startReplacePage(this, CoursePageType.SYNC_TRIAL_COURSE,oldCourseId, rbValue)
            }
            // The special row opens SpecialCourseActivity instead, passing type 1 along with the
            // same "oldCourseId" and "rb" keys this screen itself reads.
            R.id.ll_change_course_special->{
                //专项课
                val intent = Intent(this, SpecialCourseActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("oldCourseId", oldCourseId)
                intent.putExtra("rb", rbValue)
                startActivity(intent)
            }
        }
    }
}
