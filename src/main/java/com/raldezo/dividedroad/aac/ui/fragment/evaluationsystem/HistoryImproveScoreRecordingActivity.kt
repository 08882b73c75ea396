/*
 * Shows a paged history of evaluation records and lets the user filter it by volume, grade and
 * level. initData sets up the toolbar, binds the list model's LiveData to the layout, connects
 * pull-to-refresh and load-more to findHistoryAddscore, and asks a second view model for the grade
 * options that the filter dialog needs. The three selected* fields are shared state: every fetch
 * passes them, the dialog overwrites them, and onNewIntent resets them to empty strings.
 * finishNetwork closes both refresh indicators and turns load-more off when the model reports no
 * next page. Row clicks reach onViewClick with the row's ListItem stored in the view tag.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ListItem
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.EvaluationSystemDifficultyActivity
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.SelectEvaluationSystemStageDifficultyDialog
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyModel
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyViewModel
import com.raldezo.dividedroad.aac.viewmodel.HistoryImproveScoreRecordingModel
import com.raldezo.dividedroad.aac.viewmodel.HistoryImproveScoreRecordingViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.ActivityHistoryImproveScoreRecordingLayoutBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 测评历史
 */
class HistoryImproveScoreRecordingActivity :
    BaseActivity<HistoryImproveScoreRecordingViewModel, ActivityHistoryImproveScoreRecordingLayoutBinding>(){
    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_history_improve_score_recording_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }

        })

        // The view is attached and a fresh model is created before observing, because the observer
        // below holds the findCheckResportDatas instance of this model; assigning a new model
        // later would leave the observer on the old LiveData.
        viewModel.setView(this)
        viewModel.model = HistoryImproveScoreRecordingModel()
        val findCheckResportDatas = viewModel.model?.findCheckResportDatas
        // Each emission is cast to ListModel and rebound together with the click listener, and
        // executePendingBindings applies the change at once rather than on the next frame.
        findCheckResportDatas?.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                binding.apply {
                    setVariable(BR.dataBean, t as ListModel?)
                    setVariable(BR.listener, object : View.OnClickListener
                    {
                        override fun onClick(v: View?) {

                            onViewClick(v)
                        }


                    })
                    executePendingBindings()
                }

            }

        })
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        //设置下拉刷新监听器
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            // A pull-down refresh passes true with the current filter ids, which stay null until
            // the dialog sets them.
            viewModel.findHistoryAddscore(true,selectedVolumeId, selectedGradeId, selectedLevelId)
        })

        //设置上拉加载更多监听器
        binding.smartRefreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes false where refresh passes true, and uses the same filter ids.
                viewModel.findHistoryAddscore(false,selectedVolumeId, selectedGradeId, selectedLevelId)
            }

        })
        // Binds the LiveData's current value, which may be null, so that dataBean and listener are
        // set before the observer's first emission.
        binding.setVariable(BR.dataBean, viewModel.model?.findCheckResportDatas?.value as ListModel?)
        binding.setVariable(BR.listener, object : View.OnClickListener
        {
            override fun onClick(v: View?) {

                onViewClick(v)
            }


        })
        binding.executePendingBindings()

        // The getter resolves the view model through ViewModelProviders on every access, which
        // returns the same activity-scoped instance, so the model assigned here persists;
        // selectGradeLevel is requested early so that newSelectAreaResponse may already hold a
        // value when the filter icon is tapped.
        difficultyViewModel.model = EvaluationSystemDifficultyModel()
        difficultyViewModel.setView(this)
        difficultyViewModel.selectGradeLevel()


        binding.ivHistoryReport.setOnClickListener {
            // If no grade list has arrived yet, the tap only requests it again and returns, so the
            // user must tap again once it loads.
            val grades: ArrayList<*>? = difficultyViewModel.model?.newSelectAreaResponse?.value as ArrayList<*>?
            if (grades==null){
                difficultyViewModel.selectGradeLevel()
                return@setOnClickListener
            }
            // The callback stores the chosen ids and reloads the first page with them; these ids
            // stay in effect for later refreshes, load-more and onResume.
            SelectEvaluationSystemStageDifficultyDialog(this).targetListner { book, grade, level -> //记录选择的教材年级级别ID
                selectedVolumeId = book
                selectedGradeId = grade
                selectedLevelId = level
                viewModel.findHistoryAddscore(true,selectedVolumeId, selectedGradeId, selectedLevelId)
            }.showSafely()
        }
    }
    /**
     * Filter ids passed by every fetch call: null until the dialog picks values, and empty strings
     * after onNewIntent.
     */
    var selectedVolumeId: String? = null
    var selectedGradeId: String? = null
    var selectedLevelId: String? = null
    override fun getViewModel(): HistoryImproveScoreRecordingViewModel = ViewModelProviders.of(this).get(HistoryImproveScoreRecordingViewModel::class.java) as HistoryImproveScoreRecordingViewModel
    val difficultyViewModel: EvaluationSystemDifficultyViewModel
        get() = ViewModelProviders.of(this).get(EvaluationSystemDifficultyViewModel::class.java) as EvaluationSystemDifficultyViewModel



    /**
     * Stops both the refresh and the load-more animations, whichever one ran. Load-more stays
     * enabled only while hasNextPage is true, and a null model or flag leaves it enabled.
     */
    override fun finishNetwork() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.model?.hasNextPage ?: true)
    }

    /**
     * Dispatches on the view id. Both branches read the row's ListItem from the tag and return
     * silently when none is set. Example: a tv_leve row with learnRate "100" opens
     * EvaluationSystemDifficultyActivity, while "99" only shows a toast.
     */
    fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.cl_root ->{
                val listItem: ListItem? = v?.tag as ListItem?
                if (listItem == null) return
                startActivity(
                    Intent(this, PointsSchemeActivity::class.java).apply {
                        // The ids go through EmptyUtil.nullToEmpty under the keys book, grade and
                        // level, the same keys the other branch uses.
                        putExtra("book", EmptyUtil.nullToEmpty(listItem.volumeId))
                        putExtra("grade", EmptyUtil.nullToEmpty(listItem.gradeId))
                        putExtra("level", EmptyUtil.nullToEmpty(listItem.levelId))
                    })
            }
            R.id.tv_leve ->{
                //进入自测系统点击事件
                val listItem: ListItem? = v?.tag as ListItem?
                if (listItem == null) return
                // A new evaluation is allowed only at a learn rate of 100 or more; below that, a
                // short toast is shown and no activity is started.
                if (Integer.valueOf(listItem.learnRate)>=100){
                    //根据选中的教材去展示具体的等级报告
                    startActivity(
                        Intent(this, EvaluationSystemDifficultyActivity::class.java).apply {
                            putExtra("book", EmptyUtil.nullToEmpty(listItem.volumeId))
                            putExtra("grade", EmptyUtil.nullToEmpty(listItem.gradeId))
                            putExtra("level", EmptyUtil.nullToEmpty(listItem.levelId))
                            // Unlike the cl_root branch, this intent also carries a boolean extra
                            // set to true.
                            putExtra(
                                "HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP",
                                true
                            )
                        })
                }else{
                    ToastUtils.showShortToastIn(this, "观看完知识点视频可重新测评")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and on every return to the foreground, reloading the first page with
        // the current filter so the list reflects changes made in the screens opened from
        // onViewClick.
        viewModel.findHistoryAddscore(true, selectedVolumeId, selectedGradeId, selectedLevelId)
    }

    /**
     * Resets the filter to empty strings rather than null; the onResume that follows then fetches
     * with those empty ids.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectedVolumeId = ""
        selectedGradeId = ""
        selectedLevelId = ""
    }
}
