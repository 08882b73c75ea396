/*
 * Shows the given exercises as a four-column grid inside a drawer popup and reports which cell was
 * tapped. The popup builds its list when it is created. A tap hands the cell's position to the
 * caller's listener and then closes the drawer.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.DrawerPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.ExerciseData
import com.raldezo.dividedroad.aac.ui.adapter.ChallengeEndAdapter

class AnswerSheetPopView(
    context: Context,
    private val exercises: List<ExerciseData>?,
    private val listener: SheetClickListener
) : DrawerPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_sheet
    }

    override fun onCreate() {
        super.onCreate()
        val adapter: BaseQuickAdapter<Any, BaseViewHolder> = ChallengeEndAdapter()
        (findViewById(R.id.rv_answer_sheet) as RecyclerView).layoutManager = GridLayoutManager(context, 4)
        (findViewById(R.id.rv_answer_sheet) as RecyclerView).adapter = adapter
        adapter.setList(exercises)
        // The position is the cell's index in the exercises list, so the listener can map it back
        // to an exercise.
        adapter.setOnItemClickListener { _, _, position ->
            listener.onClick(position)
            dismiss()
        }
    }

    interface SheetClickListener {
        fun onClick(position: Int)
    }
}
