/*
 * Keeps and shows a list of past search keywords. initData sets up click handling, a wrapping
 * flexbox layout and the adapter listeners. It then loads the history from MMKV, stored as a Gson
 * JSON string list under cacheKey, and shows or hides the history panel to match. Deleting one
 * entry rewrites the stored list through updateKeyWordList, while the clear button first asks for
 * confirmation in an XPopup dialog. Tapping an entry passes the keyword to the host, but only when
 * the host is a SyncSearchActivity; otherwise the safe casts make it do nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentSyncSearchBinding
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.adapter.SyncSearchHistoryAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.HistoryDeleteDialog
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
class SyncSearchFragment : BaseFragment<FragmentSyncSearchBinding>() {

    /**
     * The history JSON is stored under this key: initData reads it, updateKeyWordList rewrites it
     * and the clear action removes it.
     */
    private var cacheKey = "data_cache_sync_search"
    var historyAdapter = SyncSearchHistoryAdapter()

    override fun onLayout(): Int = R.layout.fragment_sync_search

    override fun initData() {
        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })

        // A wrapping row lets the keyword entries fill from left to right and continue onto new
        // lines.
        val manager = FlexboxLayoutManager(context)
        // == FlexDirection.ROW;主轴为水平方向，起点在左端
        manager.flexDirection = FlexDirection.ROW
        // == FlexWrap.WRAP;按正常方向换行
        manager.flexWrap = FlexWrap.WRAP
        binding.rvHistory.layoutManager = manager

        historyAdapter.apply {
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        historyAdapter.removeAt(position)
                        historyAdapter.notifyDataSetChanged()
                        // The adapter's remaining list is saved right after the removal, so the
                        // stored history matches what is shown.
                        updateKeyWordList(historyAdapter.data)
                    }
                }
            }
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            (activity as? SyncSearchActivity)?.binding?.edSearch?.setText(historyAdapter.data[position])
            (activity as? SyncSearchActivity)?.search(historyAdapter.data[position])
        }
        binding.rvHistory.adapter = historyAdapter

        // When the key is absent, decodeString gives null and Gson returns null for a null string,
        // so the elvis falls back to an empty list and the panel stays hidden.
        val jsonList = getDefaultMMKV().decodeString(cacheKey)
        val cacheList = Gson().fromJson<List<String>>(
            jsonList,
            object : TypeToken<List<String>>() {}.type
        ) ?: mutableListOf()
        if (cacheList.isNotEmpty()) {
            binding.clSearchHistory.visibility = View.VISIBLE
            historyAdapter.setList(cacheList)
        } else {
            binding.clSearchHistory.visibility = View.GONE
        }
    }

    fun updateKeyWordList(keyList: MutableList<String>?) {
        // A null list is still written, as the JSON "null", which initData reads back as an empty
        // list.
        if (keyList.isNullOrEmpty()) {
            binding.clSearchHistory.visibility = View.GONE
        }
        getDefaultMMKV().encode(cacheKey, Gson().toJson(keyList, object : TypeToken<List<String>>() {}.type))
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_clear_history -> {
                // If the fragment has no context, dialog stays null and every setter below is
                // skipped.
                var dialog: HistoryDeleteDialog? = context?.run { HistoryDeleteDialog(this) }
                dialog?.setInfo("是否清空搜索历史？")
                dialog?.cancelString = "取消"
                dialog?.cancelListener = View.OnClickListener {
                    dialog?.dismiss()
                }
                dialog?.okString = "确认"
                // Removing the key, not just emptying the adapter, means the next initData finds
                // no history and keeps the panel hidden.
                dialog?.okListener = View.OnClickListener {
                    dialog?.dismiss()
                    historyAdapter.setList(null)
                    binding.clSearchHistory.visibility = View.GONE
                    getDefaultMMKV().removeValueForKey(cacheKey)
                    ToastUtils.showShortToast("搜索历史已清空")
                }
                XPopup.Builder(context).apply {
                    popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                }.asCustom(dialog).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
