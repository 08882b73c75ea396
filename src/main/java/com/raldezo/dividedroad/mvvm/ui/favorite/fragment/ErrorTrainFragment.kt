/*
 * Shows a paged, pull-to-refresh list of practice questions requested with exerciseType 1 and lets
 * the user select rows and delete them on the server after a confirmation dialog. Every resume and
 * pull-to-refresh resets page to 1 and calls loadQuestions, load-more advances page, and a failed
 * load steps page back. Edit mode is first copied from the host activity's edit icon, then toggled
 * by FavoriteEditStatusEvent over EventBus. In edit mode the delete bar is shown and refresh and
 * load-more are turned off. Deleting joins the exerciseLibId of each selected row into one id
 * string, then reloads from page 1.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentErrorTrainBinding
import com.raldezo.dividedroad.event.FavoriteEditStatusEvent
import com.raldezo.dividedroad.mvvm.adapter.TrainQuestionListAdapter
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.favorite.ErrorQuestionAndFavoriteActivity
import com.raldezo.dividedroad.mvvm.ui.train.TrainConfirmDialog
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import java.util.HashMap
import java.util.LinkedList

/**
 * Acts as its own click, refresh and load-more listener; initData attaches it to the views and
 * registers it with EventBus.
 */
class ErrorTrainFragment : BaseFragment<FragmentErrorTrainBinding>(), View.OnClickListener, OnRefreshListener, OnLoadMoreListener, PageScreenAutoTracker {

    companion object {
    }

