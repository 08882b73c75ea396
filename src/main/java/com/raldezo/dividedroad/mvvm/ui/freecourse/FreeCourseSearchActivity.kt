/*
 * Drives a free-course search screen that switches between a search-history fragment and a
 * search-result fragment held in one container. The history and results views are reused: on
 * creation the activity looks each fragment up by its class-name tag and creates it only if none
 * is found. Typing, the search icon or the keyboard's search action call searchKeyWord, which
 * updates and saves the history list, starts the network search on the result fragment and shows
 * it. The shared flag showingHistory records which fragment is visible. Editing the text while
 * results show, or pressing back, switches to history.
 */
package com.raldezo.dividedroad.mvvm.ui.freecourse

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.widget.addTextChangedListener

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.SoftKeyBoardUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityFreeCourseSearchBinding
import com.raldezo.dividedroad.mvvm.base.LaunchRequestOnSubscribe
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.base.utils.ToastUtils

/**
 * 免费课程搜索
 */
class FreeCourseSearchActivity :
        RefactorActivity<RefactorViewModel, ActivityFreeCourseSearchBinding>() {
    /**
     * The tag lookup lets a recreated activity reuse the fragment the FragmentManager restored,
     * rather than building a second instance next to it.
     */
    val searchHistoryFragment by lazy {
        supportFragmentManager.findFragmentByTag(FreeCourseSearchHistoryFragment::class.java.name)
                as? FreeCourseSearchHistoryFragment ?: FreeCourseSearchHistoryFragment()
    }
    val searchResultFragment by lazy {
        supportFragmentManager.findFragmentByTag(FreeCourseSearchResultFragment::class.java.name)
                as? FreeCourseSearchResultFragment ?: FreeCourseSearchResultFragment()
    }

    override fun setupLayoutId() = R.layout.activity_free_course_search

    override fun initPage(bundle: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This path searches without hiding the soft keyboard. Only the IME search action hides
        // it.
        mBinding.ivSearch.setOnClickListener {
            val s = mBinding.etSearch.text.toString().trim()
            searchKeyWord(s)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //有输入时显示删除按钮，并选中搜索按钮
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivDel.visibility = View.INVISIBLE
                    mBinding.ivSearch.isSelected = false
                } else {
                    mBinding.ivDel.visibility = View.VISIBLE
                    mBinding.ivSearch.isSelected = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //按查询键
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                // Returning true consumes the search action. Any other action returns false so the
                // default editor handling still runs.
                EditorInfo.IME_ACTION_SEARCH -> {
                    val s = mBinding.etSearch.text.toString().trim()
                    searchKeyWord(s)
                    SoftKeyBoardUtils.hideKeyboard(mBinding.etSearch, this@FreeCourseSearchActivity)

                    true
                }

                else -> false
            }
        }
        //输入框变化
        mBinding.etSearch.addTextChangedListener(
                afterTextChanged = {
                    if (!showingHistory) {
                        //输入的时候，显示搜索历史
                        showSearchHistory()
                    }
                })
        // Clearing the text fires both text watchers, so the delete icon hides and, if results
        // were showing, the history view comes back.
        mBinding.ivDel.setOnClickListener {
            mBinding.etSearch.setText("")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //显示搜索历史
        if (!searchHistoryFragment.isAdded) {
            // Both fragments are added in one transaction only on a fresh start. After recreation
            // the restored instances are already added and are found by tag.
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_content, searchHistoryFragment, searchHistoryFragment::class.java.name)
                    .add(R.id.fl_content, searchResultFragment, searchResultFragment::class.java.name)
                    .commit()
        }
        // Starts with history visible and results hidden.
        showSearchHistory()
    }

    /**
     * Back from results returns to history first, and only a back press while history shows leaves
     * the activity.
     */
    override fun onBackPressed() {
        if (!showingHistory) {
            showSearchHistory()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A blank keyword only shows a toast. Otherwise the keyword goes to the front of the history
     * and the result fragment runs the search. Callers pass trimmed input, or a word taken from
     * the history list.
     */
    fun searchKeyWord(keyWord: String) {
        if (!TextUtils.isEmpty(keyWord)) {
            mBinding.etSearch.clearFocus()
            // setText fires the text watcher, which switches to history if results were showing.
            // The transaction at the end of this method reverses that, so showingHistory has to be
            // set false only after this call.
            mBinding.etSearch.setText(keyWord)
            searchHistoryFragment.run {
                //去重
                wordList.removeAll { it == keyWord }
                wordList.addFirst(keyWord)
                // Only the first 10 words are saved, e.g. 11 entries store 10. The in-memory list
                // and the adapter keep all of them until the next onResume reloads from storage.
                val list = if (wordList.size > 10) {
                    wordList.subList(0, 10)
                } else {
                    wordList
                }
                getDefaultMMKV().encode("data_cache_search_free_course_key_word",
                        Gson().toJson(list, object : TypeToken<ArrayList<String>>() {}.type))
                mAdapter.setList(wordList)
                updateHistoryVisibility()

                searchResultFragment.run {
                    searchKeyword = keyWord
                    // Result content is hidden before the request starts. The request is bound to
                    // the result fragment through LaunchRequestOnSubscribe and
                    // NetFreeCourseSearchObserver.
                    binding.clRoot.visibility = View.INVISIBLE
                    DataRepository
                            .apiService
                            .getFreeCourseSearch(searchKeyword)
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe(LaunchRequestOnSubscribe(this))
                            .subscribe(NetFreeCourseSearchObserver(this, this))
                }
                showingHistory = false
                // Here this is the history fragment again, so the transaction hides history and
                // shows results.
                supportFragmentManager
                        .beginTransaction()
                        .hide(this)
                        .show(searchResultFragment)
                        .commit()
            }

        } else {
            ToastUtils.showShortToast("请输入搜索内容")
        }
    }

    /**
     * True while the history fragment is visible. It is read by the text watcher and
     * onBackPressed.
     */
    var showingHistory = true
    fun showSearchHistory() {
        showingHistory = true
        supportFragmentManager
                .beginTransaction()
                .hide(searchResultFragment)
                .show(searchHistoryFragment)
                .commit()
    }
}
