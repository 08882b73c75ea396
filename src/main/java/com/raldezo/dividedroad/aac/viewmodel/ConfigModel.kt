/*
 * Holds configuration text for data binding: bindable strings for support, about and agreement
 * content, plus a string map. Two computed texts format string resources with the map's
 * withdraw_day entry, falling back to "3". The IModel members return fixed values and do nothing
 * on destroy.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class ConfigModel:BaseObservable(),IModel{
    companion object {
        private const val serialVersionUID: Long=-4680285775896107285
        const val VIDEOCOVER="video_cover"
        const val EFFECTIVEMONTH="effective_month"
        const val WITHDRAWDAY="withdraw_day"
    }

    /**
     * Only the WITHDRAWDAY key is read here, by the two computed properties.
     */
    val map=HashMap<String,String>()//键值对

    @Bindable
    var customerTime : String=""

    @Bindable
    var customerPhone: String = ""

    @Bindable
    var findAboutFzdByCode :String=""

    @Bindable
    var findAboutBug :String=""

    @Bindable
    var findUserAgreementByPageCode:String=""

    @Bindable
    val effectiveMonth : String=""

    @Bindable
    val videoCover: String = ""

    @Bindable
    var gain: String = ""
    val withdraw: String ="3"


    /**
     * Recomputed on every read. If the map has no withdraw_day entry, "3" is formatted into
     * course_hint, and course_hint2 below gets the same fallback.
     */
    val withdrawDay :String
        get() = BaseApplication.getInstance().getString(R.string.course_hint,map[WITHDRAWDAY] ?: withdraw)

    val withdrawDay2 :String
        get() = BaseApplication.getInstance().getString(R.string.course_hint2,map[WITHDRAWDAY] ?: withdraw)

    /**
     * 数据类型
     * @return 类型
     */
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
