/*
 * A full-screen scratch-paper dialog built around a palette view, where the buttons edit the
 * palette's stroke lists directly and the palette's callback enables or disables two icons from
 * those lists. Undo moves the newest entry from drawingList to removedList, redo moves it back,
 * and clear empties both lists and wipes the buffer bitmap. Each of these paths redraws and then
 * fires the callback, so the icon state follows the lists after every button action.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogDrafLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

//草稿纸
class DrafDialog(private val mactivity: FragmentActivity) : BaseDialog(mactivity) {

    /**
     * Inflated once, on first access. That access happens in init through binding.root, so the
     * dialog content exists before any show call.
     */
    private val bindingLazy: Lazy<DialogDrafLayoutBinding> = lazy {
        val binding = DataBindingUtil.inflate<DialogDrafLayoutBinding>(
                LayoutInflater.from(mactivity), R.layout.dialog_draf_layout, null,
                false)
        return@lazy binding
    }

    companion object {
        /**
         * Used as a strict lower bound: a list enables its icon only when its size is greater than
         * this, that is, when the list is non-empty.
         */
        const val defaultIndex = 0
    }

    private val binding: DialogDrafLayoutBinding get() = bindingLazy.value

    init {//初始化数据
        setContentView(binding.root)
        binding.setVariable(BR.listener, View.OnClickListener {
            when (it?.id) {
                R.id.close_pop_parent -> {//关闭
                    dismissIfShowing()
                }
                R.id.undo -> {
                    // A null drawingList counts as zero entries, so undo does nothing rather than
                    // throwing.
                    val historySize: Int = binding.paletteView.drawingList?.size
                            ?: 0
                    if (historySize > 0) {
                        // Pops the last entry. With 3 entries, index 2 is removed and pushed onto
                        // removedList, so redo restores strokes in the reverse order of undo.
                        val indexInfo = binding.paletteView.drawingList.removeAt(historySize - 1)
                        if (binding.paletteView.removedList == null) {
                            binding.paletteView.removedList = ArrayList(100 * 2)
                        }
                        // historySize was read before the removal, so a value of 1 means the list
                        // is now empty.
                        if (historySize == 1) {
                            binding.paletteView.hasDrawing = false
                        }
                        binding.paletteView.removedList.add(indexInfo)
                        binding.paletteView.reDraw()//重绘画板
                        binding.paletteView.callback?.onUndoRedoStatusChanged()
                    }

                }
                R.id.redo -> {
                    val size = binding.paletteView.removedList?.size ?: 0
                    if (size > 0) {
                        // Takes the most recently undone entry, so alternating undo and redo swaps
                        // the same entry back and forth.
                        val indexInfo = binding.paletteView.removedList.removeAt(size - 1)
                        binding.paletteView.drawingList.add(indexInfo)
                        binding.paletteView.hasDrawing = true
                        binding.paletteView.reDraw()//重绘画板
                        binding.paletteView.callback?.onUndoRedoStatusChanged()
                    }

                }
                R.id.clear -> {
                    // Clear runs only once the palette has a buffer bitmap; before that the button
                    // does nothing.
                    if (binding.paletteView.bufferBitmap != null) {
                        binding.paletteView.drawingList?.clear()
                        binding.paletteView.removedList?.clear()
                        binding.paletteView.hasDrawing = false
                        binding.paletteView.bufferBitmap.eraseColor(Color.TRANSPARENT)
                        binding.paletteView.invalidate()
                        binding.paletteView.callback?.onUndoRedoStatusChanged()
                    }
                }
            }
        })
        //首先把按钮禁用
        binding.ivDoPath.isEnabled = false
        //首先把按钮禁用
        binding.ivUndoPath.isEnabled = false
        //设置图片路径更新回调
        binding.paletteView.setCallback {
            FZDLogUtil.logDebug("是否撤销:${binding.paletteView.drawingList != null && binding.paletteView.drawingList.size > defaultIndex}")
            FZDLogUtil.logDebug("是否反撤销:${binding.paletteView.removedList != null && binding.paletteView.removedList.size > defaultIndex}")
            // Both icons start disabled above and are only enabled here, after the palette reports
            // a change.
            binding.ivDoPath.isEnabled =  binding.paletteView.drawingList != null &&  binding.paletteView.drawingList.size > defaultIndex
            binding.ivUndoPath.isEnabled =  binding.paletteView.removedList != null &&  binding.paletteView.removedList.size > defaultIndex
        }
    }

    /**
     * Centres the window, blocks back and outside cancellation, and sizes the window to the full
     * screen width and height reported by ScreenUtil.
     */
    override fun applyDialogWidth() {
        val window: Window = window!!
        window.setGravity(Gravity.CENTER)
        val windowManager = mactivity.windowManager;              //窗口管理者
        val attributes = window.attributes
        setCancelable(false)//手动不能取消
        attributes.width = ScreenUtil.getScreenWidth(mactivity) * 1      // 设置宽度
        attributes.height = ScreenUtil.getScreenHeight(mactivity) * 1     // 设置高度
        window.attributes = attributes
    }
}
