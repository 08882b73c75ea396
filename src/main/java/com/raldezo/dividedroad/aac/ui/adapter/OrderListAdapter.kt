/*
 * Binds one course order row: title, id, version, an optional DIY badge and an optional to-learn
 * button, plus a horizontal gallery of the course's textbooks. Row clicks, book picks and touch
 * state on the gallery all go to one OnItemViewClickListener set from outside. Each bind builds a
 * fresh gallery layout manager, item transformer, decoration and OrderPageCourseBookAdapter for
 * the nested list. The holder is then made non-recyclable.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.wiget.CustomRecyclerView
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import java.util.LinkedList
import kotlin.math.abs

/**
 * 订单列表适配器
 **/
class OrderListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_order_list) {

    /**
     * Every callback below checks this listener for null, so rows bind, scroll and take clicks
     * even when none is set.
     */
    private var itemViewClickListener: OnItemViewClickListener? = null

    private val typeBookList: MutableList<CourseBagBookResponse> = LinkedList<CourseBagBookResponse>()

    private val selectUpdateListener = { }


    override fun convert(holder: BaseViewHolder, item: Any) {
        val response = item as CourseOrderResponse
        holder.setText(com.raldezo.base.R.id.tv_title, response.getCourseTitle())
        holder.setText(com.raldezo.dividedroad.R.id.tv_subject_id, response.courseId)
        holder.setText(com.raldezo.dividedroad.R.id.tv_version, response.versionStr)

        val diyLogo = holder.getView<TextView>(com.raldezo.dividedroad.R.id.tv_diy_logo)
        val toLearn = holder.getView<AppCompatTextView>(com.raldezo.dividedroad.R.id.tv_to_learn)
        // Only a courseType of exactly "3" shows the DIY badge; any other value, null included,
        // hides it.
        if (TextUtils.equals(response.courseType,"3")){
            diyLogo.visibility = View.VISIBLE
        }else{
            diyLogo.visibility = View.GONE
        }
        // The button is shown only when showToLearn is true. Its click opens the chapter menu for
        // this course with its chapter cats info id and title.
        if (response.showToLearn){
            toLearn.visibility = View.VISIBLE
            toLearn.setOnClickListener {
                ShowCourseChapterMenuListActivity.launchChapterMenu(context,response.courseId,response.chapterCatsInfoId,false,response.getCourseTitle())
            }
        }else{
            toLearn.visibility = View.GONE
        }

        // A click anywhere on the body hands the whole response to onLearnClicked.
        holder.getView<ConstraintLayout>(com.raldezo.dividedroad.R.id.cl_body).setOnClickListener {
            itemViewClickListener?.onLearnClicked(response)
        }

        val bookList = holder.getView<CustomRecyclerView>(com.raldezo.dividedroad.R.id.rcv_text_book)
        val galleryLayoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        // Any existing fling listener is cleared before attach so that the layout manager can
        // install its own.
        bookList.onFlingListener = null
        galleryLayoutManager.attach(bookList)
        galleryLayoutManager.setItemTransformer(Transformer())
        bookList.addItemDecoration(CommonDecoration(1, 1))
        val orderPageCourseBookAdapter = OrderPageCourseBookAdapter()
        bookList.adapter = orderPageCourseBookAdapter
        bookList.setHasFixedSize(true)
        orderPageCourseBookAdapter.itemClickListener = object :
            OrderPageCourseBookAdapter.OnItemViewClickListener {
            // The outside listener is told the touch has ended, and the list then scrolls to the
            // clicked book. onBookSelected fires only when both the course id and the book id are
            // non-null; otherwise nothing is reported.
            override fun onBookClick(bookResponse: CourseBagBookResponse, position: Int) {
                if (itemViewClickListener != null) {
                    itemViewClickListener!!.onTouchStateChanged(false)
                }
                bookList.smoothScrollToPosition(position)
                if (response.courseId != null && bookResponse.id != null) {
                    itemViewClickListener?.onBookSelected(response.courseId!!, bookResponse.id!!)
                }
            }
        }
        val chapterCatsInfoList = response.chapterCatsInfoList
        // A null or empty list leaves the inner adapter with no data.
        if (chapterCatsInfoList != null && chapterCatsInfoList.size > 0) {
            orderPageCourseBookAdapter.setNewInstance(chapterCatsInfoList.toMutableList())
            // With more than two books the gallery starts at the middle one: 5 books give position
            // 2, 4 books give position 2 (the third).
            if (chapterCatsInfoList.size > 2) {
                bookList.scrollToPosition(chapterCatsInfoList.size / 2)
            }
        }
        // Keeps RecyclerView from putting this holder into its recycled pool, so a holder that has
        // a nested gallery is not handed to another order.
        holder.setIsRecyclable(false)
        bookList.setOnTouchListener(object : View.OnTouchListener {
            // Returns false so the touch is not consumed and the list still scrolls. Up and cancel
            // report not touching; every other action, down and move included, reports touching.
            override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
                if (motionEvent?.action == MotionEvent.ACTION_UP || motionEvent?.action == MotionEvent.ACTION_CANCEL) {
                    if(itemViewClickListener != null) {
                        itemViewClickListener!!.onTouchStateChanged(false)
                    }

                } else {
                    if(itemViewClickListener != null) {
                        itemViewClickListener!!.onTouchStateChanged(true)
                    }

                }
                return false
            }
        })
        bookList.setDispatchTouchEventListener(object :
            CustomRecyclerView.DispatchTouchEventListener {

            // Reports touching for every event the custom view dispatches, whatever its action.
            override fun dispatchTouchEvent(event: MotionEvent) {
                if(itemViewClickListener != null) {
                    itemViewClickListener!!.onTouchStateChanged(true)
                }

            }
        })
    }

    fun setItemViewClickListener(listener: OnItemViewClickListener?) {
        this.itemViewClickListener = listener
    }


    class Transformer : GalleryLayoutManager.ItemTransformer {

        override fun transformItem(layoutManager: GalleryLayoutManager?, item: View, position: Float) {
            // position is the item's offset from the centre: 0 gives scale 1, 1 gives 0.8, 2 gives
            // 0.6.
            val transScale = 1 - abs(position) * 0.2f
            val transAlpha = 1 - abs(position) * 0.1f
            item.setScaleX(transScale)
            item.setScaleY(transAlpha)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface OnItemViewClickListener {

        fun onLearnClicked(response: CourseOrderResponse)

        /**
         * Called with the order's courseId and the picked book's id.
         */
        fun onBookSelected(courseOrderId: String, curTextBookId: String)

        fun onTouchStateChanged(isTouching: Boolean)
    }

}
