/*
 * Describes one prize row for the layout returned by dataType, and maps the prize's status and
 * type to the button's color, background and label. The three button methods share the same branch
 * order: status 0, status 1, status 2 split by prizeType 0 or 1, and a fallback. Colors and
 * drawables are resolved from the application context on every call.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class Prize(var createTime: String, var id: String, var prize: String, var prizeName: String,
                 var prizeReceiveDay: String, var prizeRelationId: String, var prizeType: Int,
                 var sort: Int, var status: Int) : IModel {

    override fun dataType(): Int {
        return R.layout.item_upload_scrent_shot_prize
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    /**
     * For example, status 2 with prizeType 1 gives the same color_a9 as status 0. Status 2 with
     * prizeType 0, and any unmatched case, give white.
     */
    fun btColor(): Int {
        return when {
            status == 0 -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.color_a9)
            }
            status == 1 -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.cl0CCFC9)
            }
            status == 2 && prizeType == 0 -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.white)

            }
            status == 2 && prizeType == 1 -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.color_a9)

            }
            else -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.white)
            }
        }
    }

    /**
     * Backgrounds pair with btColor: bg_round100_ea goes with color_a9, and bg_cl0ccfc9_round_100
     * goes with white, including in the fallback.
     */
    fun btDrawable(): Drawable? {
        return when {
            status == 0 -> {
                ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.drawable.bg_round100_ea)
            }
            status == 1 -> {
                ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.drawable.bg_solide_e6fffe_stoke_dafffd_round_100)

            }
            status == 2 && prizeType == 0 -> {
                ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.drawable.bg_cl0ccfc9_round_100)

            }
            status == 2 && prizeType == 1 -> {
                ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.drawable.bg_round100_ea)

            }
            else -> {
                ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.drawable.bg_cl0ccfc9_round_100)
            }
        }
    }

    /**
     * Any status outside 0 to 2, or status 2 with any other prizeType, yields an empty label.
     */
    fun btText(): String {
        return when {
            status == 0 -> {
                "未达到"
            }
            status == 1 -> {
                "立即领取"
            }
            status == 2 && prizeType == 0 -> {
                "去使用"
            }
            status == 2 && prizeType == 1 -> {
                "已领取"
            }
            else -> {
                ""
            }
        }
    }
}
