/*
 * Binds each course package row with its title, description, price, book and video counts, a
 * selection checkbox, a purchase label and a nested horizontal gallery of books. A checkbox tap
 * flips bean.isSelect, adds or removes the row position in selectedPositions, restyles the row,
 * and then notifies selectUpdateListener and itemViewClickListener. Book taps and touches on the
 * nested list are forwarded to itemViewClickListener. Whether the checkbox or the label shows
 * depends on loginModel.sub and the purchase fields, and canAssign is checked last so it can
 * override that choice.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import app.cache.key.CommonHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageCourseBookAdapter
import com.raldezo.dividedroad.utils.ResourceUtils
import com.raldezo.dividedroad.wiget.CustomRecyclerView

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

import org.koin.core.context.GlobalContext

import java.util.LinkedList

class AllCourseFragmentAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_all_course_fragment) {
    /**
     * Resolved from Koin's global context when the adapter is constructed, so Koin must already be
     * started; its sub flag decides which purchase field convert reads.
     */
    var loginModel: LoginModel = GlobalContext.get().koin.get<LoginModel>()
    var itemViewClickListener: OnItemViewClickListener? = null
    /**
     * Adapter positions of ticked rows in the order they were ticked; only the checkbox handler
     * changes this list, never the bind itself.
     */
    val selectedPositions = LinkedList<Int>()
    /**
     * Called with no arguments after every checkbox toggle and before onSelectChanged, so the
     * listener has to read the selection state itself.
     */
    var selectUpdateListener: () -> Unit = {}
    
    /**
     * Each callback is skipped while itemViewClickListener is null.
     */
    interface OnItemViewClickListener {
        fun onItemClick(item: CourseBagResponse)
        fun onChapterClick(courseId: String, chapterId: String)
        fun onSelectChanged(item: CourseBagResponse)
        /**
         * Gets true while the nested book list is being touched, and false on ACTION_UP,
         * ACTION_CANCEL or a book tap.
         */
        fun onRecyclerTouchChanged(isTouching: Boolean)
    }

    companion object {
        const val initialPosition = 0
    }

    /**
     * Selected rows get the bordered drawable and the ticked icon; unselected rows get the plain
     * background colour and the empty box.
     */
    fun updateSelectState(ll_item: LinearLayout, iv_check_box: ImageView, item: CourseBagResponse) {
        if (item.isSelect) {
            ll_item.setBackgroundResource(R.drawable.shape_fafbff_2ac1ae)
            iv_check_box.setImageResource(R.drawable.icon_selected)
        } else {
            ll_item.setBackgroundColor(ResourceUtils.getColor(context, R.color.color_FAFBFF))
            iv_check_box.setImageResource(R.drawable.icon_uncheck)
        }
    }

    /**
     * Every item must be a CourseBagResponse, because the cast throws for any other type.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as CourseBagResponse
        holder.setText(R.id.tv_course_title, bean.courseTitle) //课程包名
        holder.setText(R.id.tv_course_desc, bean.courseSubjectVersion) //课程描述
        holder.setText(R.id.tv_price, bean.priceStr1)
        holder.setText(R.id._tv_book_num, bean.bookSum.toString() + "")
        holder.setText(R.id._tv_video_num, bean.vidieoSum.toString() + "")
        val itemLayout: LinearLayout = holder.getView(R.id.ll_item)
        val checkBox: ImageView = holder.getView(R.id.iv_check_box)
        val tvIsBuy: AppCompatTextView = holder.getView(R.id.tv_isBuy)

        // 设置点击事件（不管是否已购买都可以点击）
        itemLayout.setOnClickListener {
            itemViewClickListener?.onItemClick(bean)
        }

        // 设置复选框点击事件
        checkBox.setOnClickListener {
            // The position is read when the checkbox is clicked rather than when the row is bound,
            // so it matches the row's current place in the list.
            val position = holder.absoluteAdapterPosition
            if (bean.isSelect) {
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            // The position list is updated from the old isSelect value before it is flipped, so
            // each add or remove matches the toggle.
            bean.isSelect = !bean.isSelect
            updateSelectState(itemLayout, checkBox, bean)
            selectUpdateListener()
            itemViewClickListener?.onSelectChanged(bean)
        }

        // 设置提示点击事件
        tvIsBuy.setOnClickListener {
            ToastUtils.showFormattedToast(context, R.string.the_selected_course_has_been_purchased)
        }
        // 初始化选中状态
        updateSelectState(itemLayout, checkBox, bean)
        //初始化章节
        val recyclerView: CustomRecyclerView = holder.getView(R.id.rcv_text_book)
        // A new gallery layout manager and book adapter are built on every bind, and any existing
        // fling listener is cleared before attach.
        val layoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL).apply {
            recyclerView.onFlingListener = null
            attach(recyclerView)
            setItemTransformer(Transformer())
        }
        recyclerView.addItemDecoration(CommonDecoration(1, 1))
        val adapter = HomePageCourseBookAdapter()
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        adapter.setOnItemViewClickListener(object : HomePageCourseBookAdapter.OnItemViewClickListener {
            override fun onBookClick(item: CourseBagBookResponse, position: Int) {
                // Ends the touching state first, then scrolls the tapped book into place and
                // reports its chapter together with the parent course id.
                itemViewClickListener?.onRecyclerTouchChanged(false)
                recyclerView.smoothScrollToPosition(position)
                itemViewClickListener?.onChapterClick(bean.courseId, item.chapterId)
            }
        })
        // A null or empty book list leaves the nested adapter empty; CommonHelper.scrollToFraction
        // is called only when there are more than two books.
        val list = bean.list?.toMutableList<Any>()
        if (list != null && list.size > 0) {
            adapter.setNewInstance(list)
            if (list.size > 2) {
                CommonHelper.scrollToFraction(list, 2, recyclerView)
            }
        }
        // Holders are never recycled, so each row keeps the listeners and nested adapter that were
        // created for it.
        holder.setIsRecyclable(false)
        // Returns false so the list still handles the gesture itself; DOWN, MOVE and every action
        // other than UP or CANCEL report touching as true.
        recyclerView.setOnTouchListener { _: View?, event: MotionEvent? ->
            if ((event != null && event.action == MotionEvent.ACTION_UP) || (event != null && event.action == MotionEvent.ACTION_CANCEL)) {
                itemViewClickListener?.onRecyclerTouchChanged(false)
            } else {
                itemViewClickListener?.onRecyclerTouchChanged(true)
            }
            false
        }
        // Reports touching as true for every event the list dispatches, whatever its action.
        recyclerView.setDispatchTouchEventListener(object : CustomRecyclerView.DispatchTouchEventListener {
            override fun dispatchTouchEvent(event: MotionEvent) {
                itemViewClickListener?.onRecyclerTouchChanged(true)
            }
        })

        // 根据购买状态设置显示
        if (loginModel.sub) {
            if (bean.isBuy == 1) {
                // 已购买
                checkBox.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        } else {
            if (bean.isPurchase() == 1) {
                // 已购买
                checkBox.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        }
        // This runs after the purchase check, so canAssign == 1 always hides the checkbox and
        // shows the assigned text; otherwise the label gets the purchased text whether or not it
        // is visible.
        if(bean.canAssign==1){
            checkBox.visibility = View.GONE
            tvIsBuy.visibility = View.VISIBLE
            tvIsBuy.text = "已分配"
        }else{
            tvIsBuy.text = "已购买"
        }
    }

    class Transformer : GalleryLayoutManager.ItemTransformer {
        override fun transformItem(manager: GalleryLayoutManager?, item: View, fraction: Float) {
            // Fraction is the item's offset from the centre: 0 keeps full size, while ±1 gives
            // scaleX 0.8 and scaleY 0.9, so books at the sides shrink more in width than in
            // height.
            val scaleX = 1 - Math.abs(fraction) * 0.2f
            val scaleY = 1 - Math.abs(fraction) * 0.1f
            item.scaleX = scaleX
            item.scaleY = scaleY
        }

    }

}
