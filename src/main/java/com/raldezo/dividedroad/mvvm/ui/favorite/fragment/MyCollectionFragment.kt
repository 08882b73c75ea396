/*
 * Shows the user's favorite folders from MyCollectionViewModel in a pull-to-refresh,
 * drag-reorderable list, and lets the user create, rename and delete folders through XPopup
 * dialogs. Edit mode follows the host ErrorQuestionAndFavoriteActivity's ivEdit selected state.
 * That state is read at setup, on each list emission and when a drag starts, and it is also pushed
 * in by FavoriteEditStatusEvent over EventBus. Deletes, reorders and dialog saves end in
 * onRefresh, which clears the selection and asks the view model to reload. Multi-selection lives
 * in adapter.selectedPositions, which the select-all toggle, the selection listener and the delete
 * button share.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse
import com.raldezo.dividedroad.databinding.FragmentMyCollectionBinding
import com.raldezo.dividedroad.event.FavoriteEditStatusEvent
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.favorite.ErrorQuestionAndFavoriteActivity
import com.raldezo.dividedroad.mvvm.ui.favorite.FolderDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.favorite.adapter.MyCollectionAdapter
import com.raldezo.dividedroad.mvvm.ui.favorite.dialog.MyCollectionConfirmDialog
import com.raldezo.dividedroad.mvvm.ui.favorite.dialog.MyCollectionFolderDialog
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.MyCollectionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 我的收藏
 */
