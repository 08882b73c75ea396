/*
 * Shows one subject's practice error items as a paged list, with a choice of textbook version and
 * a mode for selecting and deleting items. initData copies the arguments into the view model and
 * picks a version. It then wires the adapter, observers and listeners, and its final autoRefresh
 * starts the first load through onRefresh and viewModel.refreshData. Results come back through
 * synchronizedPracticeResponse, where page 1 replaces the list and later pages append. Edit mode
 * comes from the host activity's ivEdit state or a FavoriteEditStatusEvent, and turns off
 * load-more and pull-to-refresh. A delete sends the comma-joined errorTocIds to
 * viewModel.delError, and the deleteTag observer then reloads from page one.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SynchronizedPracticeResponse
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.databinding.FragmentSynchronizedPracticeBinding
import com.raldezo.dividedroad.event.FavoriteEditStatusEvent
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest
import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.entity.VersionVOList
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.favorite.ErrorQuestionAndFavoriteActivity
import com.raldezo.dividedroad.mvvm.ui.favorite.adapter.SynchronizedPracticeAdapter
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.SynchronizedPracticeViewModel
import com.raldezo.dividedroad.mvvm.ui.train.TrainConfirmDialog
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectVersion
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class SynchronizedPracticeFragment : BaseFragment<FragmentSynchronizedPracticeBinding>(),
    View.OnClickListener, OnRefreshListener, OnLoadMoreListener, PageScreenAutoTracker {

    companion object {
        /**
         * The type is only put into the bundle when it is non-null, so a null type arrives in
         * initData as a missing key.
         */
        fun newInstance(errorSubject: ErrorSubjectRequest?, type: Int?) = SynchronizedPracticeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("errorSubject", errorSubject)
                type?.let { putInt("type", it) }
            }
        }
    }

    /**
     * Each access calls ViewModelProviders again, but the provider returns the same
     * fragment-scoped instance, so page, type and selectVersion persist between accesses.
     */
    val viewModel: SynchronizedPracticeViewModel
        get() = ViewModelProviders.of(this).get(SynchronizedPracticeViewModel::class.java)
    /**
     * The adapter holds selectedPositions and isEditMode, and the fragment reads and changes both
     * from several places.
     */
    var adapter = SynchronizedPracticeAdapter()
    /**
     * Built lazily on first access in initData; it stays null if the fragment has no activity at
     * that moment, and every later use goes through a safe call.
     */
    val selectVersionDialog by lazy {
        activity?.let { DialogSelectVersion(it) }
    }

    /**
     * Refresh simply follows enabled, but load-more needs both enabled and a next page. For
     * example, enabled true with hasNextPage false leaves load-more off.
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        binding.layRefresh.setEnableRefresh(enabled)
        if (viewModel.hasNextPage && enabled) {
            binding.layRefresh.setEnableLoadMore(enabled)
        } else {
            binding.layRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Both indicators are closed whichever one was running. Load-more is re-evaluated because
     * hasNextPage may have changed, and edit mode keeps it off.
     */
    override fun finishNetwork() {
        binding?.layRefresh?.apply {
            finishRefresh(true)
            finishLoadMore(true)
            setEnableLoadMore(viewModel.hasNextPage && !adapter.isEditMode)
        }
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.buildFragmentProperties(this, viewModel.errorSubject?.subjectName)
    }

    override fun initData() {
        viewModel.iView = this
        viewModel.errorSubject = arguments?.getSerializable("errorSubject") as ErrorSubjectRequest
        // Bundle.getInt returns 0 for a missing key, so a null type from newInstance becomes 0
        // here. That value matches none of the 1/2/3 click branches, and the header shows the full
        // grade, volume and version text.
        viewModel.type = arguments?.getInt("type")
        // Type 2 hides the version switch, matching the observer, which shows only the grade name
        // for that type.
        if (viewModel.type != null && viewModel.type == 2) {
            binding.tvSwitch.visibility = View.GONE
        }
        //优先使用本地保存且仍可用的版本，否则取第一个版本
        val selectVersionRequest = PreferenceUtil.getObject(viewModel.errorSubject?.subjectId)
        if (selectVersionRequest != null) {
            selectVersionRequest as VersionVOList
            // Versions are matched by versionId through TextUtils.equals, and the stored object
            // itself is what gets assigned.
            viewModel.errorSubject?.versionVOList?.forEach {
                if (TextUtils.equals(selectVersionRequest.versionId, it.versionId)) {
                    viewModel.selectVersion = selectVersionRequest
                }
            }
            if (viewModel.selectVersion == null) {
                viewModel.selectVersion = viewModel.errorSubject?.versionVOList?.get(0)
            }
        } else {
            viewModel.selectVersion = viewModel.errorSubject?.versionVOList?.get(0)
        }
        //列表
        binding.rcvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rcvList.addItemDecoration(
            CommonDecoration(10,0,0,0,20,20)
        )
        binding.rcvList.adapter = adapter

        // Clicks are routed by type: types 1 and 2 open the ten-error answer list with the subject
        // name, and type 3 launches ChallengeActivityNew with the key and 2. Items without an
        // errorTocId are ignored.
        adapter.itemClickListener = object : SynchronizedPracticeAdapter.OnAdapterItemClickListener {
            override fun onAdapterItemClick(view: View, item: SynchronizedPracticeResponse.MyList) {
                if (viewModel.type != null && viewModel.type == 1) {
                    val errorTocId = item.errorTocId
                    if (errorTocId != null) {
                        ExerciseResultAnswerActivity.startTenErrorList(
                            requireContext(),
                            errorTocId,
                            viewModel.errorSubject?.subjectName
                        )
                    }
                }else if (viewModel.type != null && viewModel.type == 2) {
                    val errorTocId = item.errorTocId
                    if (errorTocId != null) {
                        ExerciseResultAnswerActivity.startTenErrorList(
                            requireContext(), errorTocId, viewModel.errorSubject?.subjectName
                        )
                    }
                }else if (viewModel.type != null && viewModel.type == 3) {
                    val errorTocId = item.errorTocId
                    if (errorTocId != null) {
                        context?.let { ChallengeActivityNew.launchByKey(it, errorTocId, 2) }
                    }
                }
            }
        }
        // The header text is rewritten on every emission, including null. A null emission empties
        // the list and asks the host activity to clear its editing state.
        viewModel.synchronizedPracticeResponse.observe(this, Observer {
            if (viewModel.type == null || viewModel.type != 2) {
                binding.tvGradeVersions.text =
                    "${viewModel.getGradeName()}${viewModel.getVolumeName()}・${viewModel.selectVersion?.versionName}"
            }else {
                binding.tvGradeVersions.text=viewModel.getGradeName()
            }
            if (it==null) {
                if (activity is ErrorQuestionAndFavoriteActivity) {
                    (activity as ErrorQuestionAndFavoriteActivity).clearEditing()
                }
                adapter.setList(null)
                return@Observer
            }
            // When the next page arrives with a null list, the early return leaves the data
            // already shown unchanged.
            if (viewModel.page == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list ?: return@Observer)
            }
        })

        // After a successful delete, onRefresh reloads from page one and also clears the now-stale
        // selected positions.
        viewModel.deleteTag.observe(this, Observer {
            ToastUtils.showShortToast("删除成功")
            onRefresh(binding.layRefresh)
        })

        binding.layRefresh.setOnRefreshListener(this)
        binding.layRefresh.setOnLoadMoreListener(this)
        binding.tvSwitch.setOnClickListener(this)
        binding.ivSelect.setOnClickListener(this)
        binding.tvSelect.setOnClickListener(this)
        binding.tvDel.setOnClickListener(this)
        // Confirming a version saves it under the subject's id, so the next initData restores it.
        // autoRefresh then reloads the list with the new version.
        selectVersionDialog?.let {
            it.setClickListener(object : DialogSelectVersion.OnClickClickListener {
                override fun onConfirm(
                    v: View,
                    selectVersion: TrainSelectVersionEntity,
                    bean: TrainSelectEntity
                ) {
                    viewModel.selectVersion =
                        VersionVOList(selectVersion.id, selectVersion.verName)
                    PreferenceUtil.putObject(
                        viewModel.errorSubject?.subjectId,
                        viewModel.selectVersion
                    )
                    binding.layRefresh.autoRefresh()
                    //重新取
                }
            })
        }
        // The fragment can be created while the host is already in edit mode, so its initial state
        // copies the host's ivEdit selection instead of waiting for an event.
        if (activity is ErrorQuestionAndFavoriteActivity) {
            if ((activity as ErrorQuestionAndFavoriteActivity).binding.ivEdit.isSelected) {
                binding.clDel.visibility = View.VISIBLE
                adapter.isEditMode = true
                setLoadMoreEnabled(false)
            } else {
                binding.clDel.visibility = View.GONE
                adapter.isEditMode = false
                setLoadMoreEnabled(true)
            }
        }
        val emptyView = View.inflate(activity, R.layout.view_train_no_data, null)
        val iv_image = emptyView.findViewById<ImageView>(R.id.iv_image);
        val tv_content = emptyView.findViewById<TextView>(R.id.tv_content);
        iv_image.setImageResource(R.drawable.icon_train_no_data)
        tv_content.text = "暂时还没有错题哦～"
        //设置显示的内容
        adapter.setEmptyView(emptyView)
        // EventBus throws in some cases, for example when a subscriber is already registered; such
        // an exception here is only logged.
        try {
            EventBus.getDefault()
                .register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Delete is enabled whenever anything is selected. Select-all is checked only when the
        // selected count equals the list size, so with 3 items, 3 selected checks it and 2 clears
        // it. The isEmpty test keeps it unchecked when the list is empty.
        adapter.selectionChangeListener = {
            val selectedItems = adapter.selectedPositions
            // 当有选中项时启用删除按钮
            binding.tvDel.isEnabled = selectedItems.isNotEmpty()
            if (selectedItems.isEmpty() || selectedItems.size != adapter.data.size) {
                binding.ivSelect.isSelected = false
            } else if (selectedItems.size == adapter.data.size) {
                binding.ivSelect.isSelected = true
            }
        }
        // This has to come after setOnRefreshListener, because autoRefresh delivers the first load
        // through that listener's onRefresh.
        binding.layRefresh.autoRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_switch -> {
                // The delete bar being visible means edit mode is on, and switching versions is
                // blocked then.
                if (binding.clDel.visibility == View.VISIBLE) {
                    ToastUtils.showShortToast("编辑状态不可以切换哦~")
                    return
                }
                val versions = ArrayList<TrainSelectVersionEntity>()
                viewModel.errorSubject?.versionVOList?.forEach {
                    versions.add(
                        TrainSelectVersionEntity(
                            it.versionId!!,
                            "",
                            it.versionName!!,
                            "1", "1", "1"
                        )
                    )
                }
                // With no versions, a toast is shown instead of an empty dialog.
                if (versions.size > 0) {
                    selectVersionDialog?.let {
                        it.versions = versions
                        it.labelPrefix = viewModel.getGradeName()
                        it.labelSuffix = viewModel.getVolumeName()
                    }
                    selectVersionDialog?.show()
                } else {
                    ToastUtils.showShortToast("当前年级没有更多版本了哦~")
                }
            }

            R.id.iv_select,R.id.tv_select -> {
                // Only a tap flips the select-all icon; setAllSelected then applies that state to
                // every item.
                binding.ivSelect.isSelected = !binding.ivSelect.isSelected
                if (binding.ivSelect.isSelected) {
                    setAllSelected(true)
                } else {
                    setAllSelected(false)
                }
            }

            // The selected positions are folded into a comma-separated errorTocId string. For
            // example, positions 0 and 2 with ids 11 and 15 give "11,15", in the iteration order
            // of selectedPositions.
            R.id.tv_del -> {
                // 获取所有选中项的ID
                val selectedIds =
                    adapter.selectedPositions.foldIndexed(StringBuffer()) { index, acc, position ->
                        val item = adapter.getItem(position)
                        val id = item.errorTocId
                        if (index == 0) {
                            acc.append(id)
                        } else {
                            acc.append(",").append(id)
                        }
                    }.toString()
                // Nothing is deleted until OK is pressed in the confirm dialog, which then hands
                // the id string to delError.
                val mFavoriteDialog = activity?.let { TrainConfirmDialog(it) }
                mFavoriteDialog?.setMessageText("是否删除选中的题目？")
                mFavoriteDialog?.setOkButton({
                    mFavoriteDialog.dismiss()
                    viewModel.delError(selectedIds)
                }, "确定")
                mFavoriteDialog?.setCancelButton({
                    mFavoriteDialog.dismiss()
                }, "取消")
                XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(mFavoriteDialog).show()
            }
        }
    }

    /**
     * The positions are cleared first, so selecting all twice does not add duplicate indexes. The
     * per-item isSelect flags are kept in step for the adapter's rendering, and
     * notifyDataSetChanged redraws every row.
     */
    fun setAllSelected(selected: Boolean) {
        val items = adapter.data
        if (selected) {
            adapter.selectedPositions.clear()
            items.forEachIndexed { index, item ->
                item.isSelect = selected
                adapter.selectedPositions.add(index)
            }
        } else {
            adapter.selectedPositions.clear()
            items.forEach {
                it.isSelect = selected
            }
        }
        // The delete button follows the selection: enabled only when at least one item is selected.
        binding.tvDel.isEnabled = adapter.selectedPositions.isNotEmpty()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // This matches the registration in initData and stops events from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 本页事件接收处理
     */
    @Subscribe
    fun onFavoriteEditStatusEvent(event: FavoriteEditStatusEvent) {
        // Status 0 is the edit toggle. Edit mode is entered only when the list has items, but it
        // is left unconditionally; other statuses are ignored.
        when (event.status) {
            //点击编辑
            0 ->
                if (event.selected == true) {
                    if (adapter.data != null && adapter.data.size > 0) {
                        binding.clDel.visibility = View.VISIBLE
                        adapter.isEditMode = true
                        adapter.notifyDataSetChanged()
                        setLoadMoreEnabled(false)
                    }
                } else {
                    adapter.isEditMode = false
                    adapter.notifyDataSetChanged()
                    binding.clDel.visibility = View.GONE
                    setLoadMoreEnabled(true)
                }

            else ->
            {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page one, so returning from an answer or challenge screen shows the
        // current list.
        onRefresh(binding.layRefresh)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The selection is cleared and the listener is run so the delete button and select-all
        // icon reset before the reload. The observer then replaces the list when page is 1.
        adapter.selectedPositions.clear()
        adapter.selectionChangeListener.invoke()
        viewModel.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreData()
    }

    /**
     * No screen URL is reported for page tracking.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    override fun onLayout(): Int {
        return R.layout.fragment_synchronized_practice
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
