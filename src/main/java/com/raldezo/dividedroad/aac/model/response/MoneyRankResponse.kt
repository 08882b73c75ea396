/*
 * Holds one row of a reward ranking, shown with the item_prize_rank layout. Getters replace null
 * with an empty string. name falls back to the account when the nickname is empty. getPrice
 * formats the reward through the str_money string resource of the application instance.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class MoneyRankResponse : BaseObservable(), IModel {

    var id: String? = null

    private var nickname: String? = null

    private var headimgUrl: String? = null //用户头像

    private var rb: String? = null //奖励金额

    private var rBrand: String? = null

    private var account: String? = null

    val name: String
        get() = if (getNickname() == "") getAccount() ?: "" else getNickname() ?: ""

    fun getNickname(): String? {
        // Nicknames longer than six characters become their first six plus "...", so "abcdefgh"
        // reads "abcdef..."; six or fewer stay whole.
        val name = if ((nickname ?: "").length > 6) (nickname ?: "").substring(0, 6) + "..." else nickname ?: ""
        return name
    }

    fun setNickname(nickname: String?) {
        this.nickname = nickname
    }

    fun getHeadimgUrl(): String? {
        return headimgUrl?: ""
    }

    fun setHeadimgUrl(headimgUrl: String?) {
        this.headimgUrl = headimgUrl
    }

    fun getRb(): String? {
        return rb?: ""
    }

    fun setRb(rb: String?) {
        this.rb = rb
    }

    fun getRBrand(): String? {
        return rBrand?: ""
    }

    fun setRBrand(rBrand: String?) {
        this.rBrand = rBrand
    }

    fun getAccount(): String? {
        return account?: ""
    }

    fun setAccount(account: String?) {
        this.account = account
    }

    fun getPrice(): String {
        // getRb supplies "" for a null reward, so the format argument is never null.
        return BaseApplication.getInstance().getString(R.string.str_money, getRb())
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_prize_rank
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = 7950664012833914055L
    }
}
