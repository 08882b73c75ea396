/*
 * Holds one sign-in record (consecutive-day count, date strings, points earned, signed-in flag) as
 * an IModel whose interface hooks return fixed empty or zero values.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 *
 * 签到记录
 */
data class SignData(
    var continue_num: Int, //连续签到多少天
    var date: String, //日期
    var dateName: String, //年月日
    var getIntegral: String, //签到所得积分
    var isSingnin: String //是否签到

) : IModel {
    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
