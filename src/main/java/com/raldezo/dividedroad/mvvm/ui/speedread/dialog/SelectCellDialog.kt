/*
 * Shows an attach popup listing training Options in a vertical RecyclerView whose width is forced
 * to myWidth. Tapping a clicked child view of an option marks that option as the only selected
 * one, refreshes the list and passes the option to the listener. Options whose whetherComplete is
 * 0 ignore the tap.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.AttachPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.SelectCellAdapter

/*
选择弹窗
 */
class SelectCellDialog(context: Context, var myWidth: Int, var list: List<TrainingLibertyLevelResponse.Selects.Options>?) : AttachPopupView(context) {

    var adapter = SelectCellAdapter()
    var listener: OnItemClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_cell
    }

    override fun onCreate() {
        super.onCreate()
        val rvContent = findViewById<RecyclerView>(R.id.rv_content)
        // The cast needs rv_content to sit in a FrameLayout, or it throws ClassCastException. The
        // width set here makes the list as wide as the caller asks.
        val param = rvContent.layoutParams as FrameLayout.LayoutParams
        param.width = myWidth
        rvContent.layoutParams = param
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvContent.addItemDecoration(CommonDecoration(0, 0, 0, 0, 0, 0))
        rvContent.adapter = adapter
        adapter.setList(list)
        // This fires only for child views the adapter registers for clicks, not for every tap on a
        // row.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.data
            // Single selection: tapping position 2 of four completed options sets isSelect true at
            // 2 and false at 0, 1 and 3. The whole list is refreshed because the old selection is
            // not tracked.
            if ((item[i] as TrainingLibertyLevelResponse.Selects.Options).whetherComplete != 0) {
                item.forEachIndexed { index, any ->
                    (any as TrainingLibertyLevelResponse.Selects.Options).isSelect = index == i
                }
                adapter.notifyDataSetChanged()
                // The popup stays open, and the listener receives the option already marked
                // selected.
                listener?.onCellSelected((item[i] as TrainingLibertyLevelResponse.Selects.Options))
            }
        }
    }

    interface OnItemClickListener {
        fun onCellSelected(options: TrainingLibertyLevelResponse.Selects.Options)
    }
}
