/*
 * Lets the user pick one course bag and hands it back to the caller as a "courseItem" extra with
 * RESULT_OK. Courses come from CompleteFragmentViewModel: its courseListResponse fills
 * RemindCourseAdapter, pull-to-refresh and load-more call into it, and a tab tap sets
 * viewModel.type to that tab's index and refreshes. A pick comes either from a row's checkbox or
 * from RemindCourseSearchActivity, whose result is relayed through onActivityResult. finishNetwork
 * closes the refresh and load-more states using the view model's hasNextPage.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityRemindCourseSelectorBinding
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.learn.vm.CompleteFragmentViewModel
import app.cache.key.CommonHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.koin.java.KoinJavaComponent

class RemindCourseSelectorActivity :
    BaseActivity<CompleteFragmentViewModel, ActivityRemindCourseSelectorBinding>() {

    var loginModel : LoginModel? = null

    /**
     * Tab order matters because a tab's position becomes viewModel.type: 0 is 全部, 1 同步, 2 专项, and
     * 3 已分配 when that tab is added.
     */
    val tabTitles = mutableListOf("全部", "同步", "专项")

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_remind_course_selector
    }

    /**
     * Always ends the refresh; load more ends normally while another page exists, otherwise it is
     * marked as having no more data.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        if (viewModel.hasNextPage) {
            binding.refreshLayout.finishLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Assigned before any refresh is started, including the first refreshData at the end of
        // this method.
        viewModel.iView = this
        //返回
        binding.backImage.setOnClickListener { onBackPressed() }

        //搜索
        binding.courseText.setOnClickListener {
            //将课程搜索出来的课程返回给该页面
            val intent = Intent(Intent(this, RemindCourseSearchActivity::class.java))
            // 777777 is the request code onActivityResult checks to recognise the search screen's
            // result.
            startActivityForResult(intent, 777777)
        }

        binding.refreshLayout.setOnRefreshListener {
            run {
                viewModel.refreshData()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        // Any other level, or a null model or level, keeps three tabs, so no tab can set type 3.
        loginModel = KoinJavaComponent.get(LoginModel::class.java)
        // 用户级别 0、1、3 显示“已分配”
        if (loginModel?.userLevel == 0){
            tabTitles.add("已分配")
        }else if (loginModel?.userLevel == 1) {
            tabTitles.add("已分配")
        }else if (loginModel?.userLevel == 3){
            tabTitles.add("已分配")
        }


        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    CommonHelper.createLinePagerIndicator(context, "context", context, 2)
                // The indicator line is sized in dp and converted to pixels: 4dp high and 10dp
                // wide.
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                CommonHelper.configureIndicator(indicator, UIUtil.dip2px(context, 5.0).toFloat(), 3.0f)
                indicator.setColors(resources.getColor(R.color.color_2AC1AE))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionTextSizePagerTitleView(context)
                commonPagerTitleView.text = tabTitles[index]
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                commonPagerTitleView.normalColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_6)
                commonPagerTitleView.selectedColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_2AC1AE)
                // No ViewPager is bound to the indicator, so it is moved by hand with
                // onPageSelected before the list is reloaded for the new type.
                commonPagerTitleView.setOnClickListener {
                    binding.miTab.onPageSelected(index)
                    viewModel.type = index
                    viewModel.refreshData()
                }
                return commonPagerTitleView
            }
        }
        binding.miTab.apply {
            setNavigator(commonNavigator)
        }

        val courseAdapter = RemindCourseAdapter()
        val emptyView = View.inflate(context, R.layout.view_train_no_data, null)
        val tvDes = emptyView.findViewById<TextView>(R.id.no_data_tv_des)
        tvDes.text = "还没有数据哦～"

        //查看班级内容
        binding.rvList.layoutManager =
            LinearLayoutManager(context)
        binding.rvList.adapter = courseAdapter
        // The empty view appears whenever the adapter's list is empty, including after a refresh
        // that returns no courses.
        courseAdapter.setEmptyView(emptyView)
        courseAdapter.listener = object : RemindCourseAdapter.OnItemViewClickListener {
            override fun onCourseSelected(item: CourseListResponse.CourseBagInfo) {
                // A checkbox tap ends selection at once: the tapped bag goes into the result and
                // the screen closes.
                setResult(Activity.RESULT_OK, Intent().putExtra("courseItem", item))
                finish()
            }

            // Chapter taps in the inner gallery are received here but lead to no action on this
            // screen.
            override fun onChapterClick(courseId: String, chapterCatId: String) {
            }
        }
        viewModel.courseListResponse.observe(this, {
            run {

                // Page 1 replaces the whole list, as after a refresh or tab change; any other page
                // value appends to what is already shown.
                if (viewModel.page == 1) {
                    courseAdapter.setList(it)
                } else {
                    courseAdapter.addData(it!!)
                }
            }
        })
        // The first load runs with whatever type the view model already holds, since no tab tap
        // has set one yet.
        viewModel.refreshData()
    }

    override fun getViewModel(): CompleteFragmentViewModel {
        return ViewModelProviders.of(this).get(CompleteFragmentViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 777777 && resultCode == Activity.RESULT_OK) {
            // as? yields null when the extra is missing or is not a CourseBagInfo, and that null
            // is still forwarded with RESULT_OK.
            val queryCourseItem = data?.getSerializableExtra("courseItem") as? CourseListResponse.CourseBagInfo
            //设置结果 关闭本页面
            setResult(Activity.RESULT_OK, Intent().putExtra("courseItem", queryCourseItem))
            finish()
        }
    }

}
