/*
 * Shows the saved free-course search words as removable tags and hands a tapped word back to
 * FreeCourseSearchActivity.searchKeyWord. The word list lives in the MMKV key
 * data_cache_search_free_course_key_word as JSON, which the activity also writes. It is reloaded
 * into wordList on every onResume, and each local change is written back or the key is removed.
 * wordList and the adapter are changed at the same positions so that tag indices stay aligned.
 */
package com.raldezo.dividedroad.mvvm.ui.freecourse

import android.view.View

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentFreeCourseSearchBinding
import com.raldezo.dividedroad.mvvm.adapter.SearchFreeCourseHistoryAdapter
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.ui.train.TrainConfirmDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.LinkedList
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class FreeCourseSearchHistoryFragment : RefactorFragment<FragmentFreeCourseSearchBinding>() {
    override fun onLayout() = R.layout.fragment_free_course_search
    /**
     * Its indices match adapter positions. The whole list is replaced on each onResume, and the
     * activity edits it in place when a search runs.
     */
    var wordList: LinkedList<String> = LinkedList()
    /**
     * Assigned in initData. onResume calls setList on it, so initData has to run before the first
     * onResume.
     */
    lateinit var mAdapter :SearchFreeCourseHistoryAdapter
    /**
     * The title becomes INVISIBLE and keeps its space, while the clear icon becomes GONE.
     */
    fun updateHistoryVisibility() {
        binding.run {
            if (wordList.isEmpty()) {
                ivClearHistory.visibility = View.GONE
                tvHistoryTitle.visibility = View.INVISIBLE
            } else {
                ivClearHistory.visibility = View.VISIBLE
                tvHistoryTitle.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        binding.run {
            rvHistory.layoutManager = FlexboxLayoutManager(requireActivity())
            mAdapter = SearchFreeCourseHistoryAdapter().also {
                rvHistory.adapter = it
            }
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_del_history -> {
                        // Removing at the same position from the list and the adapter keeps them
                        // aligned. The full remaining list is then saved.
                        wordList.removeAt(position)
                        this@FreeCourseSearchHistoryFragment.mAdapter.removeAt(position)
                        getDefaultMMKV().encode("data_cache_search_free_course_key_word",
                                Gson().toJson(wordList, object : TypeToken<ArrayList<String>>() {}.type))
                        updateHistoryVisibility()
                    }
                    com.raldezo.base.R.id.tv_title -> {
                        // The activity moves the tapped word to the front, saves the history and
                        // shows results.
                        val s = wordList[position]
                        requireActivity().run {
                            if (this is FreeCourseSearchActivity) {
                                searchKeyWord(s)
                            }
                        }
                    }
                }
            }
            ivClearHistory.setOnClickListener {
                val dialog = TrainConfirmDialog(requireActivity())
                dialog.run {
                    setMessageText("是否清空搜索历史？")
                    setOkButton(View.OnClickListener {
                        // Removing the key makes the next onResume decode null and fall back to an
                        // empty list.
                        getDefaultMMKV().removeValueForKey("data_cache_search_free_course_key_word")
                        wordList.clear()
                        binding.ivClearHistory.visibility = View.GONE
                        this@FreeCourseSearchHistoryFragment.mAdapter.setList(wordList)
                        updateHistoryVisibility()
                        dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }, "确定")
                    XPopup.Builder(this@FreeCourseSearchHistoryFragment.context)
                            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                            .asCustom(dialog).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // A missing key gives a null string, and Gson returns null for it, which the next line
        // turns into an empty list.
        val value: LinkedList<String>? = Gson().fromJson(
                getDefaultMMKV().decodeString("data_cache_search_free_course_key_word"),
                object : TypeToken<LinkedList<String>>() {}.type)
        wordList = value ?: LinkedList()
        updateHistoryVisibility()
        mAdapter.setList(wordList)
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
