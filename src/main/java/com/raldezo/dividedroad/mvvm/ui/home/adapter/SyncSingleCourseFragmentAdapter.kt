/*
 * Binds each TextBook into a course row showing title, version, price and cover, and lets the user
 * tick rows. A tick flips the item's isSelect flag and adds or removes the row's absolute position
 * in selectedPositions. It then redraws the check icon through bindSelectState, and calls
 * selectUpdateListener and then onSelectChanged. Whether the checkbox or the purchased label shows
 * depends on the injected LoginModel's sub flag, which picks isBuy or isPurchase, and canAssign
 * can then hide the checkbox as well. Cover and row taps go to onCoverClick.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.entity.TextBook
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import org.koin.core.context.GlobalContext
import java.util.LinkedList

/**
 * @describe 教材列表
 */
class SyncSingleCourseFragmentAdapter:
    BaseQuickAdapter<TextBook, BaseViewHolder>(R.layout.item_sync_single_course_fragment) {

    /**
     * Ticked rows' positions in tick order; remove(position) removes that value from the list, not
     * the element at that index.
     */
    val selectedPositions = LinkedList<Int>()

    /**
     * Runs after every checkbox toggle, once the icon is redrawn and before onSelectChanged; by
     * default it does nothing.
     */
    var selectUpdateListener: () -> Unit = {}


    /**
     * Fetched from the global Koin container when the adapter is built, so Koin must be started
     * before then; its sub flag picks which purchase field convert reads.
     */
    private var loginModel: LoginModel = GlobalContext.get().koin.get()


    companion object {
        const val defaultValue: Int = 0
    }

    /**
     * Runs on every bind and sets the listeners again each time, so each closure captures the item
     * now bound.
     */
    override fun convert(holder: BaseViewHolder, item: TextBook) {
        holder.setText(R.id.tv_course_title, item.title)
        holder.setText(R.id.tv_course_desc, item.version)
        holder.setText(R.id.tv_price,item.price)
        ImageUtil.loadVideoCover(item.imgUrl, holder.getView(R.id.iv_logo))
        val clItem = holder.getView<ConstraintLayout>(R.id.cl_item)
        val ivCheckBox = holder.getView<ImageView>(R.id.iv_check_box)
        val tvIsBuy = holder.getView<AppCompatTextView>(R.id.tv_isBuy)

        // Taps on the cover and on the whole row both report onCoverClick.
        holder.getView<ImageView>(R.id.iv_logo).setOnClickListener {
            itemClickListener?.onCoverClick(item)
        }
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemClickListener?.onCoverClick(item)
        }
        clItem.setOnClickListener {
            itemClickListener?.onCoverClick(item)
        }

        ivCheckBox.setOnClickListener {
            // Read at click time, so it gives the row's current place in the adapter rather than
            // its place when it was bound.
            val position = holder.absoluteAdapterPosition
            // Positions are updated against the old flag before it is flipped: an unselected row
            // at position 3 adds 3, then isSelect becomes true.
            if (item.isSelect) {
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            item.isSelect = !item.isSelect
            bindSelectState(clItem, ivCheckBox, item)
            selectUpdateListener()
            itemClickListener?.onSelectChanged(item)
        }

        tvIsBuy.setOnClickListener {
            ToastUtils.showFormattedToast( context, R.string.the_selected_course_has_been_purchased)
        }

        // Applied on every bind so the row shows this item's flag, not one left from an earlier
        // item.
        bindSelectState(clItem, ivCheckBox, item)

        // Marks the holder as not recyclable, so RecyclerView does not hand this view to another
        // item while the flag is set.
        holder.setIsRecyclable(false)

        //更新教材是否已购买状态
        if (loginModel?.sub == true){
            // With sub set, isBuy == 1 counts as bought: the checkbox hides and the purchased
            // label shows.
            if(item.isBuy==1){
                ivCheckBox.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE
            }else{
                ivCheckBox.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        }else{
            // Without sub, isPurchase == 1 causes the same swap.
            if (item.isPurchase == 1) {
                ivCheckBox.visibility = View.GONE
                tvIsBuy.visibility = View.VISIBLE
            } else {
                ivCheckBox.visibility = View.VISIBLE
                tvIsBuy.visibility = View.GONE
            }
        }
        /**已分配*/
        if (item.canAssign == 1){
            // Runs after the purchase check, so canAssign == 1 hides the checkbox even for an
            // unbought item.
            ivCheckBox.visibility = View.GONE
            tvIsBuy.visibility = View.VISIBLE
            tvIsBuy.text = "已分配"
        }else{
            // The label text is set again on every bind, while its visibility is left as the
            // purchase check set it.
            tvIsBuy.text = "已购买"
        }

       /**是否为体验课*/
        if (item.isExperience == 1){
            holder.setVisible(R.id.tv_experience,true)
        }else{
            holder.setVisible(R.id.tv_experience,false)
        }

    }

    /**
     * Selected enables the row container and shows the selected icon; unselected disables it and
     * shows the unchecked icon.
     */
    fun bindSelectState(ll_item: ConstraintLayout, iv_check_box: ImageView, item: TextBook) {
        if (item.isSelect) {
            ll_item.isEnabled = true
            iv_check_box.setImageResource(R.drawable.icon_selected)
        } else {
            ll_item.isEnabled = false
            iv_check_box.setImageResource(R.drawable.icon_uncheck)
        }
    }

    var itemClickListener: OnItemViewClickListener? = null

    /**
     * onSelectChanged receives the item after its isSelect flag has already been flipped.
     */
    interface OnItemViewClickListener {
        fun onCoverClick(item: TextBook)

        fun onSelectChanged(item: TextBook)
    }

    /**
     * Defers entirely to the base binding, which ends in convert.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
