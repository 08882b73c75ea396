/*
 * A course search screen with a search box, a wrapped list of earlier keywords and a paged list of
 * results. The keywords are saved in MMKV as one JSON string list, under a key the caller passes
 * in. A keyword from the keyboard's search action or the search icon goes through performSearch,
 * which moves it to the front of the history. A tapped history chip is searched without
 * reordering. performSearch then sets the view model's keyword and asks it to refresh. Results
 * arrive through the courseListResponse observer, and finishNetwork settles the refresh layout and
 * footer from hasNextPage.
 */
package com.raldezo.dividedroad.mvvm.ui.learn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.databinding.ActivityLearnSearchBinding
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.home.adapter.VideoSearchHistoryAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.adapter.LearnAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.DeleteCourseDialog
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.LearnButton
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnSearchModel
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * The activity is its own refresh and load-more listener, so pull-down and pull-up gestures reach
 * onRefresh and onLoadMore.
 */
class LearnSearchActivity : BaseActivity<LearnSearchViewModel, ActivityLearnSearchBinding>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the keywords newest first; its data list is exactly what saveKeyWords writes back to
     * MMKV.
     */
    var historyAdapter = VideoSearchHistoryAdapter()
    var resultAdapter = LearnAdapter()
    /**
     * Set from the launching intent in initData; it is null when the intent has no "history_key"
     * extra.
     */
    var historyKey: String? = ""

    /**
     * Stops both refresh and load-more animations, then lets hasNextPage decide whether load-more
     * stays on and whether an "all shown" footer appears.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh()
        if (viewModel.hasNextPage) {
            binding?.refreshLayout?.finishLoadMore(true)
            binding?.refreshLayout?.setEnableLoadMore(true)
            resultAdapter.removeAllFooterView()
        } else {
            binding?.refreshLayout?.finishLoadMore(true)
            binding?.refreshLayout?.setEnableLoadMore(false)
            // The hasFooterLayout check keeps repeated last-page responses from stacking several
            // footers.
            if (resultAdapter.hasFooterLayout() != true) {
                val view = LayoutInflater.from(context).inflate(R.layout.view_footer_home_page_free_course, binding?.rvSearchResult, false)
                view?.run {
                    findViewById<AppCompatTextView>(R.id.tv_footer)?.text = "已显示全部 ~"
                }
                resultAdapter.addFooterView(view)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_learn_search
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Falls back to 0 when the launcher passed no type.
        viewModel.type = intent.getIntExtra("type", 0)
        historyKey = intent.getStringExtra("history_key")
        viewModel.model = LearnSearchModel()
        // Each view model gets this activity as iView so it can call back here.
        // ViewModelProviders.of(this) returns one instance per class for this activity, so later
        // lookups get these same objects.
        viewModel.iView = this
        listViewModel.iView = this
        val courseViewModel = ViewModelProviders.of(this).get(CourseViewModel::class.java)
        courseViewModel.iView = this
        val showCourseChapterMenuListViewModel = ViewModelProviders.of(this).get(ShowCourseChapterMenuListViewModel::class.java)
        showCourseChapterMenuListViewModel.iView = this

        binding.setVariable(BR.listener, View.OnClickListener { view ->
            onViewClicked(view)
        })
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit hides the results and reshows the history panel when history is non-empty.
            // Typing therefore returns to the history view until the next search runs.
            override fun afterTextChanged(s: Editable?) {
                if (historyAdapter.data != null && historyAdapter.data.size > 0) {
                    binding.clSearchHistory.visibility = View.VISIBLE
                } else {
                    binding.clSearchHistory.visibility = View.GONE
                }
                binding.clSearchResult.visibility = View.GONE

                if (!TextUtils.isEmpty(s?.toString())) {
                    binding.ivClear.visibility = View.VISIBLE
                    binding.ivSearch.isSelected = true
                } else {
                    binding.ivClear.visibility = View.INVISIBLE
                    binding.ivSearch.isSelected = false
                }
            }
        })
        // Returns true only when a non-blank keyword was searched; other actions or blank input
        // return false and fall through to default handling.
        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = binding.edSearch.text.toString().trim()
                if (!input.isBlank()) {
                    performSearch(input, true)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        // 搜索历史的相关设置
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rvHistory.run {
            this.layoutManager = layoutManager
        }
        // Registers the delete icon so its taps go to the child-click listener instead of the
        // item-click listener.
        historyAdapter.addChildClickViewIds(R.id.iv_delete)
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.iv_delete -> {
                    // After removal the shortened list is persisted; if it becomes empty,
                    // saveKeyWords also hides the history panel.
                    historyAdapter.removeAt(position)
                    historyAdapter.notifyDataSetChanged()
                    saveKeyWords(historyAdapter.data)
                }
            }
        }
        // setText fires afterTextChanged, which hides the results; they reappear when the observer
        // receives the new response. Passing false leaves the history order unchanged.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            binding.edSearch.setText(historyAdapter.data[position])
            performSearch(historyAdapter.getItem(position), false)
        }
        binding.rvHistory.run {
            this.adapter = historyAdapter
        }

        // decodeString yields null when nothing is stored. Gson returns null for null input, so
        // the elvis operator turns a first visit into an empty list.
        val matchVideoHistory = getDefaultMMKV().decodeString(historyKey)
        val beans = Gson().fromJson<MutableList<String>>(matchVideoHistory, object : TypeToken<MutableList<String>>() {}.type) ?: mutableListOf()
        if (beans.isNotEmpty()) {
            binding.clSearchHistory.visibility = View.VISIBLE
            historyAdapter.setList(beans)
        } else {
            binding.clSearchHistory.visibility = View.GONE
        }


        // 刷新加载更多的相关设置
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        // The adapter shows this view whenever its result list is empty, including after
        // setList(null).
        val emptyView = View.inflate(this, R.layout.view_no_data_new, null)
        val desText: TextView = emptyView.findViewById(R.id.tv_des)
        desText.text = "暂无您想要的内容哦~"
        resultAdapter.let {
            it.setEmptyView(emptyView)
            it.setItemClickListener(object : LearnAdapter.OnItemViewClickListener {
                override fun onItemClick(item: CourseListResponse.CourseBagInfo) {

                }

                override fun onButtonClick(type: Int, item: CourseListResponse.CourseBagInfo) {
                    // Looks up the activity-scoped CourseViewModel, the same instance that got
                    // iView in initData.
                    LearnButton.adapterItemButton(this@LearnSearchActivity, listViewModel, ViewModelProviders.of(this@LearnSearchActivity).get(CourseViewModel::class.java), type, item)
                }

                override fun onChapterClick(courseId: String, chapterCatId: String) {
                    listViewModel.courseVideoInfo(this@LearnSearchActivity, courseId, chapterCatId)
                }

                override fun onItemContentClick(courseBagInfo: CourseListResponse.CourseBagInfo) {
                    ShowCourseChapterMenuListActivity.launchChapterMenu(
                        this@LearnSearchActivity,
                        courseBagInfo.courseId,
                        courseBagInfo.lastLearnChapterCats?.chapterCatsInfoId,
                        false,
                        courseBagInfo.title
                    )
                }

                override fun onTouchStateChanged(isTouching: Boolean) {

                }
            })
        }
        binding.rvSearchResult.run {
            this.layoutManager = LinearLayoutManager(this@LearnSearchActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = resultAdapter
        }

        // Every response hides history and shows the result panel. Page 1 replaces the list and
        // later pages append. For example, a new search at page 1 with 10 items shows 10, and a
        // load-more at page 2 with 10 more shows 20.
        viewModel.courseListResponse.observe(this, Observer {
            val list = it as List<CourseListResponse.CourseBagInfo>?
            binding.clSearchHistory.visibility = View.GONE
            binding.clSearchResult.visibility = View.VISIBLE
            if (viewModel.page == 1) {
                if (list == null || list.isEmpty()) {
                    resultAdapter.setList(null)
                } else {
                    resultAdapter.setList(list)
                }
            } else {
                resultAdapter.addData(list!!)
            }
        })
    }

    /**
     * Looked up again on each access, but the provider hands back the same activity-scoped
     * instance every time.
     */
    val listViewModel: ListViewModel
        get() = ViewModelProviders.of(this).get(ListViewModel::class.java)

    override fun getViewModel(): LearnSearchViewModel {
        return ViewModelProviders.of(this).get(LearnSearchViewModel::class.java)
    }

    /**
     * With isSave the keyword ends up first and appears only once. For example, history [a,b,c]
     * and search "b" skips the add, the loop removes b giving [a,c], then add(0) gives [b,a,c]. A
     * new "d" is added, removed by the loop, then re-added, giving [d,a,b,c].
     */
    fun performSearch(search: String, isSave: Boolean) {
        if (isSave) {
            if (!historyAdapter.data.contains(search)) {
                binding.clSearchHistory.visibility = View.VISIBLE
                historyAdapter.addData(0, search)
            }
            val iterator = historyAdapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == search) {
                    iterator.remove()
                }
            }
            historyAdapter.data.add(0, search)
            historyAdapter.notifyDataSetChanged()
            saveKeyWords(historyAdapter.data)
        }
        // The keyword must be set before refreshData so the refresh request searches for it. Later
        // pull gestures reuse the same keyword.
        viewModel.keyword = search
        viewModel.refreshData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel?.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel?.loadMoreData()
    }

    /**
     * 点击监听
     */
    fun onViewClicked(view: View?) {
        // Reached through the BR.listener click handler that initData binds into the layout.
        when (view?.id) {
            R.id.iv_toolbar_back -> {
                finish()
            }

            R.id.iv_clear -> {
                // Clearing the text fires afterTextChanged, which hides the clear icon and the
                // results.
                binding.edSearch.setText("")
            }

            R.id.iv_search -> {
                val search = binding.edSearch.text.toString().trim()
                if (!search.isBlank()) {
                    performSearch(search, true)
                }
            }

            R.id.iv_clear_history -> {
                // The confirm action empties the adapter and deletes the MMKV entry itself,
                // instead of saving an empty list. A later decodeString then returns null and is
                // handled as empty.
                val dialog = context?.let { DeleteCourseDialog(it) }
                dialog?.setInfo("是否清空搜索历史？")
                dialog?.setCancelAction({
                    dialog?.dismiss()
                })
                dialog?.setOkAction({
                    dialog?.dismiss()

                    historyAdapter.setList(null)
                    binding.clSearchHistory.visibility = View.GONE
                    getDefaultMMKV().removeValueForKey(historyKey)
                }, "确认")
                XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(dialog).show()
            }
        }
    }

    /**
     * 保存最近
     */
    fun saveKeyWords(beans: MutableList<String>?) {
        // Only hides the panel for an empty list; the list is still written, so an empty list is
        // stored as a JSON empty array.
        if (beans.isNullOrEmpty()) {
            binding.clSearchHistory.visibility = View.GONE
        }
        getDefaultMMKV().encode(historyKey, Gson().toJson(beans, object : TypeToken<MutableList<String>>() {}.type))
    }

    companion object {
        /**
         * The only entry point shown here; it supplies both extras that initData reads, and
         * history_key picks which saved keyword list this screen uses.
         */
        fun start(packageContext: Context, type: Int, history_key: String) {
            val intent = Intent(packageContext, LearnSearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("history_key", history_key)
            packageContext.startActivity(intent)
        }
    }
}
