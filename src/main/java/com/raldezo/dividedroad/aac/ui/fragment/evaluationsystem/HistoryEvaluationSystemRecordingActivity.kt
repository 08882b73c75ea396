/*
 * Lists the user's past evaluation reports with pull-to-refresh and load-more paging through
 * HistoryEvaluationSystemRecordingViewModel. Results can be filtered by grade, level and volume
 * ids kept in the activity's fields. The back image opens a stage-difficulty dialog fed by a
 * separate EvaluationSystemDifficultyViewModel, and a selection stores the three ids and reloads
 * with refresh set to true. Tapping a row opens TestingReportActivity for that record.
 * finishNetwork stops the refresh and load-more indicators after a request.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckReport
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.SelectEvaluationSystemStageDifficultyDialog
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyModel
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyViewModel
import com.raldezo.dividedroad.aac.viewmodel.HistoryEvaluationSystemRecordingModel
import com.raldezo.dividedroad.aac.viewmodel.HistoryEvaluationSystemRecordingViewModel
import com.raldezo.dividedroad.databinding.ActivityHistoryEvaluationSystemRecordingLayoutBinding
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader


class HistoryEvaluationSystemRecordingActivity : BaseActivity<HistoryEvaluationSystemRecordingViewModel, ActivityHistoryEvaluationSystemRecordingLayoutBinding>() {

    /**
     * These stay null until the user picks in the dialog, so the first load passes null filters.
     */
    var levelId:String? = null
    var gradeId:String? = null
    var volumeId:String? = null
    companion object {
        const  val defaultIndex =0
    }

    /**
     * Both indicators are stopped whichever one started. Load-more stays enabled only while
     * hasNextPage is true, or when no model exists.
     */
    override fun finishNetwork() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.model?.hasNextPage ?: true)
    }

    override fun initData(bundle: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        viewModel.setView(this)
        // The model must be assigned before its LiveData is observed and before any
        // findCheckReport call uses it.
        viewModel.model = HistoryEvaluationSystemRecordingModel()
        // Each new result rebinds both the data and the click listener so the layout shows the
        // latest list.
        viewModel.model?.findCheckResportDatas?.observe(this, Observer {
            binding.setVariable(BR.dataBean, it)
            binding.setVariable(BR.listener, View.OnClickListener { onViewClick(it) })
            binding.executePendingBindings()
        })
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Refresh passes true, load-more passes false, and both reuse the current filter ids.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.findCheckReport(true,gradeId,levelId,volumeId)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.findCheckReport(false,gradeId,levelId,volumeId)
        }
        viewModel.findCheckReport(true,gradeId,levelId,volumeId)


        // The current value is bound at once, before any response, so the layout may first get
        // null.
        binding.setVariable(BR.dataBean, viewModel.model?.findCheckResportDatas?.value)
        binding.setVariable(BR.listener, View.OnClickListener { onViewClick(it) })
        binding.executePendingBindings()





        // Grade levels are requested at startup so the selection dialog usually has data by the
        // first tap.
        difficultyViewModel.model = EvaluationSystemDifficultyModel()
        difficultyViewModel.setView(this)
        difficultyViewModel.selectGradeLevel()


      binding.backImage.setOnClickListener(View.OnClickListener {
          val data = difficultyViewModel.model?.newSelectAreaResponse?.value
          // If the options have not loaded yet, the tap only asks for them again, and the user
          // must tap once more.
          if (data == null) {
              difficultyViewModel.selectGradeLevel()
              return@OnClickListener
          }
          val dialog = SelectEvaluationSystemStageDifficultyDialog(this@HistoryEvaluationSystemRecordingActivity)
          dialog.callBack = object : SelectEvaluationSystemStageDifficultyDialog.CallBack {
              override fun onSelected(gradeId: String?, levelId: String?, volumeId: String?) {
                  this@HistoryEvaluationSystemRecordingActivity.gradeId =gradeId
                  this@HistoryEvaluationSystemRecordingActivity.levelId =levelId
                  this@HistoryEvaluationSystemRecordingActivity.volumeId =volumeId

                  // A new filter always reloads with refresh set to true, replacing the paged
                  // list.
                  viewModel.findCheckReport(true,this@HistoryEvaluationSystemRecordingActivity.gradeId,this@HistoryEvaluationSystemRecordingActivity.levelId,this@HistoryEvaluationSystemRecordingActivity.volumeId)
              }
          }
          dialog.showSafely()
      })

   }


    /**
     * Every access returns the activity-scoped instance, so the model assigned in initData
     * persists between accesses.
     */
    val difficultyViewModel: EvaluationSystemDifficultyViewModel
        get() = ViewModelProviders.of(this)[EvaluationSystemDifficultyViewModel::class.java]

    @LayoutRes
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_history_evaluation_system_recording_layout

    }


    override fun getViewModel(): HistoryEvaluationSystemRecordingViewModel {
        return ViewModelProviders.of(this)[HistoryEvaluationSystemRecordingViewModel::class.java]
    }
    /**
     * Rows carry their ListBean in view.tag, and only clicks on cl_root are handled.
     */
    fun onViewClick(view: View?) {
        if (view != null && view.id == R.id.cl_root) {
            val listBean = view.tag as FindCheckReport.ListBean?
            if (listBean != null) {
                val  intent = Intent(this@HistoryEvaluationSystemRecordingActivity, TestingReportActivity::class.java)
                // These keys match the ones ConfirmSubmissionDialog uses when it starts
                // TestingReportActivity.
                intent.putExtra("book",EmptyUtil.nullToEmpty(listBean.volumeId))
                intent.putExtra("grade", EmptyUtil.nullToEmpty(listBean.gradeId))
                intent.putExtra("level", EmptyUtil.nullToEmpty(listBean.levelId))
                startActivity(intent)
            } else {
                // This toast is shown when the clicked row has no tag.
                ToastUtils.showShortToastIn(this, "data 为null")
            }
        }
    }
}
