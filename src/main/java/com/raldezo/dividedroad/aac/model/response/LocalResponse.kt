/*
 * Holds an observable address record for data binding. The setters for name, phone, regionId and
 * address call notifyChange, as do setCheck and setFullAddress, so bound views refresh. The name,
 * province, city, area and address getters turn null into an empty string. getCanSubmit and
 * checkEmpty validate the record before it is submitted.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.base.IView
import com.raldezo.dividedroad.R

/**
 * 说明：位置信息
 */
class LocalResponse : BaseObservable(), IModel {


    companion object {
        private const val serialVersionUID = -5101360877647013284L
    }

    @Expose
    var id: String? = null
        get() = field
        set(value) {
            field = value
        }

    @Expose
    var name: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyChange()
        }
    var provinceName: String? = null
        get() = field ?: ""
        set(value) {
            field = value
        }
    var cityName: String? = null
        get() = field ?: ""
        set(value) {
            field = value
        }
    var areaName: String? = null
        get() = field ?: ""
        set(value) {
            field = value
        }

    @Expose
    var phone: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    @Expose
    var regionId: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    @Expose
    var address: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field
        set(value) {
            field = value
            notifyChange()
        }

    @Expose
    var whetherDefault: Int = 0// 1：“默认”   0：“非默认”

    @Expose
    var sex: Int = 0

    /**
     * 返回 "默认"  1  or  0
     */
    fun getCheck(): Boolean = whetherDefault == 1

    /**
     * Stores true as 1 and false as 0, the values getCheck reads back.
     */
    fun setCheck(bln: Boolean) {
        whetherDefault = if (bln) 1 else 0
        notifyChange()
    }


    fun getFixPhone(): String = phone ?: ""

    open fun getVailed() = id != null

    /**
     * Joins the parts with no separator, so "A", "B" and "C" give "ABC".
     */
    open fun getFullAddress(): String {
        return StringBuilder().apply {
            append(provinceName ?: "")
            append(cityName ?: "")
            append(areaName ?: "")
        }.toString()
    }

    /**
     * Expects "province,city,area", e.g. "A,B,C". A value without a comma leaves the fields
     * unchanged but still notifies.
     */
    open fun setFullAddress(value: String) {
        if (value.contains(",")) {
            value.split(",").let {
                provinceName = it[0]
                cityName = it[1]
                areaName = it[2]
            }
        }
        notifyChange()
    }

    /**
     * A null phone fails, because null?.length == 11 is false. A 10-digit phone also fails.
     */
    fun getCanSubmit(): Boolean {
        return address != "" && regionId != null && phone != "" && name != "" && phone?.length == 11
    }

    /**
     * Checks name, then region, then address, and stops at the first gap. It returns true when a
     * field is missing, even if target is null. Phone is not checked here.
     */
    fun checkEmpty(target: IView?): Boolean {
        if (name == "") {
            target?.showMessage(
                R.string.str_check,
                BaseApplication.getInstance().getString(R.string.str_input),
                BaseApplication.getInstance().getString(R.string.str_name)
            )
            return true
        }
        if (regionId == null) {
            target?.showMessage(
                R.string.str_check,
                BaseApplication.getInstance().getString(R.string.str_select),
                BaseApplication.getInstance().getString(R.string.str_address)
            )
            return true
        }
        if (address == "") {
            target?.showMessage(
                R.string.str_check,
                BaseApplication.getInstance().getString(R.string.str_input),
                BaseApplication.getInstance().getString(R.string.str_door)
            )
            return true
        }
        return false
    }

    /**
     * Goes through the getters, so null parts become "". Unlike getFullAddress, it appends the
     * street address.
     */
    fun detailsAddress() = "$provinceName$cityName$areaName$address"

    fun hasLocation() = !TextUtils.isEmpty(address)

    override fun dataType() = R.layout.item_location_manage

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}


}
