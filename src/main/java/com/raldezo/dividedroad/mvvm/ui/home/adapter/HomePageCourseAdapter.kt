/*
 * Binds course bag entries to home page cards, each with a price, book and video counts, a
 * selection check box and a horizontally scrolling gallery of its books. Taps on the card body,
 * the check box and a book are reported through courseClickListener. A check box tap also updates
 * selectedPositions, flips the item's isSelect flag, repaints the card and calls
 * selectUpdateListener. The login model's sub flag and the item's purchase and assign fields
 * decide whether the check box or the bought label shows.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.utils.ResourceUtils
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import org.koin.core.context.GlobalContext
import java.util.LinkedList
import kotlin.math.abs

class HomePageCourseAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_course) {
    var courseClickListener: OnItemViewClickListener? = null
    /**
     * Adapter positions of checked cards, in the order they were ticked; the check box handler in
     * convert keeps it in step with each item's isSelect.
     */
    val selectedPositions = LinkedList<Int>()
    /**
     * Called with no arguments after each check box toggle, once selectedPositions and isSelect
     * already hold the new state; by default it does nothing.
     */
    var selectUpdateListener: () -> Unit = {}
    /**
     * Resolved from Koin's global context when the adapter is built, so Koin must already be
     * started by then.
     */
    var loginModel: LoginModel = GlobalContext.get().koin.get()

    companion object {
        const val DEFAULT_TYPE = 0
    }
    /**
     * Paints a card from item.isSelect alone. Selected gives the outlined drawable and the ticked
     * icon; unselected gives the plain background color and the empty icon. It is called on every
     * bind and after each toggle so the view matches the flag.
     */
    fun updateSelectState(ll_item: LinearLayout, iv_check_box: ImageView, item: CourseBagResponse) {
        if (item.isSelect) { //勾选
            ll_item.setBackgroundResource(R.drawable.shape_fafbff_2ac1ae)
            iv_check_box.setImageResource(R.drawable.icon_selected)
        } else { //取消勾选
            ll_item.setBackgroundColor(ResourceUtils.getColor(context, R.color.color_FAFBFF))
            iv_check_box.setImageResource(R.drawable.icon_uncheck)
        }
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a CourseBagResponse; any other type throws ClassCastException here.
        val response = item as CourseBagResponse
        holder.setText(R.id.tv_course_title, response.courseTitle)
        holder.setText(R.id.tv_course_desc, response.courseSubjectVersion)
        holder.setText(R.id.tv_price, response.priceStr1)
        holder.setText(R.id._tv_book_num, response.bookSum.toString())
        holder.setText(R.id._tv_video_num, response.vidieoSum.toString())
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        val iv_check_box = holder.getView<ImageView>(R.id.iv_check_box)
        val tvIsBuy: AppCompatTextView = holder.getView(R.id.tv_isBuy)
        llItem.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                courseClickListener?.onCourseClick(response)
            }

        })
        iv_check_box.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                // The position is read when the tap happens rather than at bind time, so the
                // stored value is the holder's current place.
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                if (response.isSelect) {
                    selectedPositions.remove(absoluteAdapterPosition)
                } else {
                    selectedPositions.add(absoluteAdapterPosition)
                }
                // The flag flips only after the list update, because the branch above reads the
                // old value to choose between remove and add.
                response.isSelect = !response.isSelect
                updateSelectState(llItem , iv_check_box , response)
                selectUpdateListener()
                courseClickListener?.onCourseSelected(response)
            }
        })

        tvIsBuy.setOnClickListener {
            ToastUtils.showFormattedToast(
                context,
                R.string.the_selected_course_has_been_purchased,
            )
        }
        updateSelectState(llItem , iv_check_box , response)
        val rcvTextBook =  holder.getView<RecyclerView>(R.id.rcv_text_book)
        val manager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        // Any fling listener left on the inner list is cleared before attach installs the
        // gallery's own handling.
        rcvTextBook.onFlingListener = null
        manager.attach(rcvTextBook)
        // 使用自带的缩放比例的transformer
        manager.setItemTransformer(Transformer())
        rcvTextBook.addItemDecoration(CommonDecoration(1, 1))

        val adapter = HomePageCourseBookAdapter()
        rcvTextBook.adapter = adapter
        rcvTextBook.setHasFixedSize(true)
        // The listener is set before setNewInstance because the book adapter wires clicks in
        // convert only when a listener is already present.
        adapter.setOnItemViewClickListener(object :
            HomePageCourseBookAdapter.OnItemViewClickListener {
            override fun onBookClick(item: CourseBagBookResponse, position: Int) {
                    // Centers the tapped book in the gallery, then reports the course id and the
                    // book's chapterId.
                    rcvTextBook.smoothScrollToPosition(position)
                   courseClickListener?.onChapterClick(response.courseId , item.chapterId)
            }
        })
        val list = response.list
        // A null or empty book list leaves the inner adapter empty.
        if (!list.isNullOrEmpty() && list.size > 0 ) {
            adapter.setNewInstance(list as MutableList<Any>)
            // With more than two books the gallery starts scrolled to the middle: five books
            // scroll to index 2, and four also scroll to index 2.
            if (list.size > 2 ){
                rcvTextBook.smoothScrollToPosition(list.size/2)
            }
        }
        // Each bind builds a new layout manager, decoration and adapter for the inner list.
        // Marking the holder non-recyclable keeps this view from being handed to another position.
        holder.setIsRecyclable(false)
        // With sub true, isBuy == 1 hides the check box and shows the bought label; otherwise
        // isPurchase() decides in the same way. Any other value shows the check box.
        if (loginModel.sub) {
            if (response.isBuy == 1) {
                iv_check_box.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE
            } else {
                iv_check_box.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        } else {
            if (response.isPurchase() == 1) {
                iv_check_box.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE
            } else {
                iv_check_box.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        }
        // canAssign == 1 overrides the branch above: the check box is hidden and the label is
        // shown with the first text, even for unbought courses. Otherwise only the label's text is
        // set, and the visibility chosen above stays.
        if (response.canAssign == 1) {
            iv_check_box.visibility = View.GONE
            tvIsBuy.visibility = View.VISIBLE
            tvIsBuy.text = "已分配"
        } else {
            tvIsBuy.text = "已购买"
        }
    }

    /**
     * Adds nothing to the base binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * Shrinks gallery items by their distance from the center. Fraction 0 keeps full size, ±1
     * gives scaleX 0.8 and scaleY 0.9, and 0.5 gives 0.9 and 0.95, so width shrinks twice as fast
     * as height.
     */
    class Transformer : GalleryLayoutManager.ItemTransformer {
        override fun transformItem(manager: GalleryLayoutManager?, item: View, fraction: Float) {
            val mScale = 0.2f
            val scaleXDelta = 1 - abs(fraction) * mScale
            val scaleYDelta = 1 - abs(fraction) * (mScale / 2)
            item.scaleX = scaleXDelta
            item.scaleY = scaleYDelta
        }
    }

    /**
     * Callbacks from a card: a book tap, a check box toggle reported after the state change, and a
     * tap on the card body.
     */
    interface OnItemViewClickListener {
        //点击教材
        fun onChapterClick(itemId: String, chapterId: String)
        //选择
        fun onCourseSelected(response: CourseBagResponse)
        //点击条目
        fun onCourseClick(response: CourseBagResponse)
    }

}
