/*
 * Renders membership history rows from MemberShipBean. The creation and expiry times are
 * reformatted, and the status flag together with the type code picks the state label, the card
 * background, the title image and the date-chip background. Active and expired rows use separate
 * drawable sets for the same three type codes.
 */
package com.raldezo.dividedroad.mvvm.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.MemberShipBean

/** 
 *
 * @ClassName MemberShipHistoryAdapter
 * @Description  MemberShipHistoryAdapter 
 */
class MemberShipHistoryAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_membership_history) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as MemberShipBean
        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        val ivTitle = holder.getView<ImageView>(R.id.iv_title)
        val tvCreateDate = holder.getView<TextView>(R.id.tv_create_date)
        val tvValidDate = holder.getView<TextView>(R.id.tv_valid_date)
        val tvMemberState = holder.getView<TextView>(R.id.tv_member_state)

        val type = data.type
        val status = data.status
        // Each hyphen in the timestamp becomes a slash, so the shown dates use slashes; a null
        // time stays null here.
        val createDate = data.createTime?.replace("-","/")
        val validDate = data.expireTime?.replace("-","/")
        tvCreateDate.text = "$createDate" + "开通成功"
        // The validity line runs from the creation time to the expiry time, joined by a hyphen.
        tvValidDate.text = "会员有效期：" + "$createDate" + "-" + "$validDate"
        // When status is true the row is active: the state text is marked selected and reads as in
        // effect, and the chip colour depends on the type.
        if (status){
            tvMemberState.isSelected = true
            tvMemberState.text ="生效中"
            // Type 2 uses the vip drawables, 3 the svip ones and 5 the shop vip ones; any other
            // type leaves these views unchanged.
            when (type) {
                2 -> {
                    ivBg.setBackgroundResource(R.drawable.pic_bg_history_vip)
                    ivTitle.setImageResource(R.drawable.icon_mine_vip_title)
                    tvCreateDate.setBackgroundResource(R.drawable.shape_ff607b_r6)
                }
                3 -> {
                    ivBg.setBackgroundResource(R.drawable.pic_bg_history_svip)
                    ivTitle.setImageResource(R.drawable.icon_mine_svip_title)
                    tvCreateDate.setBackgroundResource(R.drawable.shape_0bbb33_r6)
                }
                5 -> {
                    ivBg.setBackgroundResource(R.drawable.pic_bg_history_shop_vip)
                    ivTitle.setImageResource(R.drawable.icon_mine_shop_vip_title)
                    tvCreateDate.setBackgroundResource(R.drawable.shape_ff8f2d_r6)
                }
            }
        }else{
            // Expired rows share one grey date-chip background for all types; only the card
            // background and the title image vary by type.
            tvMemberState.isSelected = false
            tvMemberState.text ="已失效"
            tvCreateDate.setBackgroundResource(R.drawable.shape_bebebe_r6)
            when (type) {
                2 -> {
                    ivBg.setBackgroundResource(R.drawable.pic_bg_history_vip_invalid)
                    ivTitle.setImageResource(R.drawable.icon_mine_vip_invalid_title)
                }
                3 -> {
                    ivBg.setBackgroundResource(R.drawable.pic_bg_history_svip_invalid)
                    ivTitle.setImageResource(R.drawable.icon_mine_svip_invalid_title)
                }
                5 -> {
                    ivBg.setBackgroundResource(R.drawable.pic_bg_history_shop_vip_invalid)
                    ivTitle.setImageResource(R.drawable.icon_mine_shop_vip_invalid_title)
                }
            }
        }
    }
}
