/*
 * Shows a two-column grid of free courses with pull-to-refresh and load-more, paging through
 * HomeTasteViewModel. Each request gets a fresh HomeTasteItemUpdateData, whose run() redraws the
 * list from the view model's state. The page number lives in a local counter in initData. Both
 * listeners share that counter and copy it into the view model before each request.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewRefreshBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageFreeCourseAdapter
import com.raldezo.dividedroad.mvvm.ui.home.vm.HomeTasteViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import net.lucode.hackware.magicindicator.buildins.UIUtil

class HomeTasteItemFragment :
    BaseFragment<LayoutRecyclerviewRefreshBinding>() {

    /**
     * Looked up on every access. ViewModelProviders scopes the view model to this fragment, so
     * each access returns the same instance while the fragment lives.
     */
    val tasteViewModel: HomeTasteViewModel
        get() {
            val viewModelProvider = ViewModelProviders.of(this)
            return viewModelProvider.get(HomeTasteViewModel::class.java)
        }

    /**
     * Public so HomeTasteItemUpdateData can replace its list and manage its footer.
     */
    val adapter = HomePageFreeCourseAdapter()

    override fun onLayout(): Int  = R.layout.layout_recyclerview_refresh

    override fun initData() {
        // Captured by both listeners below, and copied into tasteViewModel.curPage before each
        // request so the two always agree.
        var curPage = 1

        tasteViewModel.iView = this

        val header = ClassicsHeader(context)
        binding.refreshLayout.setRefreshHeader(header)

        val footer = ClassicsFooter(context)
        binding.refreshLayout.setRefreshFooter(footer)

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1. After two load-mores curPage is 3, and a pull resets
                // both copies to 1.
                curPage = 1
                tasteViewModel.curPage = 1
                tasteViewModel.findFreeCoursePageList(HomeTasteItemUpdateData(this@HomeTasteItemFragment))
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment, so the first load-more after the initial page asks for page 2.
                tasteViewModel.curPage = ++curPage
                tasteViewModel.findFreeCoursePageList(HomeTasteItemUpdateData(this@HomeTasteItemFragment))
            }
        })

        // Adds 16 dp of horizontal padding, converted to pixels, on both sides of the grid.
        binding.rvList.setPadding(UIUtil.dip2px(context, 16.0),0,UIUtil.dip2px(context, 16.0),0)
        binding.rvList.layoutManager = GridLayoutManager(context, 2)
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(CommonDecoration(11, 11))

        // Loads page 1 only after the list is wired up, so the callback has an adapter to fill.
        tasteViewModel.curPage = curPage
        tasteViewModel.findFreeCoursePageList(HomeTasteItemUpdateData(this@HomeTasteItemFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val initialPage = 0
    }

}
