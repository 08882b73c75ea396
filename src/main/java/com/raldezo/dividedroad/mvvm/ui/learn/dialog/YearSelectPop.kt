/*
 * Drops down a part-shadow popup that shows the given year strings in a five-column grid. Tapping
 * a year passes that string to selectListener and closes the popup. initShow runs each time the
 * show animation finishes.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.dialog

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.raldezo.dividedroad.R

/**
 * Description: 年份选择弹框
 *
 */
class YearSelectPop(
    context: Context,
    private val data: List<String>,
    private val initShow: () -> Unit,
    private val selectListener: (String) -> Unit
) : PartShadowPopupView(context) {

    override fun doAfterShow() {
        super.doAfterShow()

        initShow.invoke()
    }

    override fun getImplLayoutId(): Int {

        return R.layout.dialog_recyclerview
    }

    override fun onCreate() {
        super.onCreate()

        val yearAdapter = YearSelectAdapter()
        yearAdapter.setList(data)
        val rvYears = findViewById<RecyclerView>(R.id.rv_year)
        rvYears.layoutManager = GridLayoutManager(context, 5)
        rvYears.adapter = yearAdapter



        // position indexes the adapter's list, which holds the same strings passed in as data.
        yearAdapter.setOnItemClickListener { _, _, position ->
            selectListener.invoke(yearAdapter.data[position])

            // The popup is dismissed only after the callback returns.
            dismiss()
        }
    }

}
