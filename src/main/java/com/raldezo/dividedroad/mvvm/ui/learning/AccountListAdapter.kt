/*
 * Binds StudyAccountInfo items into account rows and keeps at most one of them selected. A click
 * clears the selected flag on every item, sets it on the tapped one, stores its id in
 * selectedAccountId and redraws the list. convert then shows each item's flag and labels the row
 * whose id equals currentAccountId. Items are typed Any but cast to StudyAccountInfo, so an item
 * of any other type throws ClassCastException.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.StudyAccountInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class AccountListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_account_list) {

    /**
     * Set by the caller; compared with data.id in convert, so a null here also matches items whose
     * id is null.
     */
    var currentAccountId: String? = null
    /**
     * Stays null until the first click; only the click handler writes it.
     */
    var selectedAccountId: String? = null

    init {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val data = adapter.data

                // Clearing every flag before setting one keeps a single selected item even if the
                // list arrived with several flagged.
                for (i in data) {
                    (i as StudyAccountInfo).selected = false
                }

                val itemData = data[position] as StudyAccountInfo
                itemData.selected = true
                selectedAccountId = itemData.id
                // The whole list is rebound because the row that was selected before may sit
                // anywhere in it.
                notifyDataSetChanged()
            }

        })
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as StudyAccountInfo

        val accountHead = holder.getView<ImageView>(R.id.iv_account_head)
        val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
        val tvGrade = holder.getView<TextView>(R.id.tv_grade)
        val tvCurrSelected = holder.getView<TextView>(R.id.tv_curr_selected)
        val tvAccountType = holder.getView<TextView>(R.id.tv_account_type)

        ImageUtil.loadAvatar(accountHead, data.avatar)
        holder.setText(R.id.tv_user_name, data.nickname)
        holder.setText(R.id.tv_account, data.account)

        var gradeName = data.gradeName
        // Null or blank grades show a fixed placeholder text instead of an empty field.
        if (gradeName.isNullOrBlank()) {
            gradeName = "未填写年级信息"
        }


        if (data.type == 1) {
            tvAccountType.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the label
            // shows.
            tvAccountType.visibility = View.INVISIBLE
        }

        if (data.id == currentAccountId) {
            tvCurrSelected.visibility = View.VISIBLE
        } else {
            tvCurrSelected.visibility = View.INVISIBLE
        }

        ivSelected.isSelected = data.selected
        tvGrade.text = gradeName


    }

}
