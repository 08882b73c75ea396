/*
 * Shows today's mistakes as one tab and one page for each subject. initData reads a subject list
 * from arguments. An empty or missing list hides the mistake layout and shows the no-data text.
 * Otherwise it writes a summary line from the first entry and the stored grade, builds tab titles,
 * and creates one PracticeMistakeItemFragment for each subject. The date is set and the tabs are
 * bound to the pager in both cases.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.databinding.FragmentPracticeMistakeBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.PracticeMistakeViewModel
import com.raldezo.dividedroad.utils.PreferenceUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import java.util.ArrayList

class PracticeMistakeFragment : BaseFragment<FragmentPracticeMistakeBinding>() {

    companion object {}


    override fun onLayout(): Int {
        return R.layout.fragment_practice_mistake
    }

    override fun initData() {

        // as? gives null when the argument is missing or is not a BaseModel, which leads to the
        // empty branch; the element type is not checked at runtime.
        val list = (arguments?.getSerializable("subjectListModel") as? BaseModel<List<ErrorSubjectRequest>>)?.data
        if (list.isNullOrEmpty()) {
            binding?.mistakeLayout?.visibility = View.GONE
            binding?.noDataText?.visibility = View.VISIBLE
        }else{
            binding?.mistakeLayout?.visibility = View.VISIBLE
            binding?.noDataText?.visibility = View.GONE
            //总错题数
            val totalMistakeNum = list[0]?.dayErrorSum.toString()

            val grade =  PreferenceUtil.getObject("course_grade") as? Grade
            //教材版本
            var volumeName = ""
            // With several selected volumes the last one wins; with none the name stays empty.
            grade?.volumeList?.forEach {bean->
                if (bean.isSelected){
                    volumeName = bean.volumeName
                }
            }
            //加载年级信息

            binding.tvMistakeNum.text = "${grade?.name ?: ""}${volumeName}，共${totalMistakeNum}题"


            val magicIndicator = binding.switchTab
            val courseViewPager = binding.vpCourse

            //切换学科信息
            val commonNavigator = CommonNavigator(context)
            // Count and titles come from the same list as the pages, so tab i always maps to page
            // i.
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.setMinScale(0.7f)
                    simplePagerTitleView.text =
                        list[index].subjectName
                    simplePagerTitleView.textSize = 18f
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    simplePagerTitleView.setNormalColor(resources.getColor(R.color.cl_9))
                    simplePagerTitleView.setSelectedColor(resources.getColor(R.color.color_2AC1AE))
                    // Tapping a title moves the pager; the opposite direction, from swipe to tab,
                    // comes from ViewPagerHelper.bind below.
                    simplePagerTitleView.setOnClickListener {
                        courseViewPager.setCurrentItem(index)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
            magicIndicator.setNavigator(commonNavigator)

            //循环遍历创建错题子页面，添加到集合

            val fragments: ArrayList<Fragment> = ArrayList()
            // One page per subject in list order, each receiving its id and name through
            // arguments; a null subjectId is passed as an empty string.
            for (i in 0 until list.size) {
                val subjectId: String = list[i].subjectId ?: ""
                val subjectName: String? = list[i]?.subjectName
                val frag =
                    PracticeMistakeItemFragment()
                val args = Bundle()
                args.putString("subjectId", subjectId)
                args.putString("subjectName", subjectName)
                frag.arguments = args
                fragments.add(frag)
            }

            //给viewpager添加适配器
            val adapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)

            // Pages are held by childFragmentManager, so their lifecycle follows this fragment.
            courseViewPager.adapter = adapter
        }

        //显示今日日期

        binding.tvDateToday.text =
            parentFragment?.let { ViewModelProviders.of(it).get(PracticeMistakeViewModel::class.java).getToday() }



        //关联viewPager

        ViewPagerHelper.bind(binding.switchTab, binding.vpCourse)


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
