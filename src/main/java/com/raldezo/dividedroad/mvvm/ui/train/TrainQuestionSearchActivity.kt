/*
 * Collects a keyword for the training-question list and keeps a recent-search history. Every entry
 * point (the search button, the keyboard search action and a history tap) goes through
 * searchKeyWord, which reorders the history, saves it to MMKV as a JSON array under
 * SEARCH_KEY_WORD and opens TrainQuestionManageActivity. onResume reloads the stored history into
 * wordList and the adapter each time the screen is shown. The clear icon wipes both the stored
 * history and the list after the user confirms.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.utils.SoftKeyBoardUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTrainQuestionSearchBinding
import com.raldezo.dividedroad.mvvm.adapter.SearchHistoryAdapter
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import java.util.LinkedList
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.base.utils.ToastUtils

class TrainQuestionSearchActivity : RefactorActivity<RefactorViewModel, ActivityTrainQuestionSearchBinding>() {
    /**
     * Holds the most recent search first. onResume replaces it wholesale, and it is handed to
     * historyAdapter, so a tapped position indexes the same list the adapter shows.
     */
    private var wordList: LinkedList<String> = LinkedList()
    override fun setupLayoutId(): Int = R.layout.activity_train_question_search
    override fun initPage(savedInstanceState: Bundle?) {
        mBinding.backButton.setOnClickListener { finish() }
        val historyList: RecyclerView = mBinding.rvHistory
        mBinding.searchButton.setOnClickListener {
            searchKeyWord(this, mBinding.etSearch.text.toString().trim())
        }
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        historyList.layoutManager = flexboxLayoutManager
        historyAdapter = SearchHistoryAdapter()
        historyList.adapter = historyAdapter
        // Positions map straight into wordList, which works because the adapter is given wordList
        // itself through setList.
        historyAdapter.setOnItemClickListener { _, _, position ->
            searchKeyWord(this, wordList[position])
        }
        mBinding.ivClearHistory.setOnClickListener { view ->
            val confirmDialog = TrainConfirmDialog(this)
            confirmDialog.setMessageText("是否清空搜索历史？")
            confirmDialog.setOkButton({
                // Removing the key, rather than writing an empty array, makes the next onResume
                // decode nothing and fall back to an empty list.
                getDefaultMMKV().removeValueForKey(SEARCH_KEY_WORD)
                wordList.clear()
                mBinding.ivClearHistory.visibility = View.GONE
                mBinding.tvHistoryTitle.visibility = View.INVISIBLE
                historyAdapter.setList(wordList)
                confirmDialog.dismiss()
            }, "确定")
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(confirmDialog).show()
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mBinding.ivDel.visibility = View.INVISIBLE
                } else {
                    mBinding.ivDel.visibility = View.VISIBLE
                }
            }
        })

        // Returning true consumes only the search action; any other IME action returns false, so
        // the default handling still runs.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyWord(this, mBinding.etSearch.text.toString().trim())
                mBinding.etSearch.clearFocus()
                // 隐藏键盘
                SoftKeyBoardUtils.hideKeyboard(mBinding.etSearch, this)
                return@setOnEditorActionListener true
            }
            false
        }

        mBinding.ivDel.setOnClickListener {
            mBinding.etSearch.setText("")
        }
    }

    /**
     * Assigned in initPage and read by onResume, so initPage must have run before the first
     * onResume.
     */
    lateinit var historyAdapter: SearchHistoryAdapter
    override fun onResume() {
        super.onResume()
        val decodeString = getDefaultMMKV().decodeString(SEARCH_KEY_WORD)
        // When nothing is stored the decoded string is null and Gson returns null, so the elvis
        // operator falls back to an empty list.
        wordList = Gson().fromJson(decodeString, object : TypeToken<LinkedList<String>>() {}.type) ?: LinkedList()
        historyAdapter.setList(wordList)
        if (wordList.isEmpty()) {
            mBinding.ivClearHistory.visibility = View.GONE
            mBinding.tvHistoryTitle.visibility = View.INVISIBLE
        } else {
            mBinding.ivClearHistory.visibility = View.VISIBLE
            mBinding.tvHistoryTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Blank input, after the callers' trim, only shows a toast. Otherwise the term is
     * deduplicated, pushed to the front, persisted and passed to TrainQuestionManageActivity as
     * the "keyWord" extra.
     */
    private fun searchKeyWord(context: Context, keyWord: String?) {
        if (!keyWord.isNullOrEmpty()) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // calling wordList.remove inside the loop would raise.
            val iterator = wordList.iterator()
            while (iterator.hasNext()) {
                val keyWord1 = iterator.next()
                if (keyWord1 == keyWord) { //如果已经包含此搜索关键字，则先删除，再添加至最前面
                    iterator.remove()
                }
            }
            wordList.addFirst(keyWord)
            // Only the 10 newest terms are stored. For example, with 10 saved entries a new search
            // makes the list 11 long, and subList(0, 10) drops the oldest; the in-memory list
            // still keeps it until the next onResume.
            var encodeList = if (wordList.size > 10) wordList.subList(0, 10) else wordList
            getDefaultMMKV().encode(SEARCH_KEY_WORD, Gson().toJson(encodeList, object : TypeToken<ArrayList<String>>() {}.type))
            context.startActivity(Intent(context, TrainQuestionManageActivity::class.java).apply {
                putExtra("keyWord", keyWord)
            })
        } else {
            ToastUtils.showShortToast("请输入搜索内容")
        }
    }

    companion object {
        private const val SEARCH_KEY_WORD = "data_cache_search_train_key_word"
    }
}
