/*
 * Builds the help center home screen: a four-column category grid that never scrolls, and a tab
 * strip above a pager of FAQ lists. initData connects a fragment-scoped CommonProblemViewModel to
 * a new CommonProblemModel and starts two requests, one for classifications and one for the FAQ.
 * It then observes the model's classifyModel and problemFAQ LiveData and fills the grid and the
 * pager whenever they emit. A click on a grid category asks the hosting HelpCenterActivity to
 * switch to a HelpTitleListFragment for that category's id, and each FAQ entry becomes its own
 * ProblemListFragment page.
 */
package com.raldezo.dividedroad.mvvm.ui.help.fragment

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemViewModel
import com.raldezo.dividedroad.databinding.FragmentHelpCenterBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.ClassifyItem
import com.raldezo.dividedroad.mvvm.entity.FAQEntity
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity
import com.raldezo.dividedroad.mvvm.ui.help.adapter.HelpMenuAdapter
import java.util.ArrayList
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HelpCenterFragment: BaseFragment<FragmentHelpCenterBinding>() {

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so each call below
     * returns the same instance while the fragment is alive.
     */
    fun getProblemViewModel(): CommonProblemViewModel? = ViewModelProviders.of(this)[CommonProblemViewModel::class.java]

    override fun onLayout(): Int = R.layout.fragment_help_center

    override fun initData() {
        // The view and a fresh model are set first because the observers further down attach to
        // this model's LiveData. If the model were replaced after observing, they would stay
        // attached to the old instance.
        getProblemViewModel()?.setView(this)
        getProblemViewModel()?.model = CommonProblemModel()
        // The grid's request passes the literal "0", where HelpTitleListFragment passes the id it
        // was given.
        getProblemViewModel()?.getProblemClassify("0")
        getProblemViewModel()?.getProblemFAQ()
        val problemAdapter = HelpMenuAdapter()
        // Turning off vertical scrolling makes the grid lay out every category in rows of four
        // without scrolling on its own; for example, 10 categories give 3 rows.
        getBinding().rvMenu.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        getBinding().rvMenu.addItemDecoration(CommonDecoration(25, 0))
        getBinding().rvMenu.adapter = problemAdapter
        // The position indexes the list most recently set by the classifyModel observer. The click
        // does nothing when the host activity is not a HelpCenterActivity.
        problemAdapter.setOnItemClickListener { _, _, position ->
            if (activity is HelpCenterActivity) {
                val activity: BaseActivity<*, *> = activity as HelpCenterActivity
                val title = problemAdapter.data[position]
                activity.changeFragment(HelpTitleListFragment.newInstance(title.id), true)
            }
        }
        (getProblemViewModel()?.model as CommonProblemModel?)?.problemFAQ?.observe(this, Observer { data ->
            data as List<FAQEntity>
            // Every problemFAQ emission rebuilds the navigator, the page fragments and the pager
            // adapter from scratch. With isAdjustMode false, titles keep their own widths instead
            // of being spread evenly across the strip.
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isAdjustMode = false
            val fragments = ArrayList<Fragment>()
            // One ProblemListFragment is made per FAQ entry and gets that entry under
            // "question_data". Because tabs and pages both follow this list's order, tab i and
            // page i always refer to the same entry. An empty list gives no tabs and no pages.
            for (i in data.indices) {
                val item = data[i]
                val myFragment = ProblemListFragment()
                val args = Bundle()
                args.putSerializable("question_data", item)
                myFragment.arguments = args
                fragments.add(myFragment)
            }
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed 12dp lineWidth set below, not at
                    // the width of the title.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 4.25).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(3.0f)
                    indicator.setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                    return indicator
                }

                override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionTextSizePagerTitleView(context)
                    simplePagerTitleView.text = data[i].faqClassifyName
                    simplePagerTitleView.textSize = 15f
                    simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.cl_9)
                    simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.cl_3)
                    // Clicking tab i selects page i in the pager.
                    simplePagerTitleView.setOnClickListener { getBinding()?.problemPager?.currentItem = i }
                    return simplePagerTitleView
                }
            }
            getBinding()?.problemTabs?.navigator = commonNavigator
            // The adapter only hands back the fragments already built, by position.
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps setUserVisibleHint callbacks for pages that are
            // not current.
            getBinding()?.problemPager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }
            // Binding forwards the pager's scroll and selection events to the tab strip so the
            // indicator follows swipes. It runs after both the navigator and the adapter have been
            // assigned.
            ViewPagerHelper.bind(getBinding()?.problemTabs, getBinding()?.problemPager)
        })//获取帮助中心FAQ
        (getProblemViewModel()?.model as CommonProblemModel?)?.classifyModel?.observe(this, Observer {
            // The emitted value is cast to a MutableList of ClassifyItem, and setList replaces the
            // grid's data wholesale.
            problemAdapter.setList(it as MutableList<ClassifyItem>)
        })//获取帮助中心分类
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0
    }
}
