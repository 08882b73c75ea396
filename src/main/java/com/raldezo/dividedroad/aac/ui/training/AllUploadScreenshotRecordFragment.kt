/*
 * Shows a user's uploaded screenshot records for one status in a pull-to-refresh list, and lets
 * records be selected and deleted. Two view models work together: a fragment-scoped one loads and
 * deletes records and publishes a ListModel, and an activity-scoped one holds an isCanSelect flag
 * shared with the host screen. initData reads the arguments set by newInstance, wires the list
 * observer, the refresh callbacks and the selection-mode observer, then requests the first load.
 * Clicks on rows, select icons and the delete button all go through handleItemClick.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.R
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.ui.adapter.NormalAdapter
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenShotRecordBean
import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenshotRecordModel
import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenshotRecordViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.UploadScreenshotRecordViewModel
import com.raldezo.dividedroad.databinding.FragmentAllUploadScreenShotRecordLayoutBinding
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class AllUploadScreenshotRecordFragment : BaseFragment<FragmentAllUploadScreenShotRecordLayoutBinding>() {


    /**
     * Both are filled from the fragment arguments in initData, are null before that, and are
     * forwarded unchanged to list and delete requests.
     */
    var userId: String? = null
    var status: String? = null
    /**
     * Kept so onDestroyView can detach exactly the observer that initData registered on the
     * activity-scoped flag.
     */
    private var canSelectObserver: Observer<Boolean>? = null
    /**
     * Scoped to the host activity, so every fragment in that activity that reads this getter gets
     * the same instance and sees the same isCanSelect flag; the lookup is repeated on each access.
     */
    val uploadRecordViewModel: UploadScreenshotRecordViewModel
        get() = ViewModelProviders.of(requireActivity()).get(UploadScreenshotRecordViewModel::class.java)

    /**
     * Scoped to this fragment, so each fragment instance keeps its own list state.
     */
    val allUploadRecordViewModel: AllUploadScreenshotRecordViewModel
        get() = ViewModelProviders.of(this).get(AllUploadScreenshotRecordViewModel::class.java)


    override fun onLayout(): Int {
        return com.raldezo.dividedroad.R.layout.fragment_all_upload_screen_shot_record_layout
    }


    companion object {
        /**
         * Stores status and userId as arguments rather than fields so they survive fragment
         * recreation; initData reads them back under the same keys.
         */
        fun newInstance(status: String, userId: String): AllUploadScreenshotRecordFragment {
            val args = Bundle()
            args.putString("status", status)
            args.putString("userId", userId)
            val fragment = AllUploadScreenshotRecordFragment()
            fragment.arguments = args
            return fragment
        }

    }

    fun handleItemClick(view: View?) {
        when (view?.id) {
            R.id.ll_root -> {
                // Row views carry their record as the tag; a missing tag ends the click with no
                // action.
                val record = view.tag as AllUploadScreenShotRecordBean? ?: return
                // The unread count is cleared before the detail screen opens, so the full-list
                // redraw drops the unread marker at once.
                record.unreadMessage = 0
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
                val intent = android.content.Intent(
                    context,
                    ItemUploadScreenShotDetailActivity::class.java
                )
                intent.putExtra("userId", userId)
                intent.putExtra("id", record.id)
                startActivity(intent)
            }
            com.raldezo.dividedroad.R.id.iv_select -> {
                val tag = view?.tag as AllUploadScreenShotRecordBean? ?: return
                (allUploadRecordViewModel.model?.listModel?.getValue() as ListModel?)?.select(tag)
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
            com.raldezo.dividedroad.R.id.btn_del -> {


                val uploadIds = ArrayList<String>()
                (allUploadRecordViewModel.model?.listModel?.getValue() as ListModel?)?.let {
                    for (i in 0 until (it.selected?.size ?: 0)) {
                        val ScreenShotRecordBean = it.selected!![i] as AllUploadScreenShotRecordBean?
                        if (ScreenShotRecordBean == null || !TextUtils.isEmpty(ScreenShotRecordBean.reviewStatusStr) && ScreenShotRecordBean.reviewStatusStr == "待审核") {
                            continue
                        }
                        uploadIds.add(ScreenShotRecordBean.id)
                    }
                }
                // No delete request is made when nothing qualified, for example when every
                // selected record is still pending review.
                if (!EmptyUtil.isListEmpty(uploadIds)) {

                    // The current selection-mode flag is passed with status and userId and may be
                    // null if the shared model has no value yet.
                    allUploadRecordViewModel.uploadRecorddelete(
                        status,
                        userId,
                        uploadIds,
                        uploadRecordViewModel.model?.isCanSelect?.value
                    )
                }
            }
            else -> {
            }
        }

    }

    override fun initData() {
        userId = arguments?.getString("userId")
        status = arguments?.getString("status")
        // Status "0" never shows the bottom action bar; the selection observer repeats this check
        // so toggling selection mode cannot reveal it.
        if ("0" == status) {
            binding.bottom.visibility = View.GONE
        } else {
            binding.bottom.visibility = View.VISIBLE
        }

        allUploadRecordViewModel.setView(this)
        // A fresh model is assigned before observing because the observer attaches to this model's
        // listModel; replacing the model afterwards would leave the observer on the old LiveData.
        allUploadRecordViewModel.model = AllUploadScreenshotRecordModel()
        allUploadRecordViewModel.model?.listModel?.observe(this, Observer<ListModel> { listModel ->
            FZDLogUtil.logDebug("调用方法回调")
            val data =
                allUploadRecordViewModel.model?.datas?.getValue() as? BaseListModel<*>?

            if (data != null && data.hasNextPage == true) {
                binding?.refreshLayout?.setEnableLoadMore(true)
            } else {
                binding?.refreshLayout?.setEnableLoadMore(false)
            }

            // The adapter is built on the first emission and reused afterwards, with its list
            // swapped for the new ListModel.
            if (binding?.recyclerView?.adapter is NormalAdapter) {
                //刷新数据
                val adapter = binding?.recyclerView?.adapter as NormalAdapter
                adapter.list = listModel
                adapter.notifyDataSetChanged()
            } else {
                binding?.recyclerView?.setHasFixedSize(true)
                binding?.recyclerView?.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding?.recyclerView?.adapter = NormalAdapter(
                    listModel,
                    true,
                    View.OnClickListener {
                        handleItemClick(it)

                    })


            }

            // Listener and data bean are rebound on every emission so the layout's own views use
            // the latest ListModel, and executePendingBindings applies them immediately.
            binding.setVariable(BR.listener, View.OnClickListener {
                handleItemClick(it)

            })
            binding.setVariable(BR.dataBean, listModel)
            binding.executePendingBindings()
        })



        binding?.refreshLayout?.setRefreshHeader(ClassicsHeader(getActivity()))
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(getActivity()))
        // Pull-down calls loadRecords with isRefresh true and pull-up calls it with false.
        binding?.refreshLayout?.setOnRefreshListener { it ->
            loadRecords(true)
        }
        binding?.refreshLayout?.setOnLoadMoreListener { it ->
            loadRecords(false)
        }

        binding?.refreshLayout?.setEnableAutoLoadMore(false)//关闭自动加载功能

        // The observer is tied to the activity's lifecycle rather than this fragment's, so it
        // is removed explicitly when this fragment's view is destroyed.
        canSelectObserver = Observer<Boolean> {

            if ("0" == status) {
                binding.bottom.visibility = View.GONE
            } else {
                // Entering selection mode sets del and select on the current ListModel and shows
                // the bar; leaving clears both flags and the selection, so earlier picks are not
                // carried into the next session. The check-all box is unchecked either way.
                if (it) {
                    allUploadRecordViewModel.model?.listModel?.getValue()?.del = true
                    allUploadRecordViewModel.model?.listModel?.getValue()?.select = true
                    binding?.bottom?.visibility = View.VISIBLE
                    binding?.checkAllBox?.isChecked = false
                } else {
                    allUploadRecordViewModel.model?.listModel?.getValue()?.del = false
                    allUploadRecordViewModel.model?.listModel?.getValue()?.select = false
                    allUploadRecordViewModel.model?.listModel?.getValue()?.selected?.clear()
                    binding?.checkAllBox?.isChecked = false
                    binding?.bottom?.visibility = View.GONE
                }
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
        uploadRecordViewModel.model?.isCanSelect?.observe(requireActivity(), canSelectObserver!!)





        // The initial load is requested as a refresh.
        loadRecords(true)




        binding.checkAllBox.setOnCheckedChangeListener { _, isChecked ->
            val listModel = allUploadRecordViewModel.model?.listModel?.getValue() as ListModel?
            if (listModel != null) {
                if (isChecked) {
                    // Check-all replaces the selection with every current item; this throws if
                    // items is null.
                    allUploadRecordViewModel.model?.listModel?.getValue()?.selected?.clear()
                    allUploadRecordViewModel.model?.listModel?.getValue()?.selected?.addAll(listModel.items!!)
                } else {
                    allUploadRecordViewModel.model?.listModel?.getValue()?.selected?.clear()
                }
            }
            // The list is redrawn even when no ListModel exists yet.
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }


        FZDLogUtil.logDebug("status:$status")


    }


    /**
     * Passes the shared isCanSelect value as it stands at call time, which may be null.
     */
    fun loadRecords(isRefresh: Boolean) {
        allUploadRecordViewModel.uploadRecordList(
            userId,
            status,
            isRefresh,
            uploadRecordViewModel.model?.isCanSelect?.value
        )
    }


    /**
     * Stops both the refresh and the load-more indicators, since either kind of request may have
     * just completed.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh(true)
        binding?.refreshLayout?.finishLoadMore()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field is cleared after removal so a recreated view registers a fresh observer in
        // initData.
        canSelectObserver?.let { uploadRecordViewModel.model?.isCanSelect?.removeObserver(it) }
        canSelectObserver = null

    }
}
