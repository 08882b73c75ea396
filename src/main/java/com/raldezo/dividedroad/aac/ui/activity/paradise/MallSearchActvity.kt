/*
 * A search screen for mall goods with two panels: a history panel of past search keys shown as
 * tappable chips in a FlexboxLayout, and a result list inside a refresh layout that can refresh
 * and load more. A search can start from the keyboard's search action, the tv_search button or a
 * history chip. Each of these goes through submitSearch, which sets serachKey. The serachKey
 * observer then calls autoRefresh, whose refresh listener asks the view model for goods, and the
 * listModel observer rebinds the results. selectedList and flexBoxLayout's children are kept
 * index-aligned by loadHistory and shared by every chip click handler.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.flexbox.FlexboxLayout
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.SoftKeyBoardUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.DaoSession
import com.raldezo.dividedroad.aac.bean.MallSearchBean
import com.raldezo.dividedroad.aac.bean.MallSearchBeanDao
import com.raldezo.dividedroad.aac.bean.SelectedBean
import com.raldezo.dividedroad.aac.model.response.MallGoodsListResponseItem
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.MallItemModel
import com.raldezo.dividedroad.aac.viewmodel.MallItemViewModel
import com.raldezo.dividedroad.databinding.ActivityMallSearchActvityBinding
import com.raldezo.dividedroad.utils.DbManager
import com.raldezo.dividedroad.wiget.MallItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MallSearchActvity : BaseActivity<MallItemViewModel, ActivityMallSearchActvityBinding>(){

    /**
     * Holds one entry per history chip, in the same order as flexBoxLayout's children, so index k
     * here describes child k there.
     */
    val selectedList = ArrayList<SelectedBean>()
    /**
     * Because this is true, loadHistory always wires chips with the first click handler; the else
     * branch runs only if this value changes.
     */
    val singleSelect: Boolean = true

    companion object {
        /**
         * Compared against SelectedBean.id, which loadHistory sets to the chip's position, so it
         * refers to the first chip, the one with the highest Id.
         */
        val defaultIndex = 0

        /**
         * Reads selectedList[i] before touching any view, so an i past the list's end throws
         * before child i is restyled; it relies on the list and the child views sharing indexes.
         */
        fun updateSelectedItem(actvity: MallSearchActvity, i: Int, b: Boolean) {
            val selectedBean = actvity.selectedList[i]
            selectedBean.ifSelected = b


            val childAt = actvity.binding.flexBoxLayout.getChildAt(i) as TextView
            childAt.setTextColor(ContextCompat.getColor(actvity, R.color.cl_6))
            childAt.setBackgroundResource(R.drawable.bg_while_100)
        }
    }

    /**
     * Stops both the load-more and the refresh indicator, whichever of the two started the
     * request.
     */
    override fun finishNetwork() {
        binding?.smartRefreshLayout?.finishLoadMore(true)
        binding?.smartRefreshLayout?.finishRefresh()

    }

    override fun initData(savedInstanceState: Bundle?) {

        // The model must be set before the observers below, which read viewModel.model, and before
        // bindViewData, which reads its listModel.
        viewModel.model = MallItemModel()
        viewModel.setView(this)
        bindViewData()

        binding?.smartRefreshLayout?.setRefreshHeader(ClassicsHeader(context))
        binding?.smartRefreshLayout?.setRefreshFooter(ClassicsFooter(context))
        binding?.smartRefreshLayout?.setEnableLoadMore(false)
        binding?.smartRefreshLayout?.setEnableLoadMore(true)
        // On each new ListModel, load more stays enabled only while hasNextPage is true, and
        // dataBean is rebound so the list shows the new items.
        viewModel.model?.listModel?.observe(this, Observer {
            val listModel = it as ListModel
            binding?.smartRefreshLayout?.setEnableLoadMore(listModel.hasNextPage())
            bindViewData()
        })

        (binding as ActivityMallSearchActvityBinding).smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Pull-to-refresh, and autoRefresh from the serachKey observer, both end up here
                // with goodsList(true, true).
                viewModel.goodsList(true, true)
            }
        })

        (binding as ActivityMallSearchActvityBinding).smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // Scrolling past the end requests goodsList(false, true); it is reachable only
                // while the last ListModel reported a next page.
                viewModel.goodsList(false, true)
            }
        })

        // Every value set on serachKey, even a repeat of the same text, triggers autoRefresh and
        // therefore a fresh goodsList(true, true) request.
        viewModel.model?.serachKey?.observe(this, Observer {
            binding?.smartRefreshLayout?.autoRefresh()
        })

        (binding as ActivityMallSearchActvityBinding).toolbar.setNavigationOnClickListener{
            finish()
        }

        // setCompoundDrawables draws nothing without bounds, so the icon is given a fixed 100×100
        // px box.
        val d = ContextCompat.getDrawable(context, R.mipmap.ic_search)
        d?.setBounds(0, 0, 100, 100)
        (binding as ActivityMallSearchActvityBinding).etSearch.setCompoundDrawables(d, null, null, null)
        /**
         * 展示历史
         */
        loadHistory()

        (binding as ActivityMallSearchActvityBinding).etSearch.onFocusChangeListener = View.OnFocusChangeListener {
            // Focusing the box reloads history and swaps to the history panel; losing focus, which
            // submitSearch causes through clearFocus, hides the keyboard.
            v, hasFocus ->
            if (hasFocus) {
                loadHistory()
                (binding as ActivityMallSearchActvityBinding).clSearchHistory.visibility = View.VISIBLE
                (binding as ActivityMallSearchActvityBinding).smartRefreshLayout.visibility = View.GONE
            } else {
                SoftKeyBoardUtils.hideKeyboard((v as AppCompatEditText), this@MallSearchActvity)
            }
        }
        (binding as ActivityMallSearchActvityBinding).etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action submits, yet returning true consumes every editor
                // action.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){

                    submitSearch(false)

                }
                return true
            }
        })
    }


    override fun getViewModel(): MallItemViewModel = ViewModelProviders.of(this).get(MallItemViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_mall_search_actvity


    /**
     * isHistory is true when the text came from a history chip, so no new history row is written.
     * Blank input such as "   " shows a toast and returns before any panel changes; "  shoe " is
     * trimmed to "shoe".
     */
    fun submitSearch(isHistory: Boolean){
        if(TextUtils.isEmpty(binding?.etSearch?.text.toString().trim())) {
            ToastUtils.showShortToastIn(this, "请输入搜索内容")
            return
        }
        /**
         * 展示
         */
        (binding as ActivityMallSearchActvityBinding).etSearch.clearFocus()
        (binding as ActivityMallSearchActvityBinding).clSearchHistory.visibility = View.GONE
        (binding as ActivityMallSearchActvityBinding).smartRefreshLayout.visibility = View.VISIBLE
        // Setting the key fires the serachKey observer, so the search request starts here.
        viewModel.model?.serachKey?.setValue(binding?.etSearch?.getText().toString().trim())
        if(!isHistory){
            val search = viewModel.model?.serachKey?.value as String?
            val nullToEmpty = EmptyUtil.nullToEmpty(search)
            val daoSession: DaoSession = DbManager.getDaoSession()
            val mallSearchBeanDao = daoSession.mallSearchBeanDao
            val mallSearchBean = MallSearchBean()
            mallSearchBean.searchKey = nullToEmpty
            // Each typed or button search saves its trimmed key as a history row; loadHistory
            // later lists rows by descending Id.
            mallSearchBeanDao.insertOrReplace(mallSearchBean)
        }
    }

    /**
     * Receives every click bound through BR.listener in bindViewData and dispatches on the view
     * id.
     */
    fun onViewClickListener(view: View?) {
         when(view?.id){
               R.id.tv_search ->{
                   submitSearch(false)
            }

            R.id.iv_delete -> {
                // Deletes every history row, then loadHistory rebuilds selectedList and the chips
                // from the now empty table.
                DbManager.getDaoSession().getDao(MallSearchBean::class.java).deleteAll()
                loadHistory()
            }
             R.id.cl_item_root -> {
                 // The item's tag holds its goods item. A null tag is sent as an empty GOODS_ID.
                 val vid = (view?.tag as MallGoodsListResponseItem?)?.goodsId
                 val intent = Intent(getContext(), MallDetailsActivity::class.java)
                 intent.putExtra("GOODS_ID", EmptyUtil.nullToEmpty(vid))
                 startActivity(intent)
             }
            else -> {
            }
        }
    }

    /**
     * Rebinds the shared click listener and the current ListModel, which is null before the first
     * result arrives, and sets a new item decoration on each call.
     */
    fun bindViewData(){
        binding.setVariable(BR.listener, object : View.OnClickListener {
            override fun onClick(view: View?) {
                onViewClickListener(view)
            }
        })
        binding?.setVariable(BR.dataBean, viewModel?.model?.listModel?.value as ListModel?)
        (binding as ActivityMallSearchActvityBinding).apply {
            setItemDecoration(MallItemDecoration(context, 1))
        }
    }

    fun loadHistory() {
        /**
         * 全部
         */
        selectedList.clear()
        // Both selectedList and the chip views are rebuilt from the database on every call, so any
        // chip selection is reset to unselected.
        val daoSession: DaoSession = DbManager.getDaoSession()
        val mallSearchBeanDao = daoSession.getDao(MallSearchBean::class.java)
        val qb = mallSearchBeanDao.queryBuilder()
        // Descending Id order puts the newest saved rows first, so chip 0 is the row with the
        // highest Id.
        qb.orderDesc(MallSearchBeanDao.Properties.Id)
        val list = qb.list()
        var selectedBean: SelectedBean?
        for (i in 0 until list.size) {
            // The bean's id is its list position, the same number later stored as the chip's tag.
            selectedBean = SelectedBean((list[i] as MallSearchBean).searchKey, false, i)
            selectedList.add(selectedBean)
        }
        // Old chips are removed first so that child indexes again match selectedList.
        binding?.flexBoxLayout?.removeAllViews()
        (binding as ActivityMallSearchActvityBinding).flexBoxLayout.apply {
            var i = 0
            val selectedListCount = selectedList.size
            while (i < selectedListCount) {
                val name = selectedList[i].name
                val bean = selectedList[i]
                val view = TextView(this@MallSearchActvity)
                view.text = name
                view.setPadding(30, 8, 30, 8)
                view.gravity = Gravity.CENTER
                if (bean.ifSelected) {
                    view.setTextColor(Color.WHITE)
                    view.setBackgroundResource(R.drawable.bg_while_100)
                } else {
                    view.setTextColor(ContextCompat.getColor(this@MallSearchActvity, R.color.cl_6))
                    view.setBackgroundResource(R.drawable.bg_while_100)
                }
                if (singleSelect) {
                    view.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            view.setTextColor(ContextCompat.getColor(this@MallSearchActvity.context, R.color.cl_6))
                            view.setBackgroundResource(R.drawable.bg_while_100)
                            // The tag is the chip's position, set before addView further down, so
                            // it is always an Int by the time a click arrives.
                            val tag = view.tag as Int
                            // Tapping a selected chip only clears its flag; no search runs because
                            // no bean is selected afterwards.
                            if (bean.ifSelected) {
                                bean.ifSelected = false
                            } else {
                                bean.ifSelected = true
                                view.setTextColor(ContextCompat.getColor(this@MallSearchActvity.context, R.color.cl_6))
                                view.setBackgroundResource(R.drawable.bg_while_100)
                                val childCountNum = (this@MallSearchActvity.binding as ActivityMallSearchActvityBinding).flexBoxLayout.childCount
                                // k indexes both the child views and selectedList, so every chip
                                // other than the tapped one is marked unselected.
                                for (k in 0 until childCountNum) {
                                    val childAt = (this@MallSearchActvity.binding as ActivityMallSearchActvityBinding).flexBoxLayout.getChildAt(k) as TextView
                                    val childTag = childAt.tag as Int
                                    if (childTag != tag) {
                                        selectedList[k].ifSelected = false
                                        childAt.setTextColor(ContextCompat.getColor(this@MallSearchActvity.context, R.color.cl_6))
                                        childAt.setBackgroundResource(R.drawable.bg_while_100)
                                    }
                                }
                            }
                            // Any bean still selected has its name copied into the search box and
                            // is submitted with isHistory true, so a history search does not add a
                            // new history row.
                            for (selectedBean in selectedList) {
                                if (selectedBean.ifSelected) {
                                    (this@MallSearchActvity.binding as ActivityMallSearchActvityBinding).etSearch.setText(EmptyUtil.nullToEmpty(selectedBean.name).toString())
                                    /**
                                     * 发起搜索
                                     */
                                    submitSearch(true)
                                }
                            }
                        }
                    })
                } else {
                    view.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // This branch allows several selections. Tapping a selected chip turns
                            // it off; tapping an unselected one first clears others through
                            // updateSelectedItem, then turns it on.
                            val bean = bean
                            if (bean.ifSelected) {
                                bean.ifSelected = false
                                view.setTextColor(ContextCompat.getColor(this@MallSearchActvity, R.color.cl_6))
                                view.setBackgroundResource(R.drawable.bg_while_100)
                            } else {
                                // For example, tapping chip 3 clears only chip 0, while tapping
                                // chip 0 clears every other chip.
                                if (bean.id != defaultIndex) {
                                    updateSelectedItem(this@MallSearchActvity, defaultIndex, false)
                                } else {
                                    for (k in 0 until selectedList.size) {
                                        if (selectedList[k].id != defaultIndex) {
                                            updateSelectedItem(this@MallSearchActvity, k, false)
                                        }
                                    }
                                }
                                bean.ifSelected = true
                                view.setTextColor(Color.WHITE)
                                view.setBackgroundResource(R.drawable.bg_while_100)
                            }
                        }
                    })
                }
                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Margins are raw pixels: 40 px above and to the right of each chip.
                params.setMargins(0, 40, 40, 0)
                view.layoutParams = params
                view.text = name
                view.textSize = 13f
                // The tag is later read by the single-select handler to tell the tapped chip apart
                // from the others.
                view.tag = i
                addView(view)
                i++
            }
        }
    }


}
