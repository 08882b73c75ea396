/*
 * Shows a full-screen dialog with a transparent handwriting canvas sized from the display, plus
 * undo, redo and clear buttons. The dialog acts as the PaintView's StepCallback, so the canvas and
 * onClick both end in updateButtonStates, which syncs button state and icons from the view's
 * canUndo, canRedo and hasDrawn flags. Undo and redo move the step operator's index and copy the
 * stored step bitmap's pixels onto the live canvas bitmap. Clearing recycles every stored step and
 * resets the operator to the blank canvas. A hint overlay appears only while a per-type MMKV key
 * is unset.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogDraftBinding
import com.raldezo.dividedroad.wiget.handwrite.util.BitmapUtil
import com.raldezo.dividedroad.wiget.handwrite.view.PaintView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class DialogDraft(context: FragmentActivity) : BaseDialog(context), View.OnClickListener,
    PaintView.StepCallback {

    /**
     * Assigned only in onCreate, so calling updateButtonStates or onClick before the dialog is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: DialogDraftBinding
    /**
     * Both ratios are 1.0, so the scaling in onCreate leaves the measured size unchanged, e.g.
     * 2340 * 1.0 stays 2340.
     */
    private val widthRatio: Float = 1.0f
    private val heightRatio: Float = 1.0f
    private val answerType: String = "answer"
    val tenAnswerType: String = "ten_answer"
    /**
     * Read in onCreate, so it must be set before the dialog is created. Only tenAnswerType selects
     * the ten-answer MMKV key, and any other value uses the default key.
     */
    var draftType: String = answerType

    /**
     * Enabled state and icon of each button follow the canvas flags, so undo shows its clickable
     * icon exactly when canUndo is true.
     */
    override fun updateButtonStates() {
        dataBinding.ivUp.isEnabled = dataBinding.pvHandWrite.canUndo
        dataBinding.ivNext.isEnabled = dataBinding.pvHandWrite.canRedo
        dataBinding.ivDelete.isEnabled = dataBinding.pvHandWrite.hasDrawn
        if (dataBinding.pvHandWrite.canUndo){
            dataBinding.ivUp.setImageResource(R.drawable.icon_exercise_click_previous_step)
        }else {
            dataBinding.ivUp.setImageResource(R.drawable.icon_exercise_unclick_previous_step)
        }
        if (dataBinding.pvHandWrite.canRedo){
            dataBinding.ivNext.setImageResource(R.drawable.icon_exercise_click_nex_tstep)
        }else {
            dataBinding.ivNext.setImageResource(R.drawable.icon_exercise_unclick_nex_tstep)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.dialog_draft,
            null,
            false
        )
        setContentView(dataBinding.root)

        // A fresh canvas has no steps, so undo and redo start disabled, while delete follows
        // whatever hasDrawn already reports.
        dataBinding.ivUp.isEnabled = false
        dataBinding.ivNext.isEnabled = false
        dataBinding.ivDelete.isEnabled = dataBinding.pvHandWrite.hasDrawn

        dataBinding.pvHandWrite.setBackgroundColor(Color.TRANSPARENT)
        // Registering here lets the canvas call updateButtonStates itself when its step state
        // changes.
        dataBinding.pvHandWrite.stepCallback = this

        dataBinding.pvHandWrite.apply {
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)                //获取分辨率
            // In landscape the larger dimension is taken as width, so metrics reported as
            // 1080x2340 give a width of 2340 whichever way round they arrive.
            var screenWidth = if(activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                if (dm.widthPixels < dm.heightPixels) dm.heightPixels else dm.widthPixels //兼容横屏
            }else {
                dm.widthPixels
            }
            screenWidth = (screenWidth * widthRatio).toInt()
            // The reserved height is a 44dp bar plus the system status bar. If the platform has no
            // status_bar_height resource, the id is 0 and nothing is added.
            var statusBarHeight = activity.resources.getDimensionPixelSize(R.dimen.dp_44)
            // 再加上系统状态栏高度
            val statusBarId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight += if (statusBarId > 0) activity.resources.getDimensionPixelSize(statusBarId) else 0
            val heightMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(heightMetrics)                //获取分辨率
            // The bar height is subtracted from the screen height. In landscape with
            // portrait-shaped metrics, widthPixels is used instead, e.g. 1080x2340 metrics and 150
            // px of bars give 1080 - 150 = 930.
            var screenHeight = if(activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                && heightMetrics.widthPixels < heightMetrics.heightPixels){
                heightMetrics.widthPixels - statusBarHeight //兼容横屏
            }else {
                heightMetrics.heightPixels - statusBarHeight
            }
            screenHeight = (screenHeight * heightRatio).toInt()
            // The canvas receives its size here, before the paint width and callback-driven
            // updates that follow.
            this.initView(screenWidth, screenHeight)
        }

        dataBinding.pvHandWrite.setPaintWidth(4)
        dataBinding.vDraft.fromType = draftType
        // The overlay is shown when the stored string is null or empty. This code only reads the
        // key and never writes it.
        val isFistList: String?
        isFistList = if (draftType == tenAnswerType) {
            getDefaultMMKV().decodeString("exe_is_first_open_ten_draft_key")
        } else {
            getDefaultMMKV().decodeString("exe_is_first_open_draft_key")
        }
        if (isFistList == null || isFistList.isEmpty()) {
            dataBinding.vDraft.visibility = View.VISIBLE
        } else {
            dataBinding.vDraft.visibility = View.GONE
        }

        dataBinding.firstImage.setOnClickListener(this)
        dataBinding.ivUp.setOnClickListener(this)
        dataBinding.ivNext.setOnClickListener(this)
        dataBinding.ivDelete.setOnClickListener(this)
    }

    /**
     * Centers the window, dims what lies behind it to 0.4 and sizes it to the full screen width
     * and height reported by ScreenUtil.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window?.attributes
        window?.setDimAmount(0.4f) // 设置阴影透明度
        layoutParams?.width = ScreenUtil.getScreenWidth(activity) // 设置dialog的宽度为当前手机屏幕的宽度
        layoutParams?.height = ScreenUtil.getScreenHeight(activity)
        window?.setAttributes(layoutParams)
    }


    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the hint image closes the whole dialog, not just the overlay.
            R.id.first_image -> dismissIfShowing()
            R.id.iv_up -> {
                val view = dataBinding.pvHandWrite
                val stepOperator = view.stepOperator
                // Undo runs only when a step operator exists and the canvas flag allows it.
                // Otherwise the click changes nothing except the analytics call below.
                if (stepOperator != null && view.canUndo) {
                    //翻过这一页
                    if (!stepOperator.isAtStart()) {
                        view.canUndo = true
                        val stepOp = view.stepOperator
                        val canvasBitmap = view.bitmap
                        val steps = stepOp.steps
                        if (steps != null) {
                            stepOp.undoFlag = true
                            // Steps back one entry and clamps at 0, so repeated taps can never
                            // index below the first stored step.
                            stepOp.index--
                            if (stepOp.index < 0) {
                                stepOp.index = 0
                            }
                            try {
                                // The step is scaled to the canvas width and, if still too large,
                                // fitted inside it. Its pixels are then written from the top-left
                                // corner, e.g. 1000x900 on a 1000x800 canvas is fitted first. A
                                // smaller result leaves the rest of the canvas as it was.
                                val bmp = steps[stepOp.index]
                                if (!bmp.isRecycled) {
                                    var newBmp: Bitmap = BitmapUtil.scaleToWidth(bmp, canvasBitmap.width)
                                    if (newBmp.width > canvasBitmap.width || newBmp.height > canvasBitmap.height) {
                                        newBmp = BitmapUtil.fitBitmap(
                                            newBmp,
                                            canvasBitmap.width,
                                            canvasBitmap.height
                                        )
                                    }
                                    val mIntArray = IntArray(newBmp.width * newBmp.height)
                                    newBmp.getPixels(
                                        mIntArray, 0, newBmp.width, 0, 0,
                                        newBmp.width, newBmp.height
                                    )
                                    canvasBitmap.setPixels(
                                        mIntArray, 0, newBmp.width,
                                        0, 0, newBmp.width, newBmp.height
                                    )
                                }
                            } catch (e: OutOfMemoryError) {
                            }
                        }
                        // hasDrawn is set optimistically and then cleared below if the operator
                        // reports it is back at the start.
                        view.hasDrawn = true
                        //刷新！
                        view.invalidate()
                        //最后一步撤销完毕
                        if (view.stepOperator.isAtStart()) {
                            view.canUndo = false
                            view.hasDrawn = false
                        }
                    } else { //已经到达第一页 ，不准再撤销
                        view.canUndo = false
                        view.hasDrawn = false
                    }
                    //撤销状态变更后，重做状态也变更了。
                    if (!view.stepOperator.isAtEnd()) {
                        // Moving back means a later step now exists, so redo becomes available
                        // unless the operator is still at its end.
                        view.canRedo = true
                    }
                    //通知 撤销和重做状态变更
                    if (view.stepCallback != null) {
                        // Refreshes this dialog's buttons through the callback registered in
                        // onCreate.
                        view.stepCallback?.updateButtonStates()
                    }
                }
            }
            R.id.iv_next -> {
                val view = dataBinding.pvHandWrite
                val stepOperator = view.stepOperator
                if (stepOperator != null && view.canRedo) {
                    //翻这一页
                    if (!stepOperator.isAtEnd()) {
                        view.canRedo = true
                        val stepOp = view.stepOperator
                        val canvasBitmap = view.bitmap
                        val steps = stepOp.steps
                        if (steps != null) {
                            // Steps forward and clamps to the last index, so with 5 stored steps
                            // the index never passes 4.
                            stepOp.index++
                            val bottom = steps.size - 1
                            if (stepOp.index >= bottom) {
                                stepOp.index = bottom
                            }
                            try {
                                // Same copy as undo: scale to canvas width, fit if oversized, then
                                // overwrite the top-left region pixel by pixel.
                                val bmp = steps[stepOp.index]
                                if (!bmp.isRecycled) {
                                    var newBmp: Bitmap = BitmapUtil.scaleToWidth(bmp, canvasBitmap.width)
                                    if (newBmp.width > canvasBitmap.width || newBmp.height > canvasBitmap.height) {
                                        newBmp = BitmapUtil.fitBitmap(
                                            newBmp,
                                            canvasBitmap.width,
                                            canvasBitmap.height
                                        )
                                    }
                                    val mIntArray = IntArray(newBmp.width * newBmp.height)
                                    newBmp.getPixels(
                                        mIntArray, 0, newBmp.width, 0, 0,
                                        newBmp.width, newBmp.height
                                    )
                                    canvasBitmap.setPixels(
                                        mIntArray, 0, newBmp.width,
                                        0, 0, newBmp.width, newBmp.height
                                    )
                                }
                            } catch (e: OutOfMemoryError) {
                            }
                        }
                        view.hasDrawn = true;
                        //刷新！
                        view.invalidate()
                        //最后一步重做完毕
                        if (view.stepOperator.isAtEnd()) {
                            // Reaching the last step disables redo, and the tap after that would
                            // take the else branch.
                            view.canRedo = false
                        }
                    } else {
                        view.canRedo = false
                    }
                    //重做状态变更后，撤销状态也变更了。
                    if (!view.stepOperator.isAtStart()) {
                        // After redo the operator is past its start, so undo is enabled again.
                        view.canUndo = true
                    }
                    //通知 撤销和重做状态变更
                    if (view.stepCallback != null) {
                        view.stepCallback!!.updateButtonStates()
                    }
                }
            }
            R.id.iv_delete -> {

                //清除画布
                val view = dataBinding.pvHandWrite
                // Erasing to transparent and dropping the pen's points clears both the rendered
                // ink and any in-progress stroke.
                view.bitmap.eraseColor(Color.TRANSPARENT)
                view.hasDrawn = false
                view.pen.points.clear()
                //修改操作栈
                val stepOperator = view.stepOperator
                if (stepOperator != null) {
                    val steps = stepOperator.steps
                    if (steps != null) {
                        // Every stored step bitmap is recycled before the list is emptied, so none
                        // of them may be used afterwards.
                        for (bitmap in steps) {
                            bitmap.recycle()
                        }
                        steps.clear()
                    }
                    // The index is set to -1 before reset, so the operator starts over with the
                    // now-blank canvas bitmap as its base.
                    stepOperator.index = -1
                    view.stepOperator.reset(view.bitmap)
                }
                // With no history left, both undo and redo are disabled before the buttons are
                // refreshed.
                view.canRedo = false
                view.canUndo = false
                if (view.stepCallback != null) {
                    view.stepCallback!!.updateButtonStates()
                }
                view.invalidate()
            }
        }
        // The analytics click is recorded for every click, whatever the view id, including ids not
        // handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
