package com.raldezo.dividedroad.mvvm.ui.knowledge

import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.databinding.ActivityKnowledgePointInfoBinding
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.knowledge.adapter.KnowledgePointInfoAdapter
import com.raldezo.dividedroad.mvvm.ui.knowledge.adapter.KnowledgePointInfoGradeAdapter
import com.raldezo.dividedroad.mvvm.ui.knowledge.adapter.KnowledgePointInfoVolumeAdapter
import com.raldezo.dividedroad.mvvm.ui.knowledge.listener.KnowledgeInfoListener
import com.raldezo.dividedroad.mvvm.ui.knowledge.vm.KnowledgePointInfoViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Description:知识点 习题
 */
class KnowledgePointInfoActivity():BaseActivity<KnowledgePointInfoViewModel, ActivityKnowledgePointInfoBinding>(), KnowledgeInfoListener,
    OnRefreshListener, OnLoadMoreListener {
    lateinit var adapterGradeType:KnowledgePointInfoGradeAdapter
    lateinit var adapterVolumeType: KnowledgePointInfoVolumeAdapter
    lateinit var adapter: KnowledgePointInfoAdapter
    override fun initView(viewBundle: Bundle?): Int {
       return R.layout.activity_knowledge_point_info
    }
    override fun getViewModel(): KnowledgePointInfoViewModel {
        // ViewModelProviders.of(this) returns the same instance for this activity on every call,
        // so the many getViewModel() calls below all share one state (ids, listeners).
        return ViewModelProviders.of(this)[KnowledgePointInfoViewModel::class.java]
    }


    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().iView=this
        getViewModel().listener=this
        // Missing extras become "" rather than null, so the view model fields and the header texts
        // set below are never null.
        getViewModel().knowledgeId= intent.getStringExtra("knowledgeId") ?:""
        getViewModel().knowledge = intent.getStringExtra("knowledge")?:""
        getViewModel().subjectId= intent.getStringExtra("subjectId") ?:""
        getViewModel().subject = intent.getStringExtra("subject")?:""
        adapterGradeType = KnowledgePointInfoGradeAdapter()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvGradeType.layoutManager= layoutManager;
        binding.rcvGradeType.adapter=adapterGradeType
        adapterVolumeType=KnowledgePointInfoVolumeAdapter()
        val layoutManager2 = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvVolumeType.layoutManager= layoutManager2;
        binding.rcvVolumeType.adapter=adapterVolumeType

        adapter=KnowledgePointInfoAdapter()
        val layoutManager3 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvContent.layoutManager= layoutManager3;
        binding.rcvContent.adapter=adapter
        binding.tvSubject.text=getViewModel().subject
        binding.tvKnowledge.text=getViewModel().knowledge

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        adapterGradeType.itemClickListener = object : KnowledgePointInfoGradeAdapter.OnItemClickListener {
            override fun onItemClick(item: Grade, position: Int) {
                if(item.whetherDisplay){//未开通的不处理
                    return
                }
                adapterGradeType.selectedGrade=item
                // gradeId is stored before the list refresh below, so the request uses the grade
                // that was just tapped.
                getViewModel().gradeId= adapterGradeType.selectedGrade?.id ?: ""
                adapterGradeType.notifyDataSetChanged()
                // With no volumes the selection and volumeId are cleared to "", so the next
                // request does not carry a volume that belongs to the previously chosen grade.
                if (item.volumeList == null || item.volumeList!!.isEmpty()) {
                    adapterVolumeType.selectedVolume = null
                    getViewModel().volumeId = ""
                    adapterVolumeType.setList(ArrayList())
                } else {
                    // A newly chosen grade always starts on its first volume, whatever
                    // whetherDisplay says. The initial load instead skips flagged volumes.
                    adapterVolumeType.selectedVolume = item.volumeList!![0]
                    getViewModel().volumeId = adapterVolumeType.selectedVolume?.id ?: ""
                    adapterVolumeType.setList(item.volumeList)
                }

                binding.refreshLayout.autoRefresh()

            }
        }
        adapterVolumeType.itemClickListener = object : KnowledgePointInfoVolumeAdapter.OnItemClickListener {
            override fun onItemClick(item: Grade.VolumeBean, position: Int) {
                adapterVolumeType.selectedVolume=item
                getViewModel().volumeId= adapterVolumeType.selectedVolume?.id ?: ""
                adapterVolumeType.notifyDataSetChanged()
                binding.refreshLayout.autoRefresh()
            }
        }

        adapter.itemClickListener = object : KnowledgePointInfoAdapter.OnItemClickListener {
            override fun onItemClick(item: ExeQuestionEntity, position: Int) {
                val courseId = item.courseId ?: ""
                // The whole loaded list and the tapped position are passed, so the answer screen
                // receives every question loaded so far, not just one. A null courseId is sent as
                // "".
                ExerciseResultAnswerActivity.startResult(this@KnowledgePointInfoActivity, courseId, position, adapter.data, item.subjectName)
            }

        }


        // The first grade whose whetherDisplay is false becomes the default. If every grade has it
        // set, nothing is selected, pageIndex stays 0 and the empty state is shown without a
        // request.
        getViewModel().gradeBean.observe(this){
            if(it.isNotEmpty()){
                adapterGradeType.setList(it)
                adapterGradeType.selectedGrade= null
                var pageIndex = 0
                for (i in it.indices) {
                    if (!it[i].whetherDisplay) {
                        adapterGradeType.selectedGrade = it[i]
                        pageIndex = i
                        break
                    }
                }
                if(adapterGradeType.selectedGrade!=null) {
                        getViewModel().gradeId = adapterGradeType.selectedGrade?.id ?: ""
                        adapterGradeType.notifyDataSetChanged()
                        // Volume state is only updated when the selected grade has volumes;
                        // otherwise volumeId keeps its current value.
                        if (adapterGradeType.selectedGrade != null && !adapterGradeType.selectedGrade?.volumeList.isNullOrEmpty()) {
                            val volumeList = adapterGradeType.selectedGrade!!.volumeList!!
                            for (i in volumeList.indices) {
                                if (!volumeList[i].whetherDisplay) {
                                    //选中第一
                                    adapterVolumeType.selectedVolume = volumeList[i]
                                    break
                                }
                            }
                            getViewModel().volumeId = adapterVolumeType.selectedVolume?.id ?: ""
                            adapterVolumeType.setList(adapterGradeType.selectedGrade?.volumeList!!)
                        }

                        binding.refreshLayout.autoRefresh()
                }else {
                    // This goes straight to the loaded callback with an empty list and pageSize
                    // 5000, so the no-data view appears and nothing is fetched.
                    onInfoLoaded(LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,5000, ArrayList())
                }
                //滚动到选中的年级
                if(adapterGradeType.data.size>0){
                    // scrollToPositionWithOffset with offset 0 puts the default grade at the start
                    // of the horizontal strip. When no grade was selected, pageIndex is 0 and the
                    // strip stays at the start.
                    val layoutManager: LinearLayoutManager = binding.rcvGradeType.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(pageIndex, 0)
                }
            }
        }
        // The gradeBean observer is registered before this call, so the first grade list it
        // produces is handled.
        getViewModel().findAllGroup(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getViewModel().loadMoreData()
    }

    override fun onInfoLoaded(
        loadType: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        itemList: MutableList<ExeQuestionEntity>?
    ) {
        // The empty-state text, icon and layout shown when there are no items are set here.
        LoadMoreHelperUtil.handleLoadResultWithLayout(this,adapter,binding?.refreshLayout,itemList,loadType,"暂时还没有知识点哦～",R.drawable.icon_train_no_data,R.layout.view_no_data_new,pageSize)
    }

    companion object {
        fun actionStart(context: Context?, knowledgeId: String, knowledge: String, subjectId: String, subject: String) {
            val intent = Intent(context, KnowledgePointInfoActivity::class.java)
            intent.putExtra("knowledgeId", knowledgeId)
            intent.putExtra("knowledge", knowledge)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("subject", subject)
            context?.startActivity(intent)
        }
    }
}
