/*
 * Shows free courses for one tab in a two-column grid, either from a list passed in the arguments
 * or fetched from the server page by page. initData reads the arguments, sets up the list and
 * refresh layout, and picks one of the two modes. netVideoList does the fetch, replacing the list
 * on page 1 and appending on later pages. The page counter is shared by the refresh and load-more
 * listeners, the refresh event handler and the request callbacks, which step it back when a
 * request fails. EventBus registration follows onResume and onPause, so refresh events reach the
 * fragment only while it is resumed.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import com.raldezo.dividedroad.aac.ui.activity.course.FreeVideoActivity
import com.raldezo.dividedroad.databinding.CommonRvListBinding
import com.raldezo.dividedroad.event.HomeRefreshEvent
import com.raldezo.dividedroad.mvvm.adapter.HomeFreeCourseAdapter
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.raldezo.dividedroad.mvvm.ext.dp

class HomeFreeFragment : RefactorFragment<CommonRvListBinding>(){
    var tabId : String? = null
    /**
     * One-based page number sent with each request, at a fixed page size of 20.
     */
    private var page = 1
    var videoList: ArrayList<CourseFreeResponse>? = null
    private lateinit var adapter : BaseQuickAdapter<Any, BaseViewHolder>

    override fun onLayout() =R.layout.common_rv_list

    override fun initData() {
        tabId  = arguments?.getString("tabId", null)
        arguments?.getInt("pageType")
        // A missing "videoList" argument gives null, which selects the network mode below.
        videoList  = arguments?.getSerializable("videoList") as ArrayList<CourseFreeResponse>?

        //左右外边距
        binding.rvList.layoutParams = (binding.rvList.layoutParams as android.view.ViewGroup.MarginLayoutParams).apply {
            marginStart = 12.dp
            marginEnd = 12.dp
        }
        //布局
        binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 2)
        adapter = HomeFreeCourseAdapter()
        binding.rvList.adapter = adapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))//下拉刷新头

        // Both modes fill the adapter only with CourseFreeResponse items, so the cast matches what
        // setList received.
        adapter.setOnItemClickListener { adapter, _, position ->
            val videoBean = adapter.data[position] as CourseFreeResponse
            val intent = Intent(activity, FreeVideoActivity::class.java)
            intent.putExtra("course", videoBean)
            intent.putExtra("videoId", videoBean.vodTxId)
            intent.putExtra("fromType", "HomeFreeFragment")
            startActivity(intent)
        }
        // With no list passed in, paging is turned on: pull-to-refresh resets to page 1, and
        // load-more advances the page before fetching.
        if(videoList==null){
            binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))//上拉刷新尾
            binding.refreshLayout.setOnLoadMoreListener {
                // For example, loading more from page 2 sets page to 3; if that request fails,
                // onException sets it back to 2.
                page++
                netVideoList()
            }
            binding.refreshLayout.setOnRefreshListener {
                page = 1
                netVideoList()
            }
            netVideoList()
        }else{
            // The passed-in list is shown as it is, with both gestures off. A HomeRefreshEvent can
            // still call netVideoList when tabId is set.
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            val emptyView: View = View.inflate(activity, R.layout.view_train_no_data, null)
            val tvDes = emptyView.findViewById<TextView>(R.id.tv_no_data)
            tvDes.text = "暂无您想要的内容哦~"
            adapter.setEmptyView(emptyView)
            adapter.setList(videoList)
        }
    }

    /**
     * 获取视频列表
     */
    private fun netVideoList() {
        // Without a tabId nothing is requested, so no loading indicator is shown.
        tabId?:return
        DataRepository.apiService.getFreeVideoList(page.toString(), 20.toString(), tabId!!)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object :
            DefaultObserverApp<BaseModel<BaseListModel<List<CourseFreeResponse>>>>() {
            override fun onSuccess(response: BaseModel<BaseListModel<List<CourseFreeResponse>>>) {
                if (response.success) {
                    val data = response.data
                    if (data != null) {
                        val videoList = data.list
                        videoList?.let { list ->
                            if (page == 1) {
                                val emptyView: View = View.inflate(activity, R.layout.view_train_no_data, null)
                                val tvDes = emptyView.findViewById<TextView>(R.id.tv_no_data)
                                tvDes.text = "暂无您想要的内容哦~"
                                adapter.setEmptyView(emptyView)
                                adapter.setList(list)
                            } else {
                                // New items are added to the adapter's current data, which is then
                                // passed back to setList.
                                val oldData = adapter.data
                                oldData.addAll(list)
                                adapter.setList(oldData)
                            }
                        }
                        // Both finish calls run whatever gesture started the request; load-more
                        // stays on only while the server reports hasNextPage.
                        binding.refreshLayout.finishRefresh(true)
                        binding.refreshLayout.finishLoadMore(true)
                        binding.refreshLayout.setEnableLoadMore(data.hasNextPage)
                    } else {
                        val exception = Exception("数据为空")
                        binding.refreshLayout.finishRefresh(true)
                        binding.refreshLayout.finishLoadMore(true)
                    }
                } else {
                    showMessage(response.message)
                }
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                //第 6 种异常原因附带异常信息提示
                if (reason.ordinal == 5) {
                    showMessageCode(reason.text, e.message)
                } else {
                    showMessage(reason.text)
                }
                // Undoes the increment from load-more, and never lets page drop below 1.
                if (page > 1) page--
                binding.refreshLayout.finishRefresh(true)
                binding.refreshLayout.finishLoadMore(true)
            }

            override fun onFinish() {
                // Closes the loading indicator opened in doOnSubscribe.
                hideLoading()
            }

            override fun onToken(lastToken: Int) {
                // Passes the token status on to the fragment's onToken overload, together with the
                // host activity.
                onToken(activity, lastToken)
            }

        })
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    @Subscribe
    fun onHomeRefresh(event: HomeRefreshEvent) {
        // Going back to page 1 makes the fetch replace the list instead of appending to it.
        page = 1
        netVideoList()
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, so events are not delivered while the fragment is
        // paused.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this@HomeFreeFragment)
    }

    companion object
}
