/*
 * Binds one row per purchased course bag. Each row fills in text fields, sets button visibility by
 * assigned mode or expiry, and shows a nested horizontal gallery of the course's books. One check
 * box selection is shared across rows through three fields, so selecting a row restores the old
 * row's look directly, without rebinding it. Clicks go to an outside OnItemViewClickListener. The
 * adapter itself handles only the selection highlight and the jump to HomeActivity. hideStudyInfo
 * hides the study and points sections when holders are created. assignedMode replaces the action
 * buttons with a list of sub accounts.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.utils.ResourceUtils
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class HomePageBuyCourseAdapter(
    val hideStudyInfo: Boolean = false,
    val assignedMode: Boolean = false
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_buy_all_course) {
    /**
     * These hold the selected course together with its row layout and check box. Both the check
     * box click handler and binding of a selected item update them.
     */
    var selectedCourse: CourseBagResponse? = null
    var selectedLayout: LinearLayout? = null
    var selectedCheckBox: ImageView? = null

    /**
     * DEFAULT_VALUE is compared with the row's layout position, so the status badge can appear
     * only on the first row.
     */
    companion object {
        // 定义常量替代魔法值（0）
        const val DEFAULT_VALUE = 0
    }

    var itemViewClickListener: OnItemViewClickListener? = null

    /**
     * Items are typed Any and cast right away, so any element that is not a CourseBagResponse
     * throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        item as CourseBagResponse

        helper.setText(R.id.tv_course_title, item.courseTitle)
        helper.setText(R.id.tv_chapter_name, item.chapterName)
        helper.setText(R.id.tv_learned_chapter, item.learnedChapter.toString())
        helper.setText(R.id.tv_chapter_nums, item.chapterNums.toString())
        helper.setText(R.id.tv_valid_time, item.expireStr)
        helper.setText(R.id.tv_achieve_integral, item.achieveIntegral.toString())
        helper.setText(R.id.tv_overall_integral, item.overallIntegral.toString())

        val tvStatus = helper.getView<TextView>(R.id.tv_status)//当前学习
        val tvLearnCourse = helper.getView<TextView>(R.id.tv_learn_course)
        val delCourse = helper.getView<TextView>(R.id.tv_del_course)
        val tvGetCourse = helper.getView<TextView>(R.id.tv_get_course)
        val view = helper.getView<View>(R.id.view_line)
        val rvSubAccount = helper.getView<RecyclerView>(R.id.rv_sub_account)
        val invalidDes = helper.getView<TextView>(R.id.tv_invalid_des)

        // In assigned mode, the status is fixed to the assigned label and the givenUserList fills
        // the sub-account list. The invalid-description view is left as the layout inflated it.
        if (assignedMode) {
            tvLearnCourse.visibility = View.GONE
            delCourse.visibility = View.GONE
            tvGetCourse.visibility = View.GONE
            view.visibility = View.VISIBLE
            rvSubAccount.visibility = View.VISIBLE
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = "已分配"

            // A new layout manager and adapter are created on every bind of the row.
            rvSubAccount.layoutManager = LinearLayoutManager(context)
            val buyCourseSubAccountAdapter = BuyCourseSubAccountAdapter()
            rvSubAccount.adapter = buyCourseSubAccountAdapter
            buyCourseSubAccountAdapter.setList(item.givenUserList)
        } else {
            // For an expired course, the learn button is hidden and the delete button and invalid
            // note are shown; otherwise the reverse.
            tvLearnCourse.visibility = if (item.whetherExpire) View.GONE else View.VISIBLE
            delCourse.visibility = if (item.whetherExpire) View.VISIBLE else View.GONE
            invalidDes.visibility = if (item.whetherExpire) View.VISIBLE else View.GONE

            helper.setText(R.id.tv_get_course, item.renewOrObtain)
            // Visibility of the renew/obtain button comes from the item's showRenewOrReObtain().
            // Its label comes from renewOrObtain.
            tvGetCourse.visibility = if (item.showRenewOrReObtain()) View.VISIBLE else View.GONE

            // 使用提取的常量
            if (hideStudyInfo || helper.layoutPosition != DEFAULT_VALUE) {
                // The badge shows only at position 0, with study info visible and learnedChapter
                // above 0. A row at position 2 never shows it, and neither does row 0 with
                // learnedChapter 0.
                tvStatus.visibility = View.GONE
            } else if (item.learnedChapter > 0) {
                tvStatus.text = "当前学习"
                tvStatus.visibility = View.VISIBLE
            } else tvStatus.visibility = View.GONE
        }
        // Label and color follow progress in both modes, even when assigned mode has hidden the
        // button.
        if (item.learnedChapter > 0) {
            tvLearnCourse.text = "继续学习"
            tvLearnCourse.setBackgroundResource(R.drawable.shape_5ebeff_14)
        } else {
            tvLearnCourse.text = "开始学习"
            tvLearnCourse.setBackgroundResource(R.drawable.shape_2ac1ae_14)
        }
        tvLearnCourse.setOnClickListener {
            itemViewClickListener?.onLearnCourseClick(item)
        }
        tvGetCourse.setOnClickListener {
            itemViewClickListener?.onGetCourseClick(item)
        }
        delCourse.setOnClickListener {
            itemViewClickListener?.onDeleteCourseClick(item)
        }
        // Opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
        // HomeActivity in the task are closed. The index extra carries a menu item id.
        helper.getView<TextView>(R.id.tv_use_icon).setOnClickListener {
            val intent = Intent()
            if (context != null) {
                intent.setClass(context, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("index", R.id.menu_for)
                context.startActivity(intent)
            }
        }

        val layoutItem = helper.getView<LinearLayout>(R.id.ll_item)
        val checkBox = helper.getView<ImageView>(R.id.iv_check_box)

        layoutItem.setOnClickListener {
            itemViewClickListener?.onCourseItemClick(item)
        }

        // The old selection's flag, background and icon are cleared before the shared fields are
        // overwritten. Reversing the order would restyle the new row instead of the old one.
        checkBox.setOnClickListener {
            selectedCourse?.isSelect = false
            item.isSelect = true
            selectedCourse = item
            selectedLayout?.setBackgroundColor(ResourceUtils.getColor(this.context, R.color.color_FAFBFF))
            selectedCheckBox?.setImageResource(R.drawable.icon_uncheck)

            selectedLayout = layoutItem
            layoutItem?.setBackgroundResource(R.drawable.shape_fafbff_2ac1ae)
            selectedCheckBox = checkBox
            selectedCheckBox?.setImageResource(R.drawable.icon_selected)

            // selectedCourse was assigned just above, so the non-null assertion holds here.
            itemViewClickListener?.onCourseSelected(selectedCourse!!)
        }
        // On each bind, the look is reapplied from the item's isSelect flag. A selected item also
        // re-registers its current views in the shared fields, so the next click restores the
        // right row.
        if (item.isSelect) {
            selectedCourse = item
            selectedLayout = layoutItem
            selectedCheckBox = checkBox
            layoutItem.setBackgroundResource(R.drawable.shape_fafbff_2ac1ae)
            selectedCheckBox?.setImageResource(R.drawable.icon_selected)
        } else {
            layoutItem.setBackgroundColor(ResourceUtils.getColor(context, R.color.color_FAFBFF))
            checkBox.setImageResource(R.drawable.icon_uncheck)
        }

        val measureRec = helper.getView<RecyclerView>(R.id.rcv_text_book)
        //这里的图片使用第三方框架
        //1、设置布局管理器
        val layoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        // Any fling listener already on the RecyclerView is cleared before the gallery manager is
        // attached to it.
        measureRec.onFlingListener = null
        layoutManager.attach(measureRec)
        // The transformer scales each book view by its distance from the gallery center.
        layoutManager.setItemTransformer(Transformer())
        measureRec.addItemDecoration(
            CommonDecoration(
                1, 1
            )
        )
        val bookAdapter = HomePageCourseBookAdapter()
        measureRec.adapter = bookAdapter
        // 当新视图被增加/删除时，这个视图已经被大小或位置刷新
        measureRec.setHasFixedSize(true)
        bookAdapter.setOnItemViewClickListener(object :
            HomePageCourseBookAdapter.OnItemViewClickListener {
            override fun onBookClick(content: CourseBagBookResponse, position: Int) {
                // Tapping a book scrolls the gallery to it. It then reports the course id and the
                // book's chapter id.
                measureRec.smoothScrollToPosition(position)
                itemViewClickListener?.onChapterClicked(item.courseId, content.chapterId)
            }
        })
        val courseList = item.list
        // If the list is null or empty, the book adapter is left with no data. With more than two
        // books, the gallery scrolls to the middle: for example, 5 books go to index 2 and 3 books
        // go to index 1.
        if (courseList != null && courseList.size > 0) {
            bookAdapter.setNewInstance(courseList as MutableList<Any>)
            if (courseList.size > 2) {
                measureRec.smoothScrollToPosition(courseList.size / 2)
            }
        }
        // 此条目不参与复用
        helper.setIsRecyclable(false)
    }

    /**
     * The sections are hidden once per new holder. This works because hideStudyInfo is fixed at
     * construction, so binding never has to undo it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val checkBox = viewHolder.getView<ImageView>(R.id.iv_check_box)
        val studyChapterLayout = viewHolder.getView<LinearLayout>(R.id.ll_study_chapter)
        val fenbiLayout = viewHolder.getView<LinearLayout>(R.id.ll_fenbi)

        if (hideStudyInfo) {
            fenbiLayout.visibility = View.GONE
            studyChapterLayout.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * fraction is the view's offset from the center, and its absolute value makes scaling the same
     * on both sides. At fraction 0 the view is full size; at ±1 it is 0.8 wide and 0.9 tall.
     */
    class Transformer : GalleryLayoutManager.ItemTransformer {
        override fun transformItem(
            layoutManager: GalleryLayoutManager?, item: View, fraction: Float
        ) {
            item.scaleX = 1 - 0.2f * Math.abs(fraction)
            item.scaleY = 1 - 0.1f * Math.abs(fraction)
        }
    }

    /**
     * Each callback receives the bound item. onChapterClicked receives the course id and the
     * chapter id of the tapped book.
     */
    interface OnItemViewClickListener {
        fun onLearnCourseClick(item: CourseBagResponse)
        fun onGetCourseClick(item: CourseBagResponse)
        fun onDeleteCourseClick(item: CourseBagResponse)
        fun onCourseItemClick(item: CourseBagResponse)
        fun onCourseSelected(item: CourseBagResponse)
        fun onChapterClicked(courseId: String, chapterId: String)
    }
}
