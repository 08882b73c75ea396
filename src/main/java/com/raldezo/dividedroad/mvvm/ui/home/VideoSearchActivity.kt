/*
 * Runs a video search screen whose keyword history is kept in MMKV as a JSON string list under
 * "data_cache_video_search" and shown as wrapping chips. historyAdapter's data list is the
 * in-memory copy. Each deletion or search rewrites the whole list through saveHistory, and the
 * clear button removes the key. A search starts from the keyboard's search action, the search icon
 * or a tapped chip, and always ends in searchKeyword. That method only swaps the history panel for
 * tvNoData and shows a toast. Emptying the input brings the history panel back.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel
import com.raldezo.dividedroad.databinding.ActivityVideoSearchBinding
import com.raldezo.dividedroad.mvvm.ui.home.adapter.VideoSearchHistoryAdapter
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
class VideoSearchActivity : BaseActivity<BaseViewModel<*>, ActivityVideoSearchBinding>() {
    /**
     * Holds the history with the newest keyword at index 0; its data list is the exact list that
     * saveHistory serializes.
     */
    val historyAdapter = VideoSearchHistoryAdapter()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_search
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The SearchViewModel is scoped to this activity, so it lasts as long as the activity's
        // ViewModelStore does.
        return ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    override fun initData(bundle: Bundle?) {
        val layoutManager =
            FlexboxLayoutManager(context)
        // A row direction with wrapping lets the chips flow onto the next line instead of
        // scrolling sideways.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rvSearchHistory.layoutManager = layoutManager
        // The child click listener below fires only for views registered here, so iv_delete must
        // be added first.
        historyAdapter.addChildClickViewIds(R.id.iv_delete)
        historyAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.iv_delete) {
                    // The removal is saved straight away, so the deleted keyword stays gone after
                    // a restart.
                    historyAdapter.removeAt(position)
                    saveHistory(historyAdapter.data)
                }
            }
        })
        historyAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // setText also runs afterTextChanged, which marks the search icon as selected.
                // Passing cache=false leaves the history order unchanged.
                binding.etSearch.setText(historyAdapter.data[position])
                searchKeyword(historyAdapter.getItem(position), false)
            }
        })
        binding.rvSearchHistory.adapter = historyAdapter
        // When nothing is stored, decodeString gives null and Gson returns null for it, so the
        // elvis operator falls back to an empty list.
        val historyString = getDefaultMMKV().decodeString("data_cache_video_search")
        val oldList: MutableList<String> = Gson().fromJson(
            historyString,
            object : TypeToken<List<String>>() {}.type
        ) ?: mutableListOf()

        historyAdapter.setList(oldList)

        binding.ivClearInput.setOnClickListener { onViewClicked(it) }
        binding.ivSearch.setOnClickListener { onViewClicked(it) }
        binding.ivClear.setOnClickListener { onViewClicked(it) }
        binding.ivBack.setOnClickListener { onViewClicked(it) }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // isBlank treats whitespace-only input as empty, so the history returns and the
                // no-data view hides.
                if (s.toString().isBlank()) {
                    binding.ivSearch.isSelected = false
                    binding.ivClearInput.visibility = View.GONE
                    binding.rlHistory.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE
                } else {
                    binding.ivSearch.isSelected = true
                    binding.ivClearInput.visibility = View.VISIBLE

                }
            }

        })

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false for other actions, or for a blank keyword, leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 搜索键的回调 IME_ACTION_SEARCH
                    val keyword = binding.etSearch.text.toString()
                    if (keyword.isNotBlank()) {
                        searchKeyword(keyword, true)
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * With cache=true the keyword moves to the front with no duplicates. From [a, b, c], searching
     * b gives [a, c] and then [b, a, c]. A new keyword d is first added, removed again by
     * removeIf, then put back at 0, giving [d, a, b, c].
     */
    fun searchKeyword(keyword: String, cache: Boolean) {
        if (cache) {
            if (!historyAdapter.data.contains(keyword)) {
                historyAdapter.addData(0, keyword)
            }
            // This is the adapter's own list changed in place, so notifyDataSetChanged is needed
            // before saving.
            val oldKeyword = historyAdapter.data
            oldKeyword.removeIf { s -> s == keyword }
            oldKeyword.add(0, keyword)
            historyAdapter.notifyDataSetChanged()
            saveHistory(oldKeyword)
        }
        // Runs for every search, cached or not, whatever the keyword.
        binding.rlHistory.visibility = View.GONE
        binding.tvNoData.visibility = View.VISIBLE
        ToastUtils.showShortToast("searching...")
    }

    fun saveHistory(oldList: List<String>) {
        // Uses the same key and list type that initData decodes.
        val newData = Gson().toJson(oldList, object : TypeToken<List<String>>() {}.type)
        getDefaultMMKV().encode("data_cache_video_search", newData)
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_search -> {
                val keyword = binding.etSearch.text.toString()
                if (keyword.isBlank()) {
                    return
                }
                searchKeyword(keyword, true)
            }
            R.id.iv_clear -> {
                // setList(null) empties the adapter. Removing the key makes the next launch fall
                // back to an empty list.
                historyAdapter.setList(null)
                getDefaultMMKV().removeValueForKey("data_cache_video_search")
            }

            R.id.iv_back -> finish()
            R.id.iv_clear_input -> {
                // Clearing the text fires afterTextChanged's blank branch, which shows the history
                // again.
                binding.etSearch.text.clear()
            }
        }
    }

}
