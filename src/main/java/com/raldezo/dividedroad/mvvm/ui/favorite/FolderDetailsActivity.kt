/*
 * Shows the questions saved in one favorite folder and lets the user reorder them by drag, select
 * several and delete them. initData passes the intent's folder id and title to the view model and
 * sets up the adapter, listeners and LiveData observers. Every resume or pull-to-refresh calls
 * refreshData, and the list that arrives through folderDetailsResponse either fills the adapter
 * or, when empty, ends edit mode. Selection lives in the adapter as selectedPositions plus each
 * item's isSelect flag, and the footer's select-all icon and delete button follow it. A delete
 * joins the selected ids, asks for confirmation, and reloads once deleteTag fires.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FolderDetailsResponse
import com.raldezo.dividedroad.databinding.ActivityFolderDetailsBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.favorite.adapter.FolderDetailsAdapter
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.FolderDetailsModel
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.FolderDetailsViewModel
import com.raldezo.dividedroad.mvvm.ui.train.TrainConfirmDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FolderDetailsActivity :
    BaseActivity<FolderDetailsViewModel, ActivityFolderDetailsBinding>(),
    View.OnClickListener,OnRefreshListener {

    companion object {

    }

    /**
     * One adapter instance holds the list, the selected positions and the edit-mode flag that the
     * rest of the screen reads.
     */
    var adapter: FolderDetailsAdapter = FolderDetailsAdapter()

    override fun initData(bundle: Bundle?) {
        viewModel.model = FolderDetailsModel()
        viewModel.iView = this
        // refreshData is called from onResume and uses these fields, so they are set here first;
        // either extra may be null.
        viewModel.id = intent.getStringExtra("id")
        viewModel.title = intent.getStringExtra("title")
        binding.tvTitle.text = viewModel.title
        binding.rcvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvList.addItemDecoration(CommonDecoration(10, 0, 0, 0, 20, 20))
        binding.rcvList.adapter = adapter
        // Dragging is on even outside edit mode; the end of a drag saves the new order and then
        // switches edit mode on.
        adapter.draggableModule.isDragEnabled = true
        val emptyView = View.inflate(this, R.layout.view_practice_no_data, null)
        emptyView.findViewById<TextView>(R.id.tv_go).setOnClickListener {
            // Closes the favorites screen recorded in ActivityCollector as well as this one, so
            // the user goes back past both.
            ActivityCollector.finishActivity(ErrorQuestionAndFavoriteActivity::class.java.name)
            finish()
        }
        (emptyView.findViewById<View>(R.id.tv_des) as TextView).text = "还没有收藏的题目哦，快去答题收藏吧~"
        (emptyView.findViewById<View>(R.id.tv_go) as TextView).text = "去答题"
        adapter.setEmptyView(emptyView)
        // Rebuilds the footer from selectedPositions: delete is enabled when anything is selected,
        // and select-all is checked only when every row is selected, e.g. 3 of 3 checks it but 2
        // of 3 clears it.
        adapter.selectionChangeListener = {
            val selectedPositions = adapter.selectedPositions
            if (!selectedPositions.isNullOrEmpty()) {
                binding.tvDel.isEnabled = true
                if (selectedPositions.size == adapter.data.size) {
                    if (selectedPositions.size == adapter.data.size) {
                        binding.ivSelect.isSelected = true
                    }
                } else {
                    binding.ivSelect.isSelected = false
                }
            } else {
                binding.tvDel.isEnabled = false
                binding.ivSelect.isSelected = false
            }
        }

        adapter.itemClickListener = object : FolderDetailsAdapter.OnAdapterItemClickListener {
            override fun onAdapterItemClick(v: View, response: FolderDetailsResponse, position: Int) {
                // Opens the answer screen for the whole folder at the tapped position, with an
                // empty id if the folder id is null.
                ExerciseResultAnswerActivity.startActivity(
                    this@FolderDetailsActivity,
                    viewModel!!.id?:"",
                    "collect_list",
                    pos = position,
                    subjectName = response.title
                )
            }

        }

        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener{
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
               // Sends the full reordered data list, not just the moved item.
               viewModel!!.updateUserFavoriteTopicSort(adapter.data)
               if(!binding.ivEdit.isSelected){
                   binding.ivEdit.isSelected = true
                   binding.llExplain.visibility = View.VISIBLE
                   binding.clDel.visibility = View.VISIBLE
                   setRefreshEnabled(false)
                   adapter.isEditMode = true
               }
            }

        })


        viewModel.folderDetailsResponse.observe(this, Observer {
            // A non-empty result replaces the list and clears the old selection, and the listener
            // is run by hand so the footer is reset too.
            if(!it.isNullOrEmpty() && it.size >= 1){
                binding.tvNum.visibility = View.VISIBLE
                binding.tvNum.text = "共" + it.size + "道题"
                adapter.setList(it)
                adapter.selectedPositions.clear()
                adapter.selectionChangeListener.invoke()
            }else{
                // An empty folder leaves edit mode and hides the count and footer; the null list
                // lets the adapter show the empty view.
                if(binding.ivEdit.isSelected){
                    binding.ivEdit.isSelected = false
                    adapter.isEditMode = false
                    setRefreshEnabled(true)
                }
                binding.tvNum.visibility = View.GONE
                binding.clDel.visibility = View.GONE
                binding.llExplain.visibility = View.GONE
                adapter.setList(null)
            }
        })



        viewModel.deleteTag.observe(this, Observer {
            ToastUtils.showShortToast("删除成功")
            // Reloads after a successful delete so the list and count match the server.
            onRefresh(binding.layRefresh)
        })

        viewModel.customizeMenusTag.observe(this, Observer {
            onRefresh(binding.layRefresh)
        })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.layRefresh.setOnRefreshListener(this)
        // The whole folder arrives in one load, so only pull-to-refresh is used.
        binding.layRefresh.setEnableLoadMore(false)

        binding.ivEdit.setOnClickListener(this)
        binding.ivSelect.setOnClickListener(this)
        binding.tvSelect.setOnClickListener(this)
        binding.tvDel.setOnClickListener(this)

    }

    /**
     * 设置全选
     */
    fun setAllSelected(select: Boolean) {
        // Keeps item flags and selectedPositions in step; selecting fills positions 0 to n-1 in
        // order. The selection listener is not called here, so the delete button is set directly
        // below.
        val data = adapter.data
        if (select) {
            adapter.selectedPositions.clear()
            var i=0
            data.forEach {
                it.isSelect = select
                adapter.selectedPositions.add(i)
                i++
            }
        }else{
            adapter.selectedPositions.clear()
            data.forEach {
                it.isSelect = select
            }
        }
        binding.tvDel.isEnabled = select
        adapter.notifyDataSetChanged()
    }

    override fun initView(bundle: Bundle?): Int{
        return R.layout.activity_folder_details
    }

    override fun getViewModel(): FolderDetailsViewModel {
        return ViewModelProviders.of(this).get(FolderDetailsViewModel::class.java)
    }



    /**
     * Refresh is turned off while in edit mode so a reload can't replace the list during
     * selection.
     */
    fun setRefreshEnabled(enabled:Boolean){
        binding.layRefresh.setEnableRefresh(enabled)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which covers the first display and the return from the answer
        // screen.
        onRefresh(binding.layRefresh)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel!!.refreshData()
    }

    /**
     * Stops the pull-to-refresh animation once a request completes.
     */
    override fun finishNetwork() {
        binding.layRefresh.finishRefresh(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_edit -> {
                // Toggles edit mode, showing the hint and footer and letting the adapter redraw
                // rows for selection.
                binding.ivEdit.isSelected = !binding.ivEdit.isSelected
                val select = binding.ivEdit.isSelected
                binding.llExplain.visibility = if(select) View.VISIBLE else View.GONE
                if(select){
                    binding.clDel.visibility = View.VISIBLE
                    adapter.isEditMode = select
                    adapter.notifyDataSetChanged()
                    setRefreshEnabled(false)
                }else{
                    binding.clDel.visibility = View.GONE
                    adapter.isEditMode = select
                    adapter.notifyDataSetChanged()
                    setRefreshEnabled(true)
                }
            }
            R.id.iv_select,
            R.id.tv_select -> {
                // The icon and its label share one handler that flips the select-all state.
                binding.ivSelect.isSelected = !binding.ivSelect.isSelected
                if(binding.ivSelect.isSelected){
                    setAllSelected(true)
                }else{
                    setAllSelected(false)
                }
            }
            R.id.tv_del -> {
                val selectedPositions = adapter.selectedPositions
                // Builds a comma-separated id list in the order of selectedPositions, e.g. items
                // with ids 5 and 9 give "5,9".
                var ids = StringBuffer()
                var i=0
                selectedPositions.forEach {
                    val data = adapter.getItem(it)
                    val id = data.id
                    if(i==0){
                        ids.append(id)
                    }else{
                        ids.append(",").append(id)
                    }
                    i++
                }

                // The delete request is sent only from the OK button; cancel just dismisses.
                val confirmDialog = TrainConfirmDialog(this)
                confirmDialog.setMessageText("是否删除选中的题目？")
                confirmDialog.setOkButton({
                    confirmDialog.dismiss()
                    viewModel!!.detailsDelete(ids.toString())
                }, "确定")
                confirmDialog.setCancelButton({
                    confirmDialog.dismiss()
                }, "取消")
                // The dialog is shown through XPopup with a scale-and-fade animation.
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(confirmDialog)
                    .show()
            }

        }
    }

}
