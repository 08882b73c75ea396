/*
 * Binds each course bag to a card that shows its chapter progress, validity dates, points,
 * allocation rows and action buttons, and forwards every tap to one OnItemViewClickListener with
 * an integer flag naming the button. A multi-select mode is shared by all rows through selectMode,
 * selectedPositions and each item's isSelect flag, and the updateItemState method slides the
 * cl_sel overlay in or out to match it. Each card also holds a horizontal gallery of chapters that
 * scales side items down and reports to the listener whether that inner list is being touched, so
 * a host can tell inner drags from outer scrolling.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.adapter

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cache.key.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse.CourseBagInfo
import com.raldezo.dividedroad.mvvm.ui.home.adapter.LearnPageCourseBookAdapter
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.CustomRecyclerView
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import java.util.LinkedList
import kotlin.math.abs
import org.koin.core.context.GlobalContext

class LearnAdapter : BaseQuickAdapter<CourseBagInfo, BaseViewHolder>(R.layout.item_learn) {

    /**
     * Resolved from Koin's global container when the adapter is built, so Koin must already be
     * started; only userLevel is read, to pick the allocation row layout.
     */
    private var loginModel: LoginModel = GlobalContext.get().koin.get<LoginModel>()

    // 选择模式状态
    var selectMode: Boolean = false
    // 存储被选中的 item 位置
    val selectedPositions = LinkedList<Int>()
    /**
     * One value for all rows, refreshed by a posted read of whichever overlay was last passed to
     * updateItemState; until the first post runs it is 0, and a 0 offset makes the slide cover no
     * distance.
     */
    private var cardHeight = 0f
    // 选择状态更新监听器
    var selectUpdateListener: () -> Unit = {}
    // 提供外部调用退出多选模式的方法
    fun exitSelectMode() {
        // Only the flag and the position list are reset here; each item's isSelect stays as it was
        // and no row is rebound by this call, so the listener must refresh whatever depends on it.
        selectMode = false
        selectedPositions.clear()
        selectUpdateListener.invoke()
    }

    /**
     * The animator argument means "skip the animation": true sets the final look at once, false
     * slides the overlay. In select mode the overlay is tinted by isSelect and shown; outside it
     * the overlay is hidden.
     */
    fun updateItemState(cl_sel: ConstraintLayout, iv_sel: ImageView, item: CourseBagInfo,animator: Boolean) {
        // 确保获取正确的高度
        cl_sel.post { cardHeight = cl_sel.height.toFloat() }
        // The posted height read runs after this layout pass, so the animation below uses the
        // height stored by an earlier call, not this one.
        if (selectMode) {
            // Gone状态的View进行补间动画，默认拿到的高度是0.因此需要先让cl_sel显示，再拿高度，完成动画展示
            if (item.isSelect) {
                cl_sel.setBackgroundColor(ContextCompat.getColor(context,R.color.color_2AC1AE_40))
                iv_sel.setImageResource(R.drawable.icon_sel)
            } else {
                cl_sel.setBackgroundColor(ContextCompat.getColor(context,R.color.color_black_40))
                iv_sel.setImageResource(R.drawable.icon_sel_un)
            }
            cl_sel.visibility = View.VISIBLE
            if (!animator) {
                // Starts shifted down by the card height and ends in place, for example from 300px
                // below to 0 over 300 ms; fillAfter keeps the end position.
                val translateAnimation = TranslateAnimation(0f, 0f, cardHeight, 0f).apply {
                    duration = 300
                    fillAfter = true
                }
                cl_sel.startAnimation(translateAnimation)
            }
        }else {
            if (!animator) {
                cl_sel.visibility = View.VISIBLE
                // The view is made visible first so the slide-out can be seen, and is set GONE
                // when it ends, so its touch area leaves the card too.
                val translateAnimation = TranslateAnimation(0f, 0f, 0f, cardHeight).apply {
                    duration = 300
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            cl_sel.visibility = View.GONE
                        }
                    })
                }
                cl_sel.startAnimation(translateAnimation)
            } else {
                // With no animation requested the overlay is hidden at once, with no slide.
                cl_sel.visibility = View.GONE
            }
        }
    }
    private var itemClickListener: OnItemViewClickListener? = null

    /**
     * onButtonClick flags come from the views bound in convert: 1 start learning, 2 continue, 3
     * allot, 4 renew, 5 readd, 6 delete, 7 go paradise, 8 the iv_common icon.
     */
    interface OnItemViewClickListener {
        fun onItemContentClick(item: CourseBagInfo)
        fun onItemClick(item: CourseBagInfo)
        fun onChapterClick(courseId: String, id: String)
        fun onButtonClick(flag: Int, bag: CourseBagInfo)
        fun onTouchStateChanged(isTouching: Boolean)
    }

    fun setItemClickListener(listener: OnItemViewClickListener) {
        this.itemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CourseBagInfo) {
        holder.setText(R.id.tv_course_title, item.title)
        val cl_sel = holder.getView<ConstraintLayout>(R.id.cl_sel)
        val iv_sel = holder.getView<ImageView>(R.id.iv_sel)
        holder.setText(R.id.tv_now_chapter_name, item.lastLearnChapterCats?.learnChapterTitle)
        // A missing lastLearnChapterCats shows 0 for both chapter counts instead of hiding the
        // text.
        holder.setText(R.id.tv_now_chapter_number, "${item.lastLearnChapterCats?.learnVideoCount ?: 0}章")
        holder.setText(R.id.tv_all_chapter_number, "共${item.lastLearnChapterCats?.videoCount ?: 0}章")
        holder.setText(R.id.tv_valid_time,"${item.beginTime}-${item.expireTime}")
        holder.setText(R.id.tv_haveIntegral,"${item.lastLearnChapterCats?.haveIntegral}")
        holder.setText(R.id.tv_totalIntegral,"共${item.lastLearnChapterCats?.totalIntegral}")
        // The position is read when the tap happens, not at bind time. The list changes before
        // isSelect flips, so isSelect still tells whether the position was in the list.
        cl_sel.setOnClickListener {
            val absoluteAdapterPosition = holder.absoluteAdapterPosition
            if (item.isSelect) {
                // On a LinkedList<Int>, Kotlin resolves this to removing the value, not the index,
                // so the stored position itself is taken out.
                selectedPositions.remove(absoluteAdapterPosition)
            } else {
                selectedPositions.add(absoluteAdapterPosition)
            }
            item.isSelect = !item.isSelect
            // 需要将item的isSelect刷新为最新的
            updateItemState(cl_sel,iv_sel,item,true)
            selectUpdateListener.invoke()
            itemClickListener?.onItemClick(item)
        }
        val iv_common = holder.getView<ImageView>(R.id.iv_common)
        val tv_div = holder.getView<TextView>(R.id.tv_div)
        val ll_item = holder.getView<LinearLayout>(R.id.ll_item)
        val tv_isBuy = holder.getView<TextView>(R.id.tv_isBuy)
        val tv_failure = holder.getView<TextView>(R.id.tv_failure)
        val tv_start_learn = holder.getView<TextView>(R.id.tv_start_learn)
        val tv_continue_learn = holder.getView<TextView>(R.id.tv_continue_learn)
        val tv_allot_course = holder.getView<TextView>(R.id.tv_allot_course)
        val tv_renew = holder.getView<TextView>(R.id.tv_renew)
        val tv_readd = holder.getView<TextView>(R.id.tv_readd)
        val tv_delete_course = holder.getView<TextView>(R.id.tv_delete_course)
        val tv_go_paradise = holder.getView<TextView>(R.id.tv_go_paradise)
        val ll_sub_info = holder.getView<LinearLayout>(R.id.ll_sub_info)
        // A starStatus of 1 shows the icon in its selected state; any other value, null included,
        // shows it unselected.
        iv_common.isSelected = item.starStatus == 1
        iv_common.setOnClickListener {
            itemClickListener?.onButtonClick(8, item)
        }
        tv_start_learn.setOnClickListener {
            // The view is tagged with analytics element properties before the tap is forwarded, so
            // the tag is in place when it is handled.
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA2B1"))
            itemClickListener?.onButtonClick(1, item)
        }
        tv_continue_learn.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA2B2"))
            itemClickListener?.onButtonClick(2, item)
        }
        tv_allot_course.setOnClickListener {
            itemClickListener?.onButtonClick(3, item)
        }
        tv_renew.setOnClickListener {
            itemClickListener?.onButtonClick(4, item)
        }
        tv_readd.setOnClickListener {
            itemClickListener?.onButtonClick(5, item)
        }
        tv_delete_course.setOnClickListener {
            itemClickListener?.onButtonClick(6, item)
        }
        tv_go_paradise.setOnClickListener {
            itemClickListener?.onButtonClick(7, item)
        }
        ll_item.setOnClickListener {
            itemClickListener?.onItemContentClick(item)
        }
        // TextUtils.equals accepts null, so a missing courseType hides tv_div.
        if (TextUtils.equals(item.courseType, "3")) {
            tv_div.visibility = View.VISIBLE
        }else tv_div.visibility = View.GONE
        if (item.currentLearn == 1) {
            tv_isBuy.visibility = View.VISIBLE
            tv_isBuy.text = "当前在学"
        }else tv_isBuy.visibility = View.GONE
        // Runs after the currentLearn check, so an allocated course shows "已分配" even when it is
        // also the current one.
        if (!item.allocatedList.isNullOrEmpty()) {
            //如果有分配信息
            tv_isBuy.visibility = View.VISIBLE
            tv_isBuy.text = "已分配"
            ll_sub_info.visibility = View.VISIBLE
            // Rows are appended to ll_sub and none are removed first. A userLevel of 3 uses the
            // layout with an extra duration field whose value gets a "天" suffix.
            val ll_sub = holder.getView<LinearLayout>(R.id.ll_sub)
            item.allocatedList?.forEach {
                var view: View
                if (loginModel.userLevel == 3) {
                    view = View.inflate(context, R.layout.view_learn_svip_sub_info, null)
                    val tv_time = view.findViewById<TextView>(R.id.tv_time)
                    tv_time.text = it.allocatedDate
                    val tv_sub_account = view.findViewById<TextView>(R.id.tv_sub_account)
                    tv_sub_account.text = it.userName
                    val tv_duration = view.findViewById<TextView>(R.id.tv_duration)
                    tv_duration.text = it.validTime + "天"
                    ll_sub.addView(view)
                }else {
                    view = View.inflate(context, R.layout.view_learn_sub_info, null)
                    val tv_sub_account = view.findViewById<TextView>(R.id.tv_sub_account)
                    tv_sub_account.text = it.userName
                    val tv_time = view.findViewById<TextView>(R.id.tv_time)
                    tv_time.text = it.allocatedDate
                    ll_sub.addView(view)
                }
            }
        }else {
            //如果无分配信息，隐藏
            ll_sub_info.visibility = View.GONE
        }
        // Views here and in the button loop are only switched to VISIBLE, never back, so their
        // hidden state comes from the freshly inflated layout.
        item.isExpire?.let {
            if (it == 1) {
                tv_failure.visibility = View.VISIBLE
            }
        }

        // Codes 1 to 6 show the matching buttons and any other value is ignored; tv_go_paradise is
        // not driven by this list.
        item.buttonList?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    when (it) {
                        1 -> tv_start_learn.visibility = View.VISIBLE
                        2 -> tv_continue_learn.visibility = View.VISIBLE
                        3 -> tv_allot_course.visibility = View.VISIBLE
                        4 -> tv_renew.visibility = View.VISIBLE
                        5 -> tv_readd.visibility = View.VISIBLE
                        6 -> tv_delete_course.visibility = View.VISIBLE
                    }
                }
            }
        }

        val rcv_text_book = holder.getView<CustomRecyclerView>(R.id.rcv_text_book)
        //创建布局管理器
        val manager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        // Clears any fling listener already on the list before attach, so the gallery manager can
        // install its own fling handling.
        rcv_text_book?.onFlingListener = null
        //关联recyclerView
        manager.attach(rcv_text_book)
        //缩放动画
        manager.setItemTransformer(Transformer())
        //设置左右 item之间的间距
        rcv_text_book.addItemDecoration(CommonDecoration(1, 1))
        val adapter = LearnPageCourseBookAdapter()
        rcv_text_book.adapter = adapter
        //用于优化recyclerview,可设置recyclerview固定不变的宽高参数。若recyclerview的Item高度变化需将该行注释。
        rcv_text_book.setHasFixedSize(true)
        // A chapter tap ends the touch state, centres that chapter, then opens it only when both
        // the course id and the chapter id are non-null.
        adapter.itemClickListener = object : LearnPageCourseBookAdapter.OnItemViewClickListener {
            override fun onItemViewClick(
                chapter: CourseBagInfo.ChapterCatsInfoList,
                position: Int
            ) {
                itemClickListener?.onTouchStateChanged(false)
                rcv_text_book.smoothScrollToPosition(position)
                item.courseId?.let { courseId ->
                    chapter.id?.let { chapterId ->
                        itemClickListener?.onChapterClick(courseId, chapterId)
                    }
                }
            }

        }
        // Empty or null chapter lists leave the adapter empty; only lists of three or more
        // chapters reach CommonHelper.scrollToFraction.
        item.chapterCatsInfoList?.let {
            if (it.size > 0) {
                adapter.setNewInstance(it)
                if (it.size > 2) {
                    CommonHelper.scrollToFraction(it, 2, rcv_text_book)
                }
            }
        }

        // Keeps this holder from being reused for another course, so the listeners, decorations
        // and rows added above never carry over to a different item.
        holder.setIsRecyclable(false)
        //通知外部当前是否正在触摸内层列表
        rcv_text_book.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                itemClickListener?.onTouchStateChanged(false)
            } else {
                itemClickListener?.onTouchStateChanged(true)
            }
            false // 返回 false，继续传递事件
        }
        //设置事件分发监听器
        rcv_text_book.setDispatchTouchEventListener(object : CustomRecyclerView.DispatchTouchEventListener{
            // Reports true for every event the custom view dispatches, whatever its action; the
            // false reports come only from the touch listener and from chapter taps.
            override fun dispatchTouchEvent(ev: MotionEvent) {
                itemClickListener?.onTouchStateChanged(true)
            }

        })
        // The item's skipAnimator decides whether this bind shows the overlay at once (true) or
        // slides it (false).
        updateItemState(cl_sel,iv_sel, item, item.skipAnimator)
        // In select mode the last row gets a 50dp bottom margin; with 10 items the row at position
        // 9 matches. The cast holds only while sl_content is the item's root view.
        if (selectMode && data != null) {
            if (data.size == holder.absoluteAdapterPosition + 1) {
                val sl_content = holder.getView<ShadowLayout>(R.id.sl_content)
                val lp = sl_content.layoutParams
                (lp as RecyclerView.LayoutParams).bottomMargin = DisplayUtil.dp2px(context , 50f)
            }
        }
    }

    class Transformer : GalleryLayoutManager.ItemTransformer {

        override fun transformItem(manager: GalleryLayoutManager?, item: View, fraction: Float) {
            // The scale depends on the distance from the centre: fraction 0 gives 1.0 by 1.0, 0.5
            // gives 0.9 by 0.95, 1 gives 0.8 by 0.9.
            val currentScale = 1 - abs(fraction) * 0.2f
            val currentScaleY = 1 - abs(fraction) * 0.1f
            item.scaleX = currentScale
            item.scaleY = currentScaleY
        }
    }

    /**
     * Adds nothing: binding goes through the base adapter, which calls convert.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
