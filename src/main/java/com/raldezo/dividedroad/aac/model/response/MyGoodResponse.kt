/*
 * Holds one entry of the redeemed goods list and derives the flags that pick a row's button and
 * expiry text. expirated, recive and notGive come from hasExpirate, catType and orderStatus, and
 * goodButton and sportButton combine them.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class MyGoodResponse (): BaseObservable(), IModel {
    companion object {

        private const val serialVersionUID = 7118314250519683627L
    }
    var id: String? = null
    var orderStatus: Int? = null
    var exchangeTime: String? = null
        get() = field ?: ""
    var expirationTime: String? = null
        get() = field ?: ""
    var expressNo: String? = null
        get() = field ?: ""
    var catType: Int? = null
    var endTime: String? = null
        get() = field ?: ""
    var startTime: String? = null
        get() = field ?: ""
    var goodsTitle: String? = null
        get() = field ?: ""
    var imageUrl: String? = null
        get() = field ?: ""
    var thumbUrl: String? = null
    var code: String? = null
        get() = field ?: ""
    var goodStatus: Int? = null
    var hasExpirate: Int? = null

    override fun dataType(): Int {
        // Returns the item_stu_integral layout id as the entry's type.
        return R.layout.item_stu_integral
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    val expirateTimeStr: String
        get() = when (catType) {
            1 -> expirationTime ?: ""
            else -> BaseApplication.getInstance().getString(R.string.str_to, startTime, endTime)
        }
    val expirateTime: String
        get() {
            return if (catType == 1) {
                expirationTime ?: ""
            } else {
                endTime ?: ""
            }
        }
    val sport: Boolean
        get() = catType == 2
    val distribution: Boolean
        get() {
            // Needs catType 1 and a non-empty code and expressNo. The getters turn null into "",
            // so code "X" with expressNo null gives false.
            return !(code == "" || expressNo == "") && catType == 1
        }
    val sportButton: Boolean
        get() {
            // recive is always false when catType is 2, so this reduces to a catType 2 entry that
            // has not expired.
            return !expirated && !recive && (catType == 2)
        }
    val goodButton: Boolean
        get() {
            // For catType 1 and not expired, this is true only when orderStatus is neither 0 nor
            // 2, null included.
            return !expirated && !recive && !notGive && (catType == 1)
        }

    //订单状态0且未过期
    val notGive: Boolean
        get() {
            return catType == 1 && orderStatus == 0 && !expirated
        }
    //已领取：2
    val recive: Boolean
        get() = catType == 1 && orderStatus == 2
    //是否已过期
    val expirated: Boolean
        get() = hasExpirate == 1
}
