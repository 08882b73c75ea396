/*
 * Runs the course search screen. The companion starters put the launch values into the Intent, and
 * `initData` reads them back into the public fields. The same method wires the text watcher, the
 * keyboard search action and the click listener. All of these switch between `searchFragment` (the
 * history list) and `searchResultFragment` through `changeFragment`. `search` moves the keyword to
 * the front of the history adapter, then shows the results.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivitySyncSearchBinding
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.SyncSearchFragment
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.SyncSearchResultFragment
import com.raldezo.dividedroad.mvvm.ui.synccourse.vm.SyncSearchViewModel

class SyncSearchActivity : BaseActivity<BaseViewModel<*>, ActivitySyncSearchBinding>() {

    /**
     * Starts at 0 but is overwritten in `initData`, which falls back to 1 when the extra is
     * missing.
     */
    var type: Int = 0
    var coursePageType: CoursePageType = CoursePageType.ALL_SYNC_COURSE

    /**
     * Each fragment is created once per activity and reused on every switch, so the history list
     * edited in `search` stays the same instance.
     */
    private var searchFragment = SyncSearchFragment()
    private var searchResultFragment = SyncSearchResultFragment()

    /**
     * Nullable because `getStringExtra` returns null when the extra is absent, as it is after a
     * launch through `start`.
     */
    var oldCourseId: String? = ""
    var rbValue: String? = ""

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_sync_search

    override fun initData(savedInstanceState: Bundle?) {
        // `getViewModel` asks the same activity-scoped provider, so both calls reach one
        // `SyncSearchViewModel` instance.
        val viewModel: SyncSearchViewModel =
            ViewModelProviders.of(this)[SyncSearchViewModel::class.java]
        viewModel.setView(this)

        type = intent.getIntExtra("type", 1)
        // The safe cast falls back to ALL_SYNC_COURSE when the extra is missing or has another
        // type.
        coursePageType =
            (intent.getSerializableExtra("coursePageType") as? CoursePageType) ?: CoursePageType.ALL_SYNC_COURSE
        oldCourseId = intent.getStringExtra("oldCourseId")
        rbValue = intent.getStringExtra("rb")
        // Every click from the layout's listener variable goes to `onViewClicked`.
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // Both branches return to `searchFragment`, so any edit after a search leaves the
                // results; only the field's selected state and the clear icon differ.
                if (text.isNullOrEmpty()) {
                    binding.llEdit.isSelected = false
                    binding.ivClear.visibility = View.INVISIBLE
                    changeFragment(searchFragment, false)
                } else {
                    binding.llEdit.isSelected = true
                    binding.ivClear.visibility = View.VISIBLE
                    changeFragment(searchFragment, false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The action is consumed only for the search action with non-blank trimmed text;
                // otherwise returning false lets default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text: String = binding.edSearch.text.toString().trim()
                    if (!text.isBlank()) {
                        search(text)
                        return true
                    }
                }
                return false
            }

        })

        changeFragment(searchFragment, false)
    }

    /**
     * Status bar height plus toolbar height; the toolbar part is 0 until the layout has been
     * measured.
     */
    fun getTopOffset(): Int {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        val toolBarHeight = binding.toolbar.height
        return statusBarHeight + toolBarHeight
    }

    var keyWord: String? = ""
    /**
     * A null key does nothing; otherwise `keyWord` is stored before the results fragment is shown.
     */
    fun search(key: String?) {
        key?.let {
            keyWord = it
            // Removing before inserting keeps each keyword once, newest first: history [a, b]
            // searched with "b" becomes [b, a].
            if (key in searchFragment.historyAdapter.data) {
                searchFragment.historyAdapter.data.removeAll { keyword -> keyword == key }
            }
            searchFragment.historyAdapter.data.add(0, key)
            searchFragment.historyAdapter.notifyDataSetChanged()
            // The updated list is passed on to `searchFragment.updateKeyWordList` after the
            // adapter is refreshed.
            searchFragment.updateKeyWordList(searchFragment.historyAdapter.data)
            changeFragment(searchResultFragment, false)
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this)[SyncSearchViewModel::class.java]
    }

    fun onViewClicked(v: View?) {
        when (v?.id) {
            R.id.iv_toolbar_back -> {
                finish()
            }
            R.id.iv_clear -> {
                binding.edSearch.setText("")
                changeFragment(searchFragment, false)
            }
            R.id.tv_search -> {
                // The button only searches while the view is selected; it passes the trimmed field
                // text.
                if (v?.isSelected == true) {
                    search(binding.edSearch.text?.toString()?.trim())
                }
            }
        }
    }

    companion object {
        fun start(packageContext: Context, type: Int, coursePageType: CoursePageType) {
            val starter = Intent(packageContext, SyncSearchActivity::class.java).apply {
                putExtra("type", type)
                putExtra("coursePageType", coursePageType)
            }
            packageContext.startActivity(starter)
        }

        /**
         * 原课
         */
        fun startWithOldCourse(
            packageContext: Context,
            coursePageType: CoursePageType,
            oldCourseId: String?,
            rb: String?,
        ) {
            // Forces `type` to 1 and adds `oldCourseId` and `rb`, which `initData` reads into
            // `oldCourseId` and `rbValue`.
            val starter = Intent(packageContext, SyncSearchActivity::class.java).apply {
                putExtra("type", 1)
                putExtra("coursePageType", coursePageType)
                putExtra("oldCourseId", oldCourseId)
                putExtra("rb", rb)

            }
            packageContext.startActivity(starter)
        }

    }
}
