/*
 * Shows a vertical list of knowledge points that is loaded through pull-to-refresh, and opens a
 * detail screen when an item is tapped. initData links the view model back to this activity,
 * builds the list, then calls autoRefresh, which reaches onRefresh and asks the view model for
 * data. Results return through onKnowledgePointsLoaded, which passes them with the refresh layout,
 * no-data text, icon and layout to LoadMoreHelperUtil. The activity also supplies properties to
 * the Sensors page tracker.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge

import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityKnowledgePointBinding
import com.raldezo.dividedroad.mvvm.entity.KnowledgePointEntity
import com.raldezo.dividedroad.mvvm.entity.KnowledgePointItemEntity
import com.raldezo.dividedroad.mvvm.ui.knowledge.adapter.KnowledgePointAdapter
import com.raldezo.dividedroad.mvvm.ui.knowledge.listener.KnowledgeListener
import com.raldezo.dividedroad.mvvm.ui.knowledge.vm.KnowledgePointViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.json.JSONObject

class KnowledgePointActivity :  BaseActivity<KnowledgePointViewModel, ActivityKnowledgePointBinding>(),KnowledgeListener, OnRefreshListener, PageScreenAutoTracker{
    /**
     * Assigned only in initData, so onKnowledgePointsLoaded depends on initData having run first.
     */
    lateinit var adapter: KnowledgePointAdapter

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_knowledge_point
    }

    override fun initData(bundle: Bundle?) {
        // Both links must be set before autoRefresh, or the loaded result has no listener to
        // reach.
        viewModel.iView=this
        viewModel.listener=this
        adapter =  KnowledgePointAdapter()
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvContent.layoutManager = layoutManager
        binding.rcvContent.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.toolbar.setNavigationOnClickListener {
            this.finish()
        }
        adapter.itemClickListener = object :KnowledgePointAdapter.OnItemClickListener{
            override fun onItemClick(item: KnowledgePointEntity,
                                     itemInfo: KnowledgePointItemEntity) {
                // Null ids and names become empty strings, so the detail screen always gets
                // non-null values.
                KnowledgePointInfoActivity.actionStart(context,itemInfo.id?:"",itemInfo.name?:"",item.subjectId?:"",item.subjectName?:"")
            }

        }
        // Triggers the first load through onRefresh without a user gesture; it comes after
        // setOnRefreshListener, which it needs.
        binding.refreshLayout.autoRefresh()
    }

    override fun getViewModel(): KnowledgePointViewModel {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        return ViewModelProviders.of(this).get(KnowledgePointViewModel::class.java)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Results arrive asynchronously through onKnowledgePointsLoaded, not as a return value.
        viewModel.getKnowledge()
    }

    override fun onKnowledgePointsLoaded(
        loadType: LoadMoreHelperUtil.LoadType,
        total: Int,
        list: MutableList<KnowledgePointEntity>?
    ) {
        LoadMoreHelperUtil.handleLoadResultWithLayout(this, adapter, binding?.refreshLayout, list, loadType,
            "暂时还没有知识点哦～",
            R.drawable.icon_train_no_data,
            R.layout.view_no_data_new, total)
    }

    /**
     * Sensors 埋点数据
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun getScreenUrl(): String? {
        // No screen URL is given to the tracker.
        return null
    }

    companion object {
        /**
         * With a null context, the startActivity call is skipped by the safe call.
         */
        fun start(context: Context?) {
            val intent = Intent(context, KnowledgePointActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
