/*
 * Lists training settings, one row per Selects, each showing its label and the currently chosen
 * option with a hint. The initial choice is the first option whose whetherComplete is 1. Tapping a
 * row opens a dropdown of its options anchored to the row. Both the initial choice and later picks
 * are passed to planGameConfig with the row's name, but only when gameConfig is set. Picks only
 * rewrite the row's text views and never change the item, so a rebind shows the whetherComplete
 * option again.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse.Selects
import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse.Selects.Options
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.SelectCellDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.planGameConfig

class PracticeCellAdapter : BaseQuickAdapter<Selects, BaseViewHolder>(R.layout.item_practice_cell) {

    /**
     * Optional. While it is null, the binding and the picks update only the text.
     */
    var gameConfig: GameConfigInfoEntity? = null
    override fun convert(holder: BaseViewHolder, item: Selects) {
        val cl_bg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val ll_pull = holder.getView<LinearLayout>(R.id.ll_pull)
        val tv_cells_number = holder.getView<TextView>(R.id.tv_cells_number)
        val tv_hint = holder.getView<TextView>(R.id.tv_hint_1)
        holder.setText(R.id.tv_cells, item.label)
        val list = item.options
        // Holders are recycled, so the click listener and texts are reset before anything else.
        // Without this, a row whose options are empty would keep the previous row's click and
        // labels.
        cl_bg.setOnClickListener(null)
        tv_cells_number.text = ""
        tv_hint.text = ""
        // A null options list throws here. An empty list leaves the row blank and not clickable.
        if (list!!.size > 0) {
            run {
                var i = 0
                val len = list.size
                // Only the first option with whetherComplete == 1 fills the label and hint; if
                // none matches, both stay empty.
                while (i < len) {
                    val options = list[i]
                    val whetherComplete = options.whetherComplete
                    if (whetherComplete != null && whetherComplete == 1) {
                        val selectEntity = list[i]
                        tv_cells_number.text = selectEntity.label
                        gameConfig?.let {
                            planGameConfig(it, item.name, selectEntity)
                        }
                        tv_hint.text = selectEntity.tip
                        break
                    }
                    i++
                }
            }
            cl_bg.setOnClickListener { v: View? ->
                checkNotNull(context)
                showSelectCellDialog(
                    this@PracticeCellAdapter,
                    ll_pull,
                    item.name,
                    item.options!!,
                    tv_cells_number,
                    tv_hint
                )
            }
        }
    }

    /**
     * Builds a SelectCellDialog as wide as the anchor view and shows it as an XPopup attached to
     * that view. It uses the given text views so a pick updates the same row that was tapped.
     */
    private fun showSelectCellDialog(
        adapter: PracticeCellAdapter,
        view: View,
        name: String?,
        list: List<Options>,
        tv_cells: TextView,
        tv_hint: TextView
    ) {
        // The option whose label matches the displayed text gets isSelect set, which is how the
        // dialog receives the current choice.
        list.forEachIndexed { index, options ->
            if (TextUtils.equals(tv_cells.text, options.label)) {
                options.isSelect = true
            }
        }
        //创建自定义的Dialog
        val dialog = SelectCellDialog(
            adapter.context, view.width,
            list
        )
        //设置Dialog中点击某一项的监听
        dialog.listener = object : SelectCellDialog.OnItemClickListener {
            // A pick sets the label and hint, replans the game config and closes the dialog.
            override fun onCellSelected(entity: Options) {
                //更新数据
                tv_cells.text = entity.label
                tv_hint.text = entity.tip
                adapter.gameConfig?.let {
                    planGameConfig(it, name, entity)
                }
                //关闭窗口
                dialog.dismiss()
            }
        }
        // 创建Dialog并设置为弹出窗口样式
        val builder = XPopup.Builder(adapter.context)
        // The popup is attached to ll_pull with no shadow background. asCustom must wrap the
        // dialog before show is called on it.
        builder.atView(view)
        builder.hasShadowBg(false)
        builder.asCustom(dialog)
        dialog.show()
    }
}
