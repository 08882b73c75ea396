/*
 * Runs a course search screen whose chosen course is handed back to the calling screen. Past
 * keywords are kept newest-first as a JSON string list in the default MMKV store under cacheKey,
 * and are shown as wrapping chips. Submitting a keyword saves it to that history and asks
 * LearnSearchViewModel to refresh. Each emission of courseListResponse replaces or extends the
 * result list depending on viewModel.page. finishNetwork then settles the pull-to-refresh and
 * load-more state. Tapping a result sets RESULT_OK with the item under "courseItem" and finishes.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.app.Activity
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
import androidx.recyclerview.widget.RecyclerView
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
import com.raldezo.dividedroad.databinding.ActivityLearnSearchBinding
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse.CourseBagInfo
import com.raldezo.dividedroad.mvvm.ui.home.adapter.VideoSearchHistoryAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.DeleteCourseDialog
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnSearchModel
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class RemindCourseSearchActivity : BaseActivity<LearnSearchViewModel?, ActivityLearnSearchBinding?>(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Its data list is also the in-memory copy of the search history; every change to it is
     * written back through saveKeyWordList, or the key is removed outright when history is
     * cleared.
     */
    var historyAdapter = VideoSearchHistoryAdapter()
    var courseAdapter = RemindCourseAdapter()
    /**
     * MMKV key holding the history as a JSON array of strings; it is read once in initData and
     * rewritten after each history change.
     */
    private val cacheKey = "REMIND_COURSE_SEARCH_CACHE"

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_learn_search
    }

    override fun getViewModel(): LearnSearchViewModel {
        return ViewModelProviders.of(this).get(LearnSearchViewModel::class.java)
    }

    override fun initData(bundle: Bundle?) {
        viewModel!!.model = LearnSearchModel()
        viewModel!!.setView(this)
        // onViewClicked receives every click bound to the layout's listener variable, so a new
        // button id must be added to its when block.
        binding!!.setVariable(BR.listener, View.OnClickListener {
            this.onViewClicked(it)
        })
        // 输入框文字改变监听
        binding!!.edSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit hides the result panel and falls back to the history panel, shown only if
            // the history has entries; the clear icon and the search icon's selected state follow
            // whether the field is empty.
            override fun afterTextChanged(editable: Editable?) {
                if (historyAdapter.data != null && historyAdapter.data.size > 0) {
                    binding!!.clSearchHistory.visibility = View.VISIBLE
                } else {
                    binding!!.clSearchHistory.visibility = View.GONE
                }
                binding!!.clSearchResult.visibility = View.GONE
                if (!TextUtils.isEmpty(editable?.toString())) {
                    binding!!.ivClear.visibility = View.VISIBLE
                    binding!!.ivSearch.isSelected = true
                } else {
                    binding!!.ivClear.visibility = View.INVISIBLE
                    binding!!.ivSearch.isSelected = false
                }
            }

        })
        // Returning false for other actions or a blank keyword lets the editor handle the action
        // itself; only a non-blank search action is consumed.
        binding!!.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding!!.edSearch.text.toString().trim()
                if (keyword.isNotBlank()) {
                    saveSearchKeyword(keyword, true)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // 历史搜索列表
        val layoutManager = FlexboxLayoutManager(getContext())
        //方向 主轴为水平方向，起点在左端
        layoutManager.flexDirection = FlexDirection.ROW
        //是否换行 按正常方向换行
        layoutManager.flexWrap = FlexWrap.WRAP
        binding!!.rvHistory.layoutManager = layoutManager
        historyAdapter.addChildClickViewIds(R.id.iv_delete)
        // Removing the last chip leaves an empty list, which saveKeyWordList turns into a hidden
        // history panel while still storing the empty list.
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            if (R.id.iv_delete == view.id) {
                historyAdapter.removeAt(position)
                historyAdapter.notifyDataSetChanged()
                saveKeyWordList(historyAdapter.data)
            }
        }
        // setText fires afterTextChanged, which hides the results before the search runs; isSave
        // is false, so the tapped keyword keeps its place in the history.
        historyAdapter.setOnItemClickListener { _, _, position ->
            binding!!.edSearch.setText(historyAdapter.data!![position])
            saveSearchKeyword(historyAdapter.getItem(position), false)
        }
        binding!!.rvHistory.adapter = historyAdapter
        // 初始化搜索历史
        val historyJson: String? = getDefaultMMKV().decodeString(cacheKey)
        // Gson returns null when nothing has been stored yet, so the elvis fallback gives an empty
        // list and the history panel stays hidden.
        val originHistoryList: MutableList<String> =
            Gson().fromJson(historyJson, object : TypeToken<List<String>>() {}.type) ?: ArrayList()
        if (originHistoryList.isNotEmpty()) {
            binding!!.clSearchHistory.visibility = View.VISIBLE
            historyAdapter.setList(originHistoryList)
        } else {
            binding!!.clSearchHistory.visibility = View.GONE
        }
        binding!!.refreshLayout.setOnRefreshListener(this)
        binding!!.refreshLayout.setOnLoadMoreListener(this)
        // The adapter shows this view whenever its list is empty, for example after setList(null)
        // on a first page with no matches.
        val emptyView = View.inflate(this, R.layout.view_no_data_new, null)
        val tvHintText = emptyView.findViewById<TextView>(R.id.tv_des)
        tvHintText.text = "暂无您想要的内容哦~"
        courseAdapter.setEmptyView(emptyView)
        // 搜索结果列表
        binding!!.rvSearchResult.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding!!.rvSearchResult.adapter = courseAdapter
        courseAdapter.listener = object : RemindCourseAdapter.OnItemViewClickListener {
            override fun onCourseSelected(item: CourseBagInfo) {
                // The caller reads the selected CourseBagInfo from the "courseItem" extra of the
                // result Intent.
                setResult(Activity.RESULT_OK, Intent().putExtra("courseItem", item))
                this@RemindCourseSearchActivity.finish()
            }

            override fun onChapterClick(courseId: String, chapterCatId: String) {

            }
        }
        // Page 1 replaces the whole list, so a new keyword drops older results; later pages are
        // appended to what is already shown.
        viewModel!!.courseListResponse.observe(this, Observer { courseList: List<CourseBagInfo>? ->
            binding!!.clSearchHistory.visibility = View.GONE
            binding!!.clSearchResult.visibility = View.VISIBLE
            if (viewModel!!.page == 1) {
                if (courseList == null || courseList.isEmpty()) {
                    courseAdapter.setList(null)
                } else {
                    courseAdapter.setList(courseList)
                }
            } else {
                courseAdapter.addData(courseList!!)
            }
        })
    }

    /**
     * With isSave, the keyword moves to the front without duplicates. For history [a,b,c] and
     * keyword b, the insert is skipped, every b is removed to give [a,c], then b is put first:
     * [b,a,c]. For a new keyword d, the insert gives [d,a,b,c], removal gives [a,b,c], and
     * re-adding gives [d,a,b,c]. In both cases the keyword is then stored on the view model and
     * refreshData runs.
     */
    private fun saveSearchKeyword(keyword: String, isSave: Boolean) {
        if (isSave) {
            if (!historyAdapter.data!!.contains(keyword)) {
                binding!!.clSearchHistory.visibility = View.VISIBLE
                historyAdapter.addData(DEFAULT_POSITION, keyword)
            }
            val list = historyAdapter.data
            val iterator = list!!.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == keyword) {
                    iterator.remove()
                }
            }
            list.add(DEFAULT_POSITION, keyword)
            // The iterator and the list.add call edit the adapter's list directly, without the
            // adapter's own notifications, so a full redraw is needed here.
            historyAdapter.notifyDataSetChanged()
            saveKeyWordList(list)
        }
        viewModel!!.keyword = keyword
        viewModel!!.refreshData()
    }

    /**
     * The history panel is hidden when the list is empty, but the list is still serialized and
     * stored, so a reload reads it back as empty history.
     */
    private fun saveKeyWordList(list: List<String?>?) {
        if (list == null || list.isEmpty()) {
            binding!!.clSearchHistory.visibility = View.GONE
        }
        getDefaultMMKV().encode(cacheKey, Gson().toJson(list, object : TypeToken<List<String>>() {}.type))
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_toolbar_back -> {
                finish()
            }

            R.id.iv_clear -> {
                binding!!.edSearch.text?.clear()
            }

            R.id.iv_search -> {
                val keyword = binding!!.edSearch.text.toString().trim()
                if (keyword.isBlank()) return
                saveSearchKeyword(keyword, true)
            }

            // Confirming empties the adapter, hides the panel and deletes the MMKV key instead of
            // writing an empty list; cancelling only dismisses the dialog.
            R.id.iv_clear_history -> {
                val dialog = getContext()?.let {
                    DeleteCourseDialog(it)
                }
                dialog?.setInfo("是否清空搜索历史？")
                dialog?.setCancelAction({ _: View? -> dialog.dismiss() })
                dialog?.setOkAction({ _: View? ->
                    dialog.dismiss()
                    historyAdapter.apply {
                        setList(null)
                    }
                    binding!!.clSearchHistory.visibility = View.GONE
                    getDefaultMMKV().removeValueForKey(cacheKey)
                }, "确认")
                XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //指定动画
                    .asCustom(dialog!!)
                    .show()
            }
        }
    }

    /**
     * Load-more and pull-to-refresh both go through the view model with its current keyword; new
     * rows arrive through the courseListResponse observer.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel!!.loadMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel!!.refreshData()
    }

    /**
     * The refresh spinner is always stopped. Only hasNextPage == true keeps paging open; false or
     * null marks the end of the data.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh()
        if (viewModel!!.hasNextPage == true) {
            binding?.refreshLayout?.finishLoadMore()
            binding?.refreshLayout?.setEnableLoadMore(true)
            binding?.refreshLayout?.setNoMoreData(false)
            // The "all shown" footer from an earlier last page is removed once more pages are
            // available again.
            header@ run {
                courseAdapter.removeAllFooterView()
            }
        } else {
            binding?.refreshLayout?.setEnableLoadMore(true)
            binding?.refreshLayout?.setNoMoreData(true)
            // The hasFooterLayout check stops repeated end-of-data callbacks from stacking several
            // footers.
            if (!courseAdapter.hasFooterLayout()) {
                val footView = LayoutInflater.from(getContext())
                    .inflate(R.layout.view_footer_home_page_free_course, binding?.rvSearchResult, false)
                val tv_footer = footView?.findViewById<AppCompatTextView>(R.id.tv_footer)
                tv_footer?.text = "已显示全部 ~"
                courseAdapter.addFooterView(footView)
            }
        }
    }

    companion object {
        /**
         * Index 0 is the front of the history, so the newest keyword comes first.
         */
        private const val DEFAULT_POSITION = 0
    }
}
