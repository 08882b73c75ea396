/*
 * Renders each outer row with a nested six-column grid of six cells, filled by
 * TrainingSelectVersionInnerAdapter, and makes the row's version image and text open
 * SelectVersionDialog on the host activity.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

class TrainingSelectVersionAdapter(val activity: AppCompatActivity, datas: ArrayList<String>): BaseQuickAdapter<String, BaseViewHolder>
    (R.layout.item_training_select_version_layout, datas), View.OnClickListener {
    /**
     * The item is not read; every bind creates a new layout manager and inner adapter, because one
     * layout manager cannot be attached to two RecyclerViews.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerview)
        // Six spans with six cells place every cell on a single line.
        val gridLayoutManager = GridLayoutManager(context, 6)
        val iv = holder.getView<AppCompatImageView>(R.id.iv_version)
        val tv = holder.getView<AppCompatTextView>(R.id.tv_version)
        iv.setOnClickListener(this)
        tv.setOnClickListener(this)
        recyclerView.layoutManager = gridLayoutManager
        val datas = arrayListOf<String>()
        repeat(6){
            datas.add("")
        }

        var adapter = TrainingSelectVersionInnerAdapter(datas)
        recyclerView.adapter = adapter

    }

    /**
     * Both views in every row share this handler, so any of them shows the same dialog.
     */
    override fun onClick(v: View?) {

        SelectVersionDialog(activity).showSafely()
    }
}