class MyCollectionFragment : BaseFragment<FragmentMyCollectionBinding>(), View.OnClickListener,
    OnRefreshListener {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Set in onStop and cleared in onResume, so a dialog save made while the fragment is not
     * visible skips its refresh and leaves the reload to onResume.
     */
    private var stopped = false

    private val adapter = MyCollectionAdapter()

    /**
     * Rebuilds selectedPositions from scratch so the indices match adapter.data order; with 3
     * folders it becomes [0,1,2]. Deselecting empties it, and the delete button is enabled only in
     * the select-all case.
     */
    private fun selectAll(selectAll: Boolean) {
        val list = adapter.data

        if (selectAll) {
            adapter.selectedPositions.clear()
            list.forEachIndexed { index, myCollectionResponse ->
                myCollectionResponse.isSelect = selectAll
                adapter.selectedPositions.add(index)
            }
        } else {
            adapter.selectedPositions.clear()
            list.forEach { myCollectionResponse ->
                myCollectionResponse.isSelect = selectAll
            }
        }
        binding.tvDel.isEnabled = selectAll
        adapter.notifyDataSetChanged()
    }

    /**
     * Each access goes through ViewModelProviders.of(this), which returns the same fragment-scoped
     * instance, so observers and calls share one view model.
     */
    private val vm: MyCollectionViewModel
        get() = ViewModelProviders.of(this).get(MyCollectionViewModel::class.java)

    private fun setRefreshEnabled(isEnableRefresh: Boolean) {
        getBinding().layRefresh.setEnableRefresh(isEnableRefresh)
    }

    /**
     * Expects one id or several ids joined by commas. Confirming calls vm.delError, and the result
     * comes back through the deleteTag observer, which shows a toast and refreshes.
     */
    private fun shouDelDialog(selectIds: String) {
        val dialog =
            activity?.let { MyCollectionConfirmDialog(it) }
        dialog?.title = "删除文件夹"
        dialog?.info = "删除后里面的题目也会删除哦！"

        dialog?.okString = "确定"
        dialog?.okListener = View.OnClickListener {
                dialog?.dismiss()
                vm.delError(selectIds)
            }

        dialog?.cancelString = "取消"
        dialog?.cancelListener = View.OnClickListener { dialog?.dismiss() }

        val builder = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)

        builder.asCustom(dialog).show()
    }

    /**
     * A null bean opens the dialog for creating a folder, and a non-null bean opens it for editing
     * that folder. The dialog is destroyed on dismiss, so each call builds a new one.
     */
    private fun showFolderDialog(title: String, bean: MyCollectionResponse?) {
        val dialog = MyCollectionFolderDialog(requireActivity(), title, bean)

        dialog.listener = object : MyCollectionFolderDialog.OnDialogClickListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onSave() {
                dialog.dismiss()
                if (!stopped) {
                    onRefresh(getBinding().layRefresh)
                }
            }
        }

        val builder = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)

        builder.isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    override fun onLayout(): Int {
        return R.layout.fragment_my_collection
    }

    /**
     * Ends the pull-to-refresh animation as successful; it is the BaseFragment hook for when a
     * request finishes.
     */
    override fun finishNetwork() {
        getBinding().layRefresh.finishRefresh(true)
    }


    override fun initData() {
        // Registers this fragment with the view model before any observer or refresh can fire.
        vm.setView(this)
        getBinding().rcvList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        getBinding().rcvList.addItemDecoration(CommonDecoration(10, 0, 15, 0, 20, 20))
        getBinding().rcvList.adapter = adapter

        adapter.draggableModule.isDragEnabled = true
        // A null or empty result makes the host leave edit mode and clears the list so the empty
        // view shows. Both bottom bars are hidden because there is nothing to delete and the empty
        // view has its own create button.
        vm.myCollectionResponse.observe(this, Observer {
            if (it == null || it.size < 1) {
                val activity = activity as? ErrorQuestionAndFavoriteActivity
                activity?.clearEditing()
                adapter.setList(null)
                getBinding().clDel.visibility = View.GONE
                getBinding().clCreate.visibility = View.GONE
                return@Observer
            }

            adapter.setList(it)
            // A new list makes the old positions meaningless, so the selection is reset.
            adapter.clearSelection()

            if (activity !is ErrorQuestionAndFavoriteActivity) return@Observer
            val backView =
                (activity as? ErrorQuestionAndFavoriteActivity)?.getBinding()?.ivEdit

            // A selected ivEdit means the host is editing, so the delete bar replaces the create
            // bar and pull-to-refresh is disabled.
            if (backView?.isSelected == true) {
                getBinding().clDel.visibility = View.VISIBLE
                getBinding().clCreate.visibility = View.GONE
                adapter.isEditMode=true
                setRefreshEnabled(false)
            } else {
                getBinding().clDel.visibility = View.GONE
                getBinding().clCreate.visibility = View.VISIBLE
                adapter.isEditMode=false
                setRefreshEnabled(true)
            }
        })

        // Starting a drag turns on edit mode in both the host and this fragment when it is not
        // already on, so dragging doubles as a way to enter editing.
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                val backView =
                    (activity as? ErrorQuestionAndFavoriteActivity)?.getBinding()?.ivEdit
                if (backView?.isSelected != true) {
                    (activity as? ErrorQuestionAndFavoriteActivity)?.getBinding()?.ivEdit?.isSelected =
                        true
                    getBinding().llExplain.visibility = View.VISIBLE
                    setRefreshEnabled(false)
                    getBinding().clDel.visibility = View.VISIBLE
                    getBinding().clCreate.visibility = View.GONE
                    adapter.isEditMode=true
                }
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {

            }

            // After a drop, adapter.data is already in the new order and is sent as-is; the
            // customizeMenusTag observer then reloads the list.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                vm.customizeMenus(adapter.data)
            }

        })
        vm.customizeMenusTag.observe(this, Observer {
            onRefresh(getBinding().layRefresh)
        })
        vm.deleteTag.observe(this, Observer {
            ToastUtils.showShortToast("删除成功")
            onRefresh(binding.layRefresh)
        })
        getBinding().layRefresh.setOnRefreshListener(this)
        // Only pull-to-refresh is used; load-more paging is switched off.
        getBinding().layRefresh.setEnableLoadMore(false)
        getBinding().ivSelect.setOnClickListener(this)
        getBinding().tvSelect.setOnClickListener(this)
        getBinding().clCreate.setOnClickListener(this)
        getBinding().tvDel.setOnClickListener(this)

        // Opening a folder passes its id and folderName as the "id" and "title" extras; a null
        // bean puts null extras.
        adapter.itemClickListener = object : MyCollectionAdapter.OnItemClickListener {
            override fun onItemClick(bean: MyCollectionResponse?) {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        FolderDetailsActivity::class.java
                    ).putExtra("id", bean?.id)
                        .putExtra("title", bean?.folderName)
                )
            }

            override fun onEditorClick(bean: MyCollectionResponse?) {
                showFolderDialog("编辑收藏夹", bean)
            }

            // A single delete uses the same confirm dialog and server call as a batch delete, with
            // just one id.
            override fun onDeleteClick(bean: MyCollectionResponse?) {
                bean?.id?.let {
                    shouDelDialog(it)
                }
            }
        }

        // Take over the edit state of the host activity
        if (activity is ErrorQuestionAndFavoriteActivity) {
            // Takes over the host's edit state for the initial setup, before the first data
            // emission arrives.
            val selected =
                (activity as? ErrorQuestionAndFavoriteActivity)?.getBinding()?.ivEdit?.isSelected
            if (selected == true) {
                adapter.isEditMode=true
                setRefreshEnabled(false)
            } else {
                adapter.isEditMode=false
                setRefreshEnabled(true)
            }
        }

        // The empty view carries a button that opens the create-folder dialog.
        val view = View.inflate(activity, R.layout.view_practice_no_data, null)
        view.findViewById<TextView>(R.id.tv_go).setOnClickListener {
            showFolderDialog("新建收藏夹", null)
        }

        view.findViewById<TextView>(R.id.tv_des).text = "暂时还没有收藏夹哦～"
        view.findViewById<TextView>(R.id.tv_go).text = "去创建"

        adapter.setEmptyView(view)
        adapter.setEmptyView(view)
        // EventBus throws if this subscriber is already registered; the exception is caught and
        // logged instead of crashing.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Enables delete when anything is selected and ticks select-all when every item is
        // selected; 4 of 4 ticks it, while 3 of 4 or 0 of 0 clears it.
        adapter.selectionChangeListener = {
            val selectList = adapter.selectedPositions
            binding.tvDel.isEnabled = selectList.isNotEmpty()//删除按钮
            if (selectList.isNotEmpty() && selectList.size == adapter.data.size) {
                if (selectList.size == adapter.data.size) {
                    binding.ivSelect.isSelected = true
                }
            } else {
                binding.ivSelect.isSelected = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_select,
            R.id.tv_select -> {
                // Flips the select-all checkbox first, then applies its new state to every item.
                getBinding().ivSelect.isSelected = !getBinding().ivSelect.isSelected
                if (getBinding().ivSelect.isSelected) {
                    selectAll(true)
                } else {
                    selectAll(false)
                }
            }
            R.id.tv_del -> {
                // Joins ids in the order positions were selected; positions holding ids 7 and 9
                // give "7,9". Each position must still be valid in adapter.data.
                val selectList = adapter.selectedPositions
                val stringBuffer = StringBuffer()
                selectList.forEachIndexed { index, position ->
                    val data = adapter.getItem(position) as MyCollectionResponse
                    when (index) {
                        0 -> stringBuffer.append(data.id)
                        else -> stringBuffer.append(",").append(data.id)
                    }
                }
                shouDelDialog(stringBuffer.toString())
            }

            R.id.cl_create -> {
                showFolderDialog("新建收藏夹", null)
            }
        }
    }


    override fun onDestroy() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onFavoriteEditStatusEvent(event: FavoriteEditStatusEvent) {
        // Only events with status 1 are handled. Refresh is toggled before the empty check so
        // pull-to-refresh follows the edit state even when the list is empty, and the bars are
        // left as the data observer set them.
        if (event.status == 1) {
            var dataList = adapter.data

            if (event.selected == true) {
                setRefreshEnabled(false)
                if (dataList == null || dataList.size < 1) {
                    return
                }
                getBinding().llExplain.visibility = View.VISIBLE
                getBinding().clDel.visibility = View.VISIBLE
                getBinding().clCreate.visibility = View.GONE
                adapter.isEditMode=true
                adapter.notifyDataSetChanged()
            } else {
                setRefreshEnabled(true)
                if (dataList == null || dataList.size < 1) {
                    return
                }
                getBinding().llExplain.visibility = View.GONE
                getBinding().clDel.visibility = View.GONE
                getBinding().clCreate.visibility = View.VISIBLE
                adapter.isEditMode=false
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        // Reloads each time the fragment resumes, for example when returning from
        // FolderDetailsActivity.
        onRefresh(getBinding().layRefresh)
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /**
     * Also called directly after saves, deletes and reorders, not only by the pull gesture. The
     * new list comes back through the myCollectionResponse observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.clearSelection()
        vm.refreshData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