    /**
     * Holds the rows and the selection, kept in selectedPositions as indexes into adapter.data
     * rather than as question ids.
     */
    private val adapter = TrainQuestionListAdapter()
    /**
     * Collects the subscriptions of both the list request and the delete request so onDestroy can
     * cancel them together.
     */
    private val disposables = CompositeDisposable()

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }

    /**
     * One-based page number sent to the server: onRefresh resets it, onLoadMore increments it, and
     * a failed load decrements it again.
     */
    private var page = 1
    /**
     * Last hasNextPage reported by the server, read by setRefreshEnabled when edit mode ends; it
     * starts true, so leaving edit mode before any response re-enables load-more.
     */
    private var hasNextPage = true

    override fun onLayout(): Int {
        return R.layout.fragment_error_train
    }

    override fun initData() {
        binding.rcvList.setLayoutManager(LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false))
        binding.rcvList.addItemDecoration(CommonDecoration(10, 0, 10, 0, 20, 20))
        binding.rcvList.setAdapter(adapter)
        // refresh listener field and load-more listener
        binding.layRefresh.setOnRefreshListener(this)
        binding.layRefresh.setOnLoadMoreListener(this)

        binding.ivSelect.setOnClickListener(this)
        binding.tvDel.setOnClickListener(this)

        // The fragment may be created while the activity is already in edit mode, and events only
        // report later toggles, so the starting mode is read from the activity's edit icon.
        if (activity is ErrorQuestionAndFavoriteActivity) {
            if ((activity as ErrorQuestionAndFavoriteActivity).binding.ivEdit.isSelected()) {
                binding.clDel.visibility = View.VISIBLE
                adapter.selectMode = true
                setRefreshEnabled(false)
            } else {
                binding.clDel.visibility = View.GONE
                adapter.selectMode = false
                setRefreshEnabled(true)
            }
        }

        // The adapter shows this view whenever its list is empty, for example after setList(null)
        // on an empty first page.
        val emptyView: View = View.inflate(activity, R.layout.view_train_no_data, null)
        val noDataImage = emptyView.findViewById<ImageView>(R.id.iv_image)
        val noDataText = emptyView.findViewById<TextView>(R.id.tv_not)
        noDataImage.setImageResource(R.drawable.icon_train_no_data)
        noDataText.text = "暂时还没有错题哦～"
        adapter.setEmptyView(emptyView)

        // Any exception from register, such as registering a subscriber that is already
        // registered, is printed instead of crashing initData.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Called by the adapter on each selection change. Delete is enabled when at least one row
        // is selected, and the select-all icon is set only when every row is selected: 3 of 3 sets
        // it, while 0 of 0 does not because of the empty check.
        adapter.selectUpdateListener = {
            val selected: LinkedList<Int> = adapter.selectedPositions
            binding.tvDel.setEnabled(!selected.isEmpty())
            if (selected.isEmpty() == false && selected.size == adapter.data.size) {
                binding.ivSelect.setSelected(true)
            } else {
                binding.ivSelect.setSelected(false)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_select -> {
                // The icon is flipped first and its new state decides the direction, so each tap
                // alternates between selecting all rows and clearing the selection.
                v.setSelected(!v.isSelected())
                if (v.isSelected()) {
                    selectAll(true)
                } else {
                    selectAll(false)
                }
            }

            R.id.tv_del -> {
                // These are positions in adapter.data, turned into questions through getItem, so
                // the id order follows the order the positions were added.
                val ids: LinkedList<Int> = adapter.selectedPositions
                var index = 0
                // Builds a comma-separated id list: positions [0, 2] holding exerciseLibId 11 and
                // 35 give "11,35".
                val sb = StringBuffer()
                for (id in ids) {
                    val item: TrainQuestion = adapter.getItem(id)
                    if (index == 0) {
                        sb.append(item.exerciseLibId)
                    } else {
                        sb.append(",").append(item.exerciseLibId)
                    }
                    index++
                }
                val exerciseLibIds = sb.toString()

                val dialog: TrainConfirmDialog? = activity?.let { TrainConfirmDialog(it) }
                dialog?.setMessageText("是否删除选中的题目？")
                dialog?.setOkButton({ v ->
                    dialog?.dismiss()

                    // Uses the id string built before the dialog opened, so the request deletes
                    // exactly the rows selected at that time. On success onRefresh reloads page 1
                    // and clears the selection; on failure the error message is shown.
                    DataRepository.deleteByIds(exerciseLibIds)
                            .compose(RetrofitUtils.handleResult<BaseModel<Any>>())
                            .doOnSubscribe({ disposable: Disposable -> disposables.add(disposable) })
                            .doFinally({  })
                            .subscribe(object:Consumer<BaseModel<Any>>{
                                override fun accept(t: BaseModel<Any>) {
                                    onRefresh(binding.layRefresh)
                                }
                            }, object:Consumer<Throwable>{
                                @Throws(Throwable::class)
                                override fun accept(throwable: Throwable) {
                                    throwable.printStackTrace()
                                    showMessage(throwable.message)
                                }

                            })
                }, "确定")
                dialog?.setCancelButton({ v -> dialog?.dismiss() }, "取消")
                XPopup.Builder(getContext()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(dialog).show()
            }
        }
    }

    /**
     * Returns no screen URL for the tracking interface.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Disposing cancels any pending list or delete request so their callbacks no longer run.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only status 0 is handled. Edit mode is entered only when the list has rows, but it is always
     * left; notifyDataSetChanged redraws every row with or without its selection state.
     */
    @Subscribe
    fun onFavoriteEditStatusEvent(event: FavoriteEditStatusEvent) {
        if (event.status != null && event.status == 0) {
            //点击选择
            if (event.selected == true) {
                val data: List<TrainQuestion> = adapter.data
                if (data != null && data.size > 0) {
                    binding.clDel.visibility = View.VISIBLE
                    adapter.selectMode = true
                    adapter.notifyDataSetChanged()
                    setRefreshEnabled(false)
                }
            } else {
                adapter.selectMode = false
                adapter.notifyDataSetChanged()
                binding.clDel.visibility = View.GONE
                setRefreshEnabled(true)
            }
        }
    }

    /**
     * Reloads on every resume, which returns to page 1 and drops any selection.
     */
    override fun onResume() {
        super.onResume()
        onRefresh(binding.layRefresh)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        adapter.clearSelection()
        loadQuestions()
    }

    /**
     * Does not clear the selection; the next page is appended after the current rows.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadQuestions()
    }

    /**
     * Sends page, a fixed pageSize of 20, an empty name and exerciseType. Each call adds its
     * subscription to disposables and shows the loading overlay when subscribed.
     */
    fun loadQuestions() {
        val params: MutableMap<String, String?> = HashMap()
        params["page"] = page.toString()
        params["pageSize"] = "20"
        params["name"] = ""
        //练习类型 1:错题
        params["exerciseType"] = "1"
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchWrongExercises(params)
                .compose(RetrofitUtils.handleResult<BaseModel<BaseListModel<List<TrainQuestion>>>>())
                .doOnSubscribe({ disposable: Disposable -> disposables.add(disposable); showLoading(false) })
                .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<TrainQuestion>>>>() {
                    override fun onSuccess(response: BaseModel<BaseListModel<List<TrainQuestion>>>) {
                        if (response.success) {
                            // hasNextPage is left unchanged when the response carries no data.
                            response.data?.let { hasNextPage = it.hasNextPage }
                            //需要替换的集合
                            val itemBeanList = response.data?.list
                            // An empty or missing first page clears the adapter and the host
                            // activity then leaves edit mode because nothing is left to select;
                            // an empty later page keeps what was already shown.
                            if (itemBeanList == null || itemBeanList.isEmpty()) {
                                if (page == 1) {
                                    adapter.setList(null)
                                    if (activity is ErrorQuestionAndFavoriteActivity) {
                                        (activity as ErrorQuestionAndFavoriteActivity).clearEditing()
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    adapter.setList(itemBeanList)
                                } else {
                                    // Appends to the adapter's own list and hands that same list
                                    // back through setList.
                                    val oldData: MutableList<TrainQuestion> = adapter.data
                                    oldData.addAll(itemBeanList)
                                    adapter.setList(oldData)
                                }
                            }
                            // Load-more follows the server's hasNextPage; missing data turns it
                            // off.
                            binding.layRefresh?.setEnableLoadMore(response.data?.hasNextPage ?: false)
                        } else {
                            // Stepping back lets the next load-more ask for the same page again: a
                            // failed page 3 leaves page at 2, so the retry requests 3. Page 1
                            // stays at 1.
                            if (page > 1) page--
                            showMessage(response.message)
                        }
                    }

                    // Unknown errors show the throwable's message; every other reason shows its
                    // own text.
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        if (page > 1) page--
                        when (reason) {
                            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                            else -> showMessage(reason.text)
                        }
                    }

                    // Closes the loading overlay and finishes both the refresh and load-more
                    // indicators.
                    override fun onFinish() {
                        ViewLoadingFix.dismiss()
                        binding.layRefresh.finishRefresh(true)
                        binding.layRefresh.finishLoadMore(true)
                    }

                    // Passes the token code to the base class handler together with the host
                    // activity.
                    override fun onToken(code: Int) {
                        onToken(activity, code)
                    }
                })
    }

    /**
     * Selecting fills selectedPositions with every index in order, so 4 rows give [0, 1, 2, 3];
     * deselecting empties it. In both cases each question's isSelect flag is set to match.
     */
    fun selectAll(select: Boolean) {
        val data: List<TrainQuestion> = adapter.data
        if (select) {
            adapter.selectedPositions.clear()
            var index = 0
            for (question in data) {
                question.isSelect = select
                adapter.selectedPositions.add(index++)
            }
        } else {
            adapter.selectedPositions.clear()
            for (question in data) {
                question.isSelect = select
            }
        }

        // Sets the delete button directly because this path does not go through
        // selectUpdateListener.
        binding.tvDel.setEnabled(select)

        adapter.notifyDataSetChanged()

    }

    /**
     * Used to turn refresh off in edit mode, because a refresh clears the selection and reloads
     * the rows.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        binding.layRefresh.setEnableRefresh(enabled)
        // load more stays available only while further pages exist
        if (hasNextPage && enabled) {
            binding.layRefresh.setEnableLoadMore(enabled)
        } else {
            binding.layRefresh.setEnableLoadMore(false)
        }
    }

}
