/*
 * Shows a list of training questions in a RecyclerView inside a pull-to-refresh layout, in one of
 * two modes chosen from the fragment arguments. In the preset mode the list passed in is shown as
 * is, paging is off, and tapping a row opens TrainHostActivity on that question. In the fetched
 * mode the wrong-exercise endpoint is queried twenty rows at a time by keyword; page 1 replaces
 * the rows and later pages are appended. initData reads the arguments and builds the adapter,
 * which onViewCreated and every later method rely on. While the adapter is in select mode,
 * refresh, load-more and the reload in onResume leave the list alone, and selectAll lets a host
 * mark or unmark every row.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.CommonRvListBinding
import com.raldezo.dividedroad.mvvm.adapter.TrainQuestionListAdapter
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import io.reactivex.disposables.CompositeDisposable
import com.raldezo.dividedroad.mvvm.ext.resColor

class TrainQuestionListFragment : BaseFragment<CommonRvListBinding>() {
    /**
     * Rows for the preset mode, read from the arguments in initData; the fetched mode keeps its
     * rows only in the adapter.
     */
    var trainList: ArrayList<TrainQuestion> = arrayListOf()
    lateinit var adapter: TrainQuestionListAdapter
    private val disposables = CompositeDisposable()
    /**
     * Called after selectAll changes the selection. onViewCreated hands this same function to the
     * adapter, so a listener assigned after that point never reaches the adapter.
     */
    var selectUpdateListener: (() -> Unit) = {}
    /**
     * Next page to request in the fetched mode; 1 means the rows are replaced, and any higher
     * value means they are appended.
     */
    var page = 1
    /**
     * True selects the preset mode; false, which is also the default when the argument is missing,
     * selects the fetched mode.
     */
    var hasInit = false
    var emptyDataDes: String? = ""
    /**
     * Sent as the name filter, with null sent as an empty string.
     */
    var keyWord: String? = null

    companion object {
        /**
         * Builds the fragment for a list supplied by the caller. With hasInit true the list is
         * shown as is; with false the fragment fetches instead and this list is not displayed.
         */
        fun newInstance(
            trainList: ArrayList<TrainQuestion>,
            hasInit: Boolean,
            emptyDataDes: String
        ): TrainQuestionListFragment {
            val args = Bundle()
            args.putSerializable("trainList", trainList)
            args.putBoolean("hasInit", hasInit)
            args.putString("emptyDataDes", emptyDataDes)
            val instance: TrainQuestionListFragment = TrainQuestionListFragment()
            instance.arguments = args
            return instance
        }

        /** The fetched mode: the wrong questions whose name holds keyWord, page by page. */
        fun newInstance(keyWord: String): TrainQuestionListFragment {
            val args = Bundle()
            args.putString("keyWord", keyWord)
            val instance = TrainQuestionListFragment()
            instance.arguments = args
            return instance
        }
    }

    override fun onLayout(): Int {
        return R.layout.common_rv_list;
    }

    override fun initData() {
        // A missing arguments bundle or key gives an empty list rather than null.
        trainList = this.arguments?.getSerializable("trainList") as ArrayList<TrainQuestion>? ?: arrayListOf()
        hasInit = this.arguments?.getBoolean("hasInit", false) ?: false
        emptyDataDes = this.arguments?.getString("emptyDataDes", "") ?: ""
        keyWord = this.arguments?.getString("keyWord")
        binding.rvList.setBackgroundColor(
            resColor(R.color.color_F8F9FF)
        )
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.rvList.layoutManager =
            LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(
            CommonDecoration(
                6,
                6,
                12,
                12,
                16,
                16
            )
        )
        adapter = TrainQuestionListAdapter()

        binding.rvList.adapter = adapter

        // Preset mode: the empty view is set up once here, and no refresh or load-more listener is
        // attached, so the list never reloads.
        if (hasInit) {
            val noDataView = View.inflate(activity, R.layout.view_train_no_data, null)

            val ivImage = noDataView.findViewById<ImageView>(R.id.iv_image)
            val tvDes = noDataView.findViewById<TextView>(R.id.tv_des)
            ivImage.setImageResource(R.drawable.icon_train_no_data)
            tvDes.text = emptyDataDes ?: ""
            adapter.setEmptyView(noDataView)
            adapter.setList(trainList)
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableLoadMore(false)
            // The whole preset list goes along with the tapped index.
            adapter.setOnItemClickListener { adapter, view, position ->
                TrainHostActivity.launchWithQuestions(
                    activity!!,
                    TrainPageType.WRONG_AYALYZE,
                    trainList, position
                )
            }
        } else {
            // The fetched mode always uses this fixed empty-state text and ignores any argument.
            emptyDataDes = "暂时没有错题记录哦～"
            // Read again with an empty default, so the name filter is never null in this mode.
            keyWord = this.arguments?.getString("keyWord", "") ?: ""
            // Each load-more requests the next page. In select mode the spinner is only stopped,
            // so the list does not change under an active selection.
            binding.refreshLayout.setOnLoadMoreListener {
                if (!adapter.selectMode) {
                    page++
                    fetchQuestions()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            // Refresh returns to page 1 and drops the selection before fetching, because page 1
            // replaces every row and the stored positions would no longer match.
            binding.refreshLayout.setOnRefreshListener {
                if (!adapter.selectMode) {
                    page = 1
                    adapter.clearSelection()
                    fetchQuestions()
                } else {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    /**
     * Requests one page of wrong exercises. The observer below reads page when the response
     * arrives to decide between replacing and appending.
     */
    fun fetchQuestions() {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["pageSize"] = "20"
        params["name"] = keyWord ?: ""
        params["exerciseType"] = "1"
        RetrofitHelper
            .getInstance()
            .getApiService(ServiceApi::class.java).fetchWrongExercises(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                disposables.add(disposable)
                showLoading(false)
            }
            .subscribe(
                object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        // Unknown errors show the exception's own message; every other reason
                        // shows its preset text.
                        when (reason) {
                            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                                showMessage(e.message)
                            }
                            else -> {
                                showMessage(reason.text)
                            }
                        }
                    }

                    override fun onFinish() {
                        // Stops the loading dialog and both spinners. requireView throws if the
                        // fragment has no view at this point.
                        ViewLoadingFix.dismiss()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore(true)
                    }

                    override fun onSuccess(model: BaseModel<*>) {
                        if (model.success) {
                            // Unchecked cast. A null data or list leaves the rows unchanged, but
                            // the spinners below are still stopped.
                            val listModel = model.data as BaseListModel<List<TrainQuestion>>?
                            val data = listModel?.list
                            if (data != null) {
                                // Page 1 replaces the rows and rebuilds the empty view. For
                                // example, a refresh that returns 0 rows shows the empty view with
                                // emptyDataDes.
                                if (page == 1) {
                                    val noDataView =
                                        View.inflate(
                                            activity,
                                            R.layout.view_train_no_data,
                                            null
                                        )
                                    val ivImage =
                                        noDataView.findViewById<ImageView>(R.id.iv_image)
                                    val tvDes = noDataView.findViewById<TextView>(R.id.tv_des)
                                    ivImage.setImageResource(R.drawable.icon_train_no_data)
                                    tvDes.text = emptyDataDes ?: ""
                                    adapter.setEmptyView(noDataView)
                                    adapter.setList(data)
                                } else {
                                    // Later pages append: with 40 rows shown and 20 returned for
                                    // page 3, the adapter ends with 60.
                                    val list = adapter.data
                                    list.addAll(data)
                                    adapter.setList(list)
                                }
                            }
                            // Load-more stays enabled only while hasNextPage is true; a missing
                            // list model turns it off.
                            if (this@TrainQuestionListFragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout) != null) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    .finishRefresh(true)
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    .finishLoadMore(true)
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                    .setEnableLoadMore(listModel?.hasNextPage ?: false)
                            }
                        } else {
                            // A response with success false shows the server message and leaves
                            // the rows as they were.
                            showMessage(model.message)
                        }
                    }

                    override fun onToken(errorCode: Int) {
                        // Passes the error code, together with the host activity, to the
                        // two-argument onToken.
                        onToken(activity, errorCode)
                    }
                }
            )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes running requests but keeps the container usable, so fetches made after
        // the view is re-created are still tracked.
        disposables.clear()
    }

    /**
     * Example: with three rows, true marks each row and leaves selectedPositions holding 0, 1 and
     * 2, while false unmarks every row and empties the set.
     */
    fun selectAll(selectAll: Boolean) {
        if (selectAll) {
            adapter.selectedPositions.clear()
            adapter.data.forEachIndexed { index, trainQuestion ->
                trainQuestion.isSelect = selectAll
                adapter.selectedPositions.add(index)
            }
        } else {
            adapter.selectedPositions.clear()
            adapter.data.forEachIndexed { index, trainQuestion ->
                trainQuestion.isSelect = selectAll
            }
        }
        // The listener runs once per call, before the rows are redrawn.
        selectUpdateListener?.invoke()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Only the fetched mode reloads here: every return to the fragment restarts from page 1
        // unless a selection is in progress.
        if (!hasInit) {
            //刷新m数据
            if (!adapter.selectMode) {
                page = 1
                adapter.clearSelection()
                fetchQuestions()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the current function. The adapter must already exist from initData, or this
        // lateinit access throws.
        adapter.selectUpdateListener = selectUpdateListener
    }
}
