/*
 * Binds training entries into cards that show lock state, cover and state icons, a row of
 * difficulty stars and a selection highlight, and sends taps either to an event (locked cards) or
 * to the practice screen. The click handler in init reads the mask visibility that convert sets,
 * so the lock state decides what a tap does. For an item with isShow == 1, convert builds an
 * anchored hint popup and starts a one-second timer that shows and hides it while its anchor is
 * visible. hintDialog and disposables hold only the latest hint and timer. suppressHint lets the
 * host keep the hint hidden.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.IndexTrainingPageListResponse
import com.raldezo.dividedroad.mvvm.event.PracticeItemEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.ReadingPracticeActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PracticeHintDialog
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.CircleImageView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ReadingPracticeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_reading_practice) {

    /**
     * Replaced on each bind of an isShow == 1 item, after the previous dialog is dismissed; the
     * timer callbacks read this field, so they act on the newest dialog.
     */
    private var hintDialog: PracticeHintDialog? = null
    /**
     * Cleared before each new hint timer is added, so only one timer started here is alive at a
     * time.
     */
    private val disposables = CompositeDisposable()
    /**
     * When true, every bind closes the open hint and the timer skips show() while still closing it
     * on its own schedule.
     */
    var suppressHint: Boolean = false

    init {
        // Every entry in data must be a Training, or the cast throws ClassCastException.
        setOnItemClickListener { adapter, view, position ->
            val selectedData = data[position] as IndexTrainingPageListResponse.Training
            val viewMasking = view.findViewById<View>(R.id.view_masking)
            // A visible mask means the card was bound as locked, so the tap does not navigate.
            if (viewMasking.visibility == View.VISIBLE) {
                // For a locked card the host receives the tapped entry through the event bus
                // instead.
                EventBus.getDefault().post(PracticeItemEvent(selectedData))
            } else {
                // TextUtils.equals treats two nulls as equal, so every entry whose id matches the
                // tapped one becomes selected, more than one if ids repeat, and all others are
                // cleared.
                data.forEachIndexed { index, item ->
                    item as IndexTrainingPageListResponse.Training
                    (data[index] as IndexTrainingPageListResponse.Training).isSelected = TextUtils.equals(selectedData.id, item.id)
                }
                // Rebinds all cards so the highlight and flashlight move; this also rebinds the
                // hint item, which rebuilds its dialog and restarts its timer.
                notifyDataSetChanged()
                // Maps the training type name to an analytics element id; a name not listed gives
                // an empty id.
                val elementId = when(selectedData.trainingTypeName){
                    "横向之字移动"->"EA3B19C1D3E1"
                    "纵向之字移动"->"EA3B19C1D3E2"
                    "竖向8字移动"->"EA3B19C1D3E10"
                    "对角线数字移动"->"EA3B19C1D3E8"
                    "对角线顺向移动"->"EA3B19C1D3E6"
                    "对角线逆向移动"->"EA3B19C1D3E7"
                    "圆周正向移动"->"EA3B19C1D3E3"
                    "圆周逆向移动"->"EA3B19C1D3E4"
                    "圆环扩散"->"EA3B19C1D3E12"
                    "圆周扩大"->"EA3B19C1D3E15"
                    "箭头扩散"->"EA3B19C1D3E11"
                    "方框扩散"->"EA3B19C1D3E13"
                    "方框扩大"->"EA3B19C1D3E16"
                    "文字四周扩散"->"EA3B19C1D3E14"
                    "视点止移"->"EA3B19C1D3E17"
                    "数字舒尔特方格"->"EA3B19C1D3E18"
                    "跳读训练"->"EA3B19C1D3E19"
                    "字母舒尔特方格"->"EA3B19C1D3E20"
                    "古诗舒尔特方格"->"EA3B19C1D3E21"
                    "字母闪现"->"EA3B19C1D4E3"
                    "数字闪现"->"EA3B19C1D4E2"
                    "符号闪现"->"EA3B19C1D4E4"
                    "图片闪现"->"EA3B19C1D4E5"
                    "一目多字"->"EA3B19C1D4E1"
                    "句子闪现"->"EA3B19C1D4E6"
                    "文章分节阅读"->"EA3B19C1D4E7"
                    "文章闪视阅读"->"EA3B19C1D4E8"
                    "文章测试"->"EA3B19C1D4E9"
                    "凝视点训练"->"EA3B19C1D3E5"
                    "五角星移动"->"EA3B19C1D3E9"
                    else->""
                }
                // Attaches the element properties to the tapped view for the analytics SDK before
                // navigation.
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties(elementId))


                val intent = Intent(context, ReadingPracticeActivity::class.java)
                // The extras keys indexTrainingId and taskName must match what
                // ReadingPracticeActivity reads.
                intent.putExtra("indexTrainingId", selectedData.id)
                intent.putExtra("taskName", selectedData.trainingTypeName)
                context.startActivity(intent)

            }
        }
    }


    /**
     * Builds one star sized 14 dp by 14 dp, converted to pixels for the device; FIT_XY stretches
     * the drawable to fill that square.
     */
    private fun createStarView(): ImageView {
        val star = ImageView(context)
        star.setImageResource(R.drawable.ic_practice_star)
        star.scaleType = ImageView.ScaleType.FIT_XY

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        lp.width = DisplayUtil.dp2px(context, 14.toFloat())
        lp.height = DisplayUtil.dp2px(context, 14.toFloat())

        star.layoutParams = lp

        return star
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val itemData = item as IndexTrainingPageListResponse.Training
        val clBg = helper.getView<ConstraintLayout>(R.id.cl_bg)
        val viewSign = helper.getView<View>(R.id.view_bubble_sign)
        val ivCover = helper.getView<CircleImageView>(R.id.iv_cover)// 图标
        val ivState = helper.getView<CircleImageView>(R.id.iv_state)// 状态
        val llStarList = helper.getView<LinearLayout>(R.id.ll_star_list) // 星星
        val viewMasking = helper.getView<View>(R.id.view_masking) // 遮罩
        helper.setText(R.id.tv_practice_title, itemData.trainingTypeName)
        // The flashlight view is optional in the layout, and when it is present it shows only on
        // the selected card.
        helper.getViewOrNull<ImageView>(R.id.iv_flashlight)?.let {
            if (itemData.isSelected) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        clBg.isSelected = itemData.isSelected

        val clPhase = helper.getViewOrNull<ConstraintLayout>(R.id.cl_phase)
        val ivLevel = helper.getViewOrNull<ImageView>(R.id.iv_level)

        // islock 0 means unlocked; any other value takes the locked branch and shows the mask that
        // the click handler tests.
        if (itemData.islock == 0) {
            viewMasking.visibility = View.GONE
            ImageUtil.loadWithDefault(
                itemData.fzdUnlockIconUrl,
                ivCover,
                R.drawable.ic_practice_default
            )


            // newUnlock 1 falls back to the new-item icon; any other value shows the phase row
            // with the last level name.
            if (itemData.newUnlock == 1) {
                ImageUtil.loadWithDefault(
                    itemData.unlockTrainingTypeUrl,
                    ivState,
                    R.drawable.ic_practice_new
                )
            } else {
                clPhase?.visibility = View.VISIBLE
                ImageUtil.loadWithDefault(
                    itemData.unlockTrainingTypeUrl,
                    ivState,
                    R.drawable.ic_practice_phase
                )
                helper.setText(R.id.tv_phase, itemData.lastTrainingLevelName)
            }

            ivLevel?.setImageResource(R.drawable.bg_speedread_reading_practice_level_circle)
        } else {
            // Locked: the mask makes taps post PracticeItemEvent, and the grey level circle
            // replaces the coloured one.
            viewMasking.visibility = View.VISIBLE

            ImageUtil.loadWithDefault(
                itemData.fzdLockIconUrl,
                ivCover,
                R.drawable.ic_practice_default
            )
            ivState.setBackgroundResource(R.drawable.ic_practice_lock)

            ivLevel?.setImageResource(R.drawable.bg_speedread_reading_practice_level_circle_gray)
        }


        // The row is emptied before stars are added, so rebinding does not stack them; difficulty
        // 3 adds three stars, and 0 or a negative count adds none because 1..count is empty. A
        // null difficulty leaves the row as it was.
        itemData.difficulty?.let { star ->
            val count = star.toInt()
            checkNotNull(context)
            llStarList.removeAllViews()
            for (i in 1..count) {
                llStarList.addView(createStarView())
            }
        }

        // With suppressHint set, any bind closes the current hint, whatever item is bound.
        if (suppressHint) {
            hintDialog?.dismiss()
        }

        // Binding the hint card tears down the previous dialog and timer before building new ones,
        // so repeated binds never leave two timers.
        if (itemData.isShow == 1) {
            val title = itemData.methodTip
            hintDialog?.dismiss()
            disposables.clear()

            // ticks counted before the hint is shown or hidden again
            var delayShowCount = AtomicInteger(-1)

            hintDialog = PracticeHintDialog(context, title)
            val builder = XPopup.Builder(context)
            val popupInfo = builder.popupInfo
            // These popup fields are set before asCustom so that the builder applies them to the
            // hint; popupInfo.atView anchors it to viewSign.
            popupInfo.hasShadowBg = false
            popupInfo.atView = viewSign
            popupInfo.u = true
            // asCustom only attaches the dialog to the builder settings; nothing is shown here,
            // and the timer calls show() later.
            builder.asCustom(hintDialog)
            // Ticks once per second, on the main thread, until cleared or the activity finishes or is destroyed.
            val disposable = Flowable.intervalRange(1, Long.MAX_VALUE, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer {

                    // If the host activity is finishing or destroyed, the hint is closed and the
                    // timer disposed from inside its own callback. A context that is not an
                    // Activity skips this check.
                    if ((context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true) {
                        hintDialog?.dismiss()
                        disposables.clear()
                    } else {
                        val location = IntArray(2)
                        viewSign.getLocationOnScreen(location)
                        val viewX: Int = location[0]
                        val viewY: Int = location[1]


                        // A zero x or y is treated as the sign not being on screen: the hint is
                        // closed and the count reset.
                        if (viewX != 0 && viewY != 0) {
                            if (hintDialog != null && hintDialog!!.isDismiss) {
                                val rect = Rect()
                                if (viewSign.getGlobalVisibleRect(rect)) {
                                    delayShowCount.incrementAndGet()
                                    // Trace: the count starts at -1, so the first visible tick
                                    // raises it to 0 and shows the hint at once. While it is open,
                                    // each tick adds one until 10 closes it and resets to 0. While
                                    // it is closed, ticks count 1 to 5 and then show it again,
                                    // which gives about ten seconds shown and five hidden.
                                    if (delayShowCount.get() >= 5 || delayShowCount.get() == 0) {
                                        delayShowCount.set(0)
                                        if (!suppressHint) {
                                            hintDialog?.show()
                                        }
                                    }
                                } else {
                                    // The anchor is laid out but clipped from view. Resetting to 0
                                    // rather than -1 means the hint returns only after five
                                    // visible ticks.
                                    delayShowCount.set(0)
                                    hintDialog?.dismiss()
                                }
                            } else if (delayShowCount.incrementAndGet() >= 10) {
                                // 隐藏提示
                                delayShowCount.set(0)
                                hintDialog?.dismiss()
                            }
                        } else {
                            delayShowCount.set(0)
                            hintDialog?.dismiss()
                        }
                    }
                }).doOnError(Consumer { it.printStackTrace() }).doOnComplete(Action {
                    hintDialog?.dismiss()
                }).subscribe()
            // Kept so that the next hint bind or the finishing check can dispose it.
            disposables.add(disposable)

        }

    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position and
     * per-card views are not carried to other positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
