/*
 * Binds one membership benefit into the item layout: its type picks the title image, and its rule
 * text is shown with escaped line breaks turned into real ones.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.MemberShipBenefit

class MemberShipAdapter :
    BaseQuickAdapter<MemberShipBenefit, BaseViewHolder>(R.layout.item_recycler_membership) {
    override fun convert(holder: BaseViewHolder, item: MemberShipBenefit) {
        // Types other than 1 and 2 set no title background here.
        when (item.type) {
            1 -> {
                holder.setBackgroundResource(R.id.iv_title, R.drawable.icon_membership_vip)
            }
            2 -> {
                holder.setBackgroundResource(R.id.iv_title, R.drawable.icon_membership_svip)
            }
        }
        // Replaces the two characters backslash and n with a real newline, so "a\nb" in the data
        // shows as two lines.
        holder.setText(R.id.tv_rule, item.text?.replace("\\n", "\n"))
    }

}
