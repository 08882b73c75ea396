/*
 * Holds a user's level data (current and next level names, icon, points and exchange rate) and
 * answers IModel with type 0, empty text and a no-op onDestroy.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class FzdUserStyle(

    /**
     * 兑换率
     */
    var exchangedRate: Int,
    var isgrey: Int,
    /**
     * 下一等级需要积分
     */
    var needIntegral: Int,
    /**
     * 下一等级名称
     */
    var nextStyleName: String,
    /**
     * 等级图标
     */
    var styleImage: String,
    /**
     * 等级名称
     */
    var styleName: String,
    /**
     * 积分
     */
    var userIntegral: Float,
    var exchangeNum: String,
    var levelId: Int = 0,
    var maxLevelId:Int=0
) : IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    /**
     * Returns exchangedRate unchanged, without scaling it against needIntegral or userIntegral.
     */
    fun progressValue(): Int {
        return exchangedRate
    }

    override fun onDestroy() {

    }
}
