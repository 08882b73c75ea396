/*
 * Holds a style-upgrade result and derives flags for a data-binding layout from status, receive
 * and the current and maximum level in fzdUserStyle. The derived properties are recomputed on
 * every read and log their inputs. A value assigned to one of them is stored but never returned,
 * so only status, receive and fzdUserStyle change what they give.
 */
package com.raldezo.dividedroad.aac.model.response

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.FZDLogUtil

class FindUserStyleUpgradeResponse : BaseObservable(),IModel {
    /**
     * 状态
     */
    var status = 0
    /**
     * 风格进化需要的信息，包含当前等级 levelId 与最高等级 maxLevelId
     */
    var fzdUserStyle: FzdUserStyle? = null
    /**
     * 白人男
     */
    var whiteBoy: WhiteBoy? = null

    /**
     * 白人女
     */
    var whiteGirl: WhiteGirl? = null

    /**
     * 灰人男
     */
    var greyBoy: GreyBoy? = null


    /**
     * 灰人女
     */
    var greyGirl: GreyGirl? = null

    /**
     * 领取状态，每次读取都会打印日志
     */
    var receive = 0
        get() {
            FZDLogUtil.logDebug("receive：$field")
            return field
        }

    /***
     * 是否是最高等级
     */
    var isVeryHeightField: Boolean = false
        get() {
            FZDLogUtil.logDebug("lx   levelId:" + fzdUserStyle?.levelId)
            FZDLogUtil.logDebug("lx   maxLevelId:" + fzdUserStyle?.maxLevelId)
            // When fzdUserStyle is null, both sides are null and therefore equal, so a response
            // without style info counts as top level. For example, levelId 3 with maxLevelId 5
            // gives false.
            return  fzdUserStyle?.levelId == fzdUserStyle?.maxLevelId
        }

    /**
     * 不是最高等级且 status 不为 1
     */
    @get:Bindable
    var selectSexAndNoVeryHeightField: Boolean = false
        get() {
            FZDLogUtil.logDebug("lx  status:$status")
            FZDLogUtil.logDebug("lx  是否是最高级:$isVeryHeightField")
            // This is the exact negation of selectSexAndIsVeryHeightField. For example, status 2
            // below top level gives true.
            return if (isVeryHeightField) false else status != 1
        }

    /**
     * status 为 1 或是最高等级
     */
    @get:Bindable
    var selectSexAndIsVeryHeightField: Boolean = false
        get() {
            FZDLogUtil.logDebug("status:$status")
            FZDLogUtil.logDebug("isVeryHeightField:$isVeryHeightField")
            return status == 1 || isVeryHeightField
        }

    /**
     * status 不为 1 且是最高等级
     */
    @get:Bindable
    var noSelectSexAndIsVeryHeightField: Boolean = false
        get() {
            // This is true only when status is not 1 at top level. In that case
            // selectSexAndIsVeryHeightField is also true.
            return status != 1 && isVeryHeightField
        }

    /**
     * 积分区域的可见性：status 不为 1、有风格信息且 receive 不为 0 时显示
     */
    var isShowIntegralField: Int = 0
        get() = if (status != 1 && fzdUserStyle != null && receive != 0) View.VISIBLE else View.GONE

    /**
     * Returns receive as decimal text, so 0 becomes "0". It reads receive twice, so that getter
     * logs twice per call.
     */
    fun strReceive(): String {
        FZDLogUtil.logDebug("strReceive:$receive")
        return receive.toString() + ""
    }

    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
}
