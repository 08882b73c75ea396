/*
 * Shows the synchronized practice section of the error-question notebook as a tab strip above a
 * ViewPager, with one tab and one page for each error subject. initData attaches the fragment to
 * its ViewModel and observes the subject list. It then asks the ViewModel to load subjects for the
 * "type" argument. A non-empty list builds the navigator and the pager adapter, and a null or
 * empty list shows a no-data message instead. Tab clicks move the pager, and pager events are
 * passed to the tab strip, so both stay on the same index.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentErrorQuestionSynchronizedPracticeBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.ErrorQuestionSynchronizedPracticeViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 错题本的同步练习
 */
class ErrorQuestionSynchronizedPracticeFragment :
    BaseFragment<FragmentErrorQuestionSynchronizedPracticeBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_error_question_synchronized_practice
    }

    override fun initData() {
        viewModel.iView = this
        // If newInstance stored a null type, getInt returns its default of 0 here. The value is
        // null only when the fragment has no arguments at all.
        val type = arguments?.getInt("type")
        // This observer is registered before getErrorSubject is called, so the loaded list arrives
        // here. Each non-empty emission builds a new navigator and a new adapter.
        viewModel.errorSubjectRequest.observe(this, Observer{
            if (it != null&&it.isNotEmpty()){

                val commonNavigator = CommonNavigator(context)
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // The tab count equals the list size, and the pages below are built from
                        // the same list in the same order. Because of this, tab index n always
                        // matches page n.
                        return it.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val commonPagerTitleView = CommonPagerTitleView(context)
                        // The view is inflated without a parent, so the root layout params from
                        // the XML are not applied. CommonPagerTitleView holds the view as its
                        // content.
                        val view = LayoutInflater.from(context).inflate(R.layout.item_textbook_tab_error,null)
                        val tv_tab = view.findViewById<AppCompatTextView>(R.id.tv_tab)
                        tv_tab.text = it[index]?.subjectName
                        commonPagerTitleView.setContentView(view)
                        commonPagerTitleView.setOnPagerTitleChangeListener(object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onDeselected(index: Int, totalCount: Int) {
                                tv_tab.isSelected = false
                            }

                            override fun onSelected(index: Int, totalCount: Int) {
                                // Selection is shown only through the text view's selected state,
                                // because getIndicator returns null and no indicator is drawn.
                                tv_tab.isSelected = true
                            }

                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float,
                                           leftToRight: Boolean) {
                            }

                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float,
                                           leftToRight: Boolean) {
                            }
                        })
                        commonPagerTitleView.setOnClickListener {
                            // Setting the current item fires onPageSelected below, and that call
                            // updates the tab strip's selection.
                            binding.vpContent.currentItem = index
                        }
                        return commonPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator? {
                        return null
                    }
                }
                binding.miTab.setBackgroundColor(Color.WHITE)
                binding.miTab.navigator = commonNavigator
                val fragments = mutableListOf<Fragment>()
                fragments.clear()
                // Each subject is passed to SynchronizedPracticeFragment together with the same
                // type, so every page loads its own subject's questions.
                it.forEach { errorSubject ->
                    fragments.add(
                        SynchronizedPracticeFragment.newInstance(errorSubject,type)
                    )
                }
                // childFragmentManager makes the pages children of this fragment, so they follow
                // this fragment's lifecycle.
                val fragmentPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager,fragments)
                binding.vpContent.adapter = fragmentPagerAdapter
            }else{
                binding.layoutNoData.visibility = View.VISIBLE
                val tv_noData = binding.layoutNoData.findViewById<TextView>(R.id.tv_des)
                tv_noData.text = "暂时还没有错题哦~"
            }
        })
        viewModel.getErrorSubject(type)

        // The safe calls skip forwarding while no navigator is set, which is the case before the
        // first non-empty list or after an empty result.
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.miTab.navigator?.onPageScrolled(position,
                    positionOffset,
                    positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.miTab.navigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.miTab.navigator?.onPageScrollStateChanged(state)
            }
        })
    }

    //定义成员变量 ViewModel
    val viewModel: ErrorQuestionSynchronizedPracticeViewModel
        get() = ViewModelProviders.of(this).get(
            ErrorQuestionSynchronizedPracticeViewModel::class.java)

    companion object {
        // The type is stored with putSerializable and read back in initData with getInt under the
        // same "type" key.
        fun newInstance(type: Int?): ErrorQuestionSynchronizedPracticeFragment {
            val fragment = ErrorQuestionSynchronizedPracticeFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
