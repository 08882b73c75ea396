/*
 * Help search screen: a keyword that is typed or tapped goes to the view model's search, and each
 * result list that arrives on the model's searchResult LiveData replaces the history list on
 * screen. Search history is a list of strings saved as JSON under one key in the default MMKV
 * store. It is loaded once in initData and saved again after each typed search or deleted entry.
 * The two lists take turns being visible: clearing the input shows the history, and each delivered
 * result shows the results.
 */
package com.raldezo.dividedroad.mvvm.ui.help

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.FeedbackActivity
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemViewModel
import com.raldezo.dividedroad.databinding.ActivityHelpSearchBinding
import com.raldezo.dividedroad.mvvm.ui.help.adapter.HelpHistoryAdapter
import com.raldezo.dividedroad.mvvm.ui.help.adapter.HelpSearchResultAdapter
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

import java.util.LinkedList

import net.lucode.hackware.magicindicator.buildins.UIUtil

class HelpSearchActivity : BaseActivity<CommonProblemViewModel, ActivityHelpSearchBinding>() {

    private val historyAdapter = HelpHistoryAdapter()

    private val resultAdapter = HelpSearchResultAdapter()

    /**
     * ViewModelProviders returns the same activity-scoped instance on every call, so the view and
     * model set in initData stay in place across the many getViewModel() calls here.
     */
    override fun getViewModel(): CommonProblemViewModel {
        return ViewModelProviders.of(this)[CommonProblemViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().setView(this)
        // The model must be assigned before the observe call at the end of initData; otherwise
        // model?.searchResult is null and results are never shown.
        getViewModel().model = CommonProblemModel()
        binding.tvFeedback.setOnClickListener { v -> onViewClicked(v) }
        binding.tvSearch.setOnClickListener { v -> onViewClicked(v) }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rvHistory.layoutManager = LinearLayoutManager(getContext())
        binding.rvHistory.adapter = historyAdapter

        val doHistoryTv = AppCompatTextView(getContext())
        doHistoryTv.textSize = 12F
        doHistoryTv.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_3))
        doHistoryTv.text = "清空记录"
        doHistoryTv.gravity = Gravity.CENTER
        doHistoryTv.setPadding(0, UIUtil.dip2px(getContext(), 15.0), 0, 0)
        // Clears both the visible list and the stored key, so the next launch also starts with an
        // empty history.
        doHistoryTv.setOnClickListener {
            historyAdapter.setList(null)
            getDefaultMMKV().removeValueForKey("data_cache_help_history")
            ToastUtils.showShortToast("搜索历史已清空")
        }
        historyAdapter.setFooterView(doHistoryTv)
        // Tapping a history entry passes false, so the search runs without reordering or saving
        // the history again.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val key = historyAdapter.getItem(position)
            binding.etHelpSearch.setText(key)
            performSearch(key, false)
        }
        historyAdapter.addChildClickViewIds(R.id.iv_history)
        // Deleting one entry saves the remaining list right away, so the removal is kept after a
        // relaunch.
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_history) {
                historyAdapter.removeAt(position)
                updateKeyWordList(historyAdapter.data)
            }
        }

        binding.rvQuestion.layoutManager = LinearLayoutManager(getContext())
        binding.rvQuestion.adapter = resultAdapter
        val emptyViews = LayoutInflater.from(getContext()).inflate(R.layout.view_train_no_data, null)
        val tvText = emptyViews.findViewById<AppCompatTextView>(R.id.tv_text)
        tvText.text = "没有搜索到您想要的问题哦~"
        tvText.textSize = 13F
        tvText.typeface = Typeface.DEFAULT
        // The adapter shows this view whenever a delivered result list is empty.
        resultAdapter.setEmptyView(emptyViews)

        // When nothing is stored, decodeString yields null, Gson returns null for a null string,
        // and the adapter gets an empty LinkedList instead.
        val list: MutableList<String>? =
            Gson().fromJson(getDefaultMMKV().decodeString("data_cache_help_history"), object : TypeToken<List<String>>() {}.type)
        historyAdapter.setList(list ?: LinkedList())

        // Returns true only when a non-blank search was run; blank input and other IME actions
        // return false and get the default handling.
        binding.etHelpSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.etHelpSearch.text.toString()
                if (keyword.isNotBlank()) {
                    performSearch(keyword, true)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.etHelpSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only the blank case is handled here; typing alone never shows the results list,
            // which becomes visible only when a result arrives.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    binding.rvHistory.visibility = View.VISIBLE
                    binding.rvQuestion.visibility = View.GONE
                }
            }
        })
        getViewModel().model?.searchResult?.observe(this, Observer { bean ->
            binding.rvQuestion.visibility = View.VISIBLE
            binding.rvHistory.visibility = View.GONE
            resultAdapter.setList(bean)
        })
    }

    /**
     * For typed searches (isManualSearch true) the keyword moves to the front of the history and
     * is saved, e.g. history [a, b, c] with keyword b becomes [b, a, c]; in every case the keyword
     * is then passed to the view model's search.
     */
    private fun performSearch(keyword: String, isManualSearch: Boolean) {
        if (isManualSearch) {
            if (historyAdapter.data.contains(keyword)) {
                historyAdapter.remove(keyword)
            }
            historyAdapter.addData(0, keyword)
            val list = historyAdapter.data
            // Keep the keyword only once, at the front of the saved history
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == keyword) {
                    iterator.remove()
                }
            }
            list.add(0, keyword)
            updateKeyWordList(list)
        }
        getViewModel().search(keyword)
    }

    /**
     * Writes the list as a JSON array string, replacing whatever was saved under the history key.
     */
    private fun updateKeyWordList(it: MutableList<String>) {
        val gson = Gson().toJson(it, object : TypeToken<List<String>>() {}.type)
        getDefaultMMKV().encode("data_cache_help_history", gson)
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.tv_feedback -> {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            R.id.tv_search -> {
                val text = binding.etHelpSearch.text.toString()
                // Blank text returns before the tracking properties are attached and before any
                // search runs.
                if (text.isBlank()) return
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA5B7C7"))
                performSearch(text, true)
            }
        }
    }
}
