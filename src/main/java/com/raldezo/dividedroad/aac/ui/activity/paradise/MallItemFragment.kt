/*
 * Shows the goods list for one shop column, with pull to refresh and optional load-more.
 * newInstance stores the column in the arguments, and initData copies it into a fresh
 * MallItemModel held by the fragment's MallItemViewModel. A refresh calls goodsList(true) and a
 * load-more calls goodsList(false). When listModel changes, the observer rebinds the list and
 * turns load-more on or off. finishNetwork stops both the refresh and load-more spinners once a
 * request ends.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ColumnListRequestItem
import com.raldezo.dividedroad.aac.model.response.MallGoodsListResponseItem
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.MallItemModel
import com.raldezo.dividedroad.aac.viewmodel.MallItemViewModel
import com.raldezo.dividedroad.databinding.FragmentMallLayoutBinding
import com.raldezo.dividedroad.wiget.MallItemDecoration
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * A simple [Fragment] subclass.
 * Use the [MallItemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MallItemFragment : BaseFragment<FragmentMallLayoutBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_mall_layout
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MallItemFragment.
         */
        fun  newInstance(item : ColumnListRequestItem): MallItemFragment{
            val fragment = MallItemFragment()
            val args = Bundle()
            // The key "DATA_TAG" must match the one read in initData, or the column is never set
            // on the model.
            args.putSerializable("DATA_TAG",item)
            fragment.arguments = args
            return fragment
        }
    }

    fun getItemViewModel(): MallItemViewModel {
        // ViewModelProviders scopes the view model to this fragment, so every call returns the
        // same instance and all calls in this class share one model.
        return ViewModelProviders.of(this)[MallItemViewModel::class.java]
    }


    override fun initData() {
        FZDLogUtil.logDebug("MallItemFragment---initData$this")
        getItemViewModel().model = MallItemModel()
        getItemViewModel().setView(this)

        // If there are no arguments, columnListRequestItem is left unset on the new model.
        arguments?.let {
            getItemViewModel().model?.columnListRequestItem =
                it.getSerializable("DATA_TAG") as ColumnListRequestItem?
        }


        // Binds whatever listModel holds now, which may be null before the first load, so the
        // layout is set up before any data arrives.
        setupList()

        binding?.refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(context))
        /*关闭上拉加载功能*/
        binding?.refreshLayout?.setEnableLoadMore(false)

        binding?.refreshLayout?.setEnableAutoLoadMore(true)

        /*与观察者绑定就可以自动刷新UI了*/
        getItemViewModel().model?.listModel?.observe(this, Observer {
            val fragment = this@MallItemFragment
            val model = it as ListModel

            // For example, once the last page has loaded, hasNextPage returns false and the footer
            // no longer triggers goodsList(false).
            fragment.binding?.refreshLayout?.setEnableLoadMore(model?.hasNextPage()!!)
            // Rebinds dataBean so the layout shows the list that was just emitted.
            fragment.setupList()
        })

        // Refresh passes true and load-more passes false, so the view model can tell the two
        // requests apart.
        binding!!.refreshLayout.setOnRefreshListener {
            getItemViewModel().goodsList(true)
        }
        binding!!.refreshLayout.setOnLoadMoreListener {
            getItemViewModel().goodsList(false)
        }
        // Only auto-refreshes when no list is held yet. autoRefresh fires the refresh listener
        // above, which calls goodsList(true).
        if (getItemViewModel().model?.listModel?.value == null) {
            binding!!.refreshLayout.autoRefresh()
        }
    }

    fun setupList() {
        /*手动绑定数据*/
        binding!!.setVariable(BR.listener, View.OnClickListener { onClick(it) })
        // Setting the variable on each call replaces the previous list shown by the binding.
        binding!!.setVariable(BR.dataBean, getItemViewModel().model?.listModel?.value)
        binding!!.itemDecoration = MallItemDecoration(context, DividerItemDecoration.VERTICAL)
    }

    private fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_item_root -> {
                // The clicked row's tag is expected to hold its goods item; its id and title
                // become the GOODS_ID and GOODS_TITLE extras for the detail screen.
                val mallGoodsListResponseItem = v?.tag as MallGoodsListResponseItem?
                startActivity(
                    Intent(context, MallDetailsActivity::class.java).also {
                        it.putExtra("GOODS_ID", EmptyUtil.nullToEmpty(mallGoodsListResponseItem?.goodsId))
                        it.putExtra("GOODS_TITLE", EmptyUtil.nullToEmpty(mallGoodsListResponseItem?.goodsTitle))
                    })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        FZDLogUtil.logDebug("MallItemFragment---onDestroyView$this")
        super.onDestroyView()
    }

    override fun onDestroy() {
        FZDLogUtil.logDebug("MallItemFragment---onDestroy$this")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes every time the fragment resumes, including the first resume after initData.
        binding!!.refreshLayout.autoRefresh()
    }

    override fun finishNetwork() {
        // Both finish calls are made because this method does not know whether the request came
        // from a refresh or a load-more.
        binding?.refreshLayout?.finishRefresh(true)
        binding?.refreshLayout?.finishLoadMore()
    }


}
