/*
 * Binds each course-bag row: it fills the text fields, toggles selection, and builds a nested
 * horizontal gallery of the course's books. The row's check box keeps selectedPositions and the
 * item's isSelect flag in step, then notifies selectUpdateListener and the outer listener. Touches
 * on the inner gallery send lock and unlock signals through onTouchLockChanged, so the host can
 * react while a finger is on the gallery. Which of the check box or the purchase label is visible
 * depends on the login subscription flag, the item's purchase flags and canAssign, which is
 * checked last.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.cache.key.CommonHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.utils.ResourceUtils
import com.raldezo.dividedroad.wiget.CustomRecyclerView
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import java.util.LinkedList
import kotlin.math.abs
import org.koin.core.context.GlobalContext

class MiddleMinorFragmentAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_middle_minor_fragment) {


    companion object {
        const val defaultIndex = 0
    }

    var onItemViewClickListener: OnItemViewClickListener? = null
    /**
     * Adapter positions of ticked rows, in the order they were ticked; only the check box handler
     * adds or removes entries.
     */
    val selectedPositions: LinkedList<Int> = LinkedList()
    /**
     * Runs after every check box toggle, once selectedPositions and the row's look are already
     * updated.
     */
    var selectUpdateListener: () -> Unit = {}

    /**
     * Fetched from the Koin global container when the adapter is built; its sub flag picks which
     * purchase flag hides the check box.
     */
    var loginModel: LoginModel = GlobalContext.get().koin.get()


    /**
     * Draws the row purely from item.isSelect, so callers flip the flag first and the look always
     * follows the model.
     */
    fun updateItemSelectState(
        itemLayout: LinearLayout,
        itemCheckBox: ImageView,
        item: CourseBagResponse
    ) {
        if (item.isSelect) {
            itemLayout.setBackgroundResource(R.drawable.shape_fafbff_2ac1ae)
            itemCheckBox.setImageResource(R.drawable.icon_selected)
        } else {
            itemLayout.setBackgroundColor(ResourceUtils.getColor(context, R.color.color_FAFBFF))
            itemCheckBox.setImageResource(R.drawable.icon_uncheck)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as CourseBagResponse

        holder.setText(R.id.tv_version, data.versionName)
        holder.setText(R.id.tv_course_title, data.courseTitle)
        holder.setText(R.id.tv_course_desc, data.courseSubjectVersion)
        holder.setText(R.id.tv_price, data.priceStr1)

        holder.setText(R.id._tv_book_num, data.bookSum.toString())
        holder.setText(R.id._tv_video_num, data.vidieoSum.toString())

        val itemLayout = holder.getView<LinearLayout>(R.id.ll_item)
        val itemCheckBox = holder.getView<ImageView>(R.id.iv_check_box)

        val tvIsBuy = holder.getView<AppCompatTextView>(R.id.tv_isBuy)

        // 初始化点击事件
        itemLayout.setOnClickListener {
            onItemViewClickListener?.onItemClicked(data)
        }

        // 初始化选择框点击事件
        itemCheckBox.setOnClickListener {
            // Read at click time rather than bind time, so it is the row's position when the tap
            // happens.
            val position = holder.absoluteAdapterPosition
            // Branches on the old flag before it is inverted below; remove here takes the value,
            // not the element at that index.
            if (data.isSelect) {
                selectedPositions.remove(position as Int)
            } else {
                selectedPositions.add(position as Int)
            }

            data.isSelect = !data.isSelect
            updateItemSelectState(itemLayout, itemCheckBox, data)
            selectUpdateListener.invoke()

            onItemViewClickListener?.onItemSelectChanged(data)
        }

        tvIsBuy.setOnClickListener {
            ToastUtils.showFormattedToast(context, R.string.the_selected_course_has_been_purchased)
        }

        // 初始化select状态
        updateItemSelectState(itemLayout, itemCheckBox, data)

        // 教培学习卡包
        val bookRecyclerView = holder.getView<CustomRecyclerView>(R.id.rcv_text_book)

        val galleryLayoutManager = GalleryLayoutManager(
            GalleryLayoutManager.HORIZONTAL
        )

        // Cleared so the view has no leftover fling listener when attach sets up the gallery's own
        // handling.
        bookRecyclerView.onFlingListener = null
        galleryLayoutManager.attach(bookRecyclerView)
        galleryLayoutManager.setItemTransformer(Transformer())


        // The decoration is added only once per view.
        if ((0 until bookRecyclerView.itemDecorationCount).none { bookRecyclerView.getItemDecorationAt(it) is CommonDecoration }) {
            bookRecyclerView.addItemDecoration(CommonDecoration(1, 1))
        }
        // A fresh book adapter and listener are made on every bind, each capturing this row's
        // data.
        val bookAdapter = CourseBookAdapter()
        bookRecyclerView.adapter = bookAdapter
        bookRecyclerView.setHasFixedSize(true)


        bookAdapter.itemViewClickListener = object : CourseBookAdapter.OnItemViewClickListener {
            override fun onBookClick(bookItem: CourseBagBookResponse, position: Int) {
                // Unlocks the host before scrolling the tapped book to the centre, then reports
                // the chapter with this row's course id.
                onItemViewClickListener?.onTouchLockChanged(false)
                bookRecyclerView.smoothScrollToPosition(position)

                onItemViewClickListener?.onChapterSelected(data.courseId, bookItem.chapterId)
            }
        }
        var list: MutableList<Any>? = null

        // A null or empty book list leaves the gallery empty; the CommonHelper scroll runs only
        // for three or more books.
        list = data.list?.toMutableList()
        if (list != null && list.size > 0) {
            bookAdapter.setNewInstance(list)
            if (list.size > 2) {
                CommonHelper.scrollToFraction(list, 2, bookRecyclerView)
            }
        }
        holder.setIsRecyclable(false)

        // Any event other than up or cancel locks; returning false lets the gallery still scroll
        // on the same event.
        bookRecyclerView.setOnTouchListener { view, motionEvent ->
            if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_UP || (motionEvent != null && motionEvent.action == MotionEvent.ACTION_CANCEL)) {
                //手指放开或离开，解锁
                onItemViewClickListener?.onTouchLockChanged(false)
            } else {
                onItemViewClickListener?.onTouchLockChanged(true)
            }
            false
        }

        // Locks as soon as the gallery dispatches a touch, before the onTouch listener runs.
        bookRecyclerView.setDispatchTouchEventListener {
            onItemViewClickListener?.onTouchLockChanged(true)
        }


        // 是否订阅
        var isSubscribe = loginModel?.sub

        // Subscribers are judged by isBuy, others by isPurchase(); a value of 1 hides the check
        // box and shows the label.
        if (isSubscribe == true) {
            if (data.isBuy == 1) {  // 订阅状态
                itemCheckBox.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE

            } else {
                itemCheckBox.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        } else {

            if (data.isPurchase() == 1) {
                itemCheckBox.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE
            } else {
                itemCheckBox.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        }

        // Runs after the purchase branch, so canAssign == 1 shows the label even for unpurchased
        // items; the text is set in both branches so a rebound row never keeps the old text.
        if (data.canAssign == 1) {
            itemCheckBox.visibility = View.GONE
            tvIsBuy.visibility = View.VISIBLE

            tvIsBuy.text = "已分配"

        } else {
            tvIsBuy.text = "已购买"
        }
    }

    interface OnItemViewClickListener {

        fun onItemClicked(item: CourseBagResponse)

        fun onItemSelectChanged(item: CourseBagResponse)

        // 联动目录页切换
        fun onChapterSelected(courseId: String, chapterId: String)

        /**
         * True while a finger is on the gallery; false on up, cancel or a book tap.
         */
        fun onTouchLockChanged(lock: Boolean)
    }


    // Shrinks gallery items as they move away from the center
    class Transformer : GalleryLayoutManager.ItemTransformer {
        /**
         * Width shrinks twice as fast as height: fraction 0.5 gives scaleX 0.9 and scaleY 0.95,
         * and fraction ±1 gives 0.8 and 0.9.
         */
        override fun transformItem(
            manager: GalleryLayoutManager?,
            item: View,
            fraction: Float
        ) {
            val scale = 1 - abs(fraction) * 0.2f
            val scale2 = 1 - abs(fraction) * 0.1f
            item.scaleX = scale
            item.scaleY = scale2
        }
    }

}
