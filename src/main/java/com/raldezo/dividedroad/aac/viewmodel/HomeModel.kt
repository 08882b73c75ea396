/*
 * Holds the home screen's state in two forms: LiveData streams that other code observes, and
 * Bindable properties whose setters call notifyChange so data binding refreshes. The grade and
 * location getters read PreferenceUtil on every access and copy any stored object into the backing
 * field. When nothing is stored or set, they return a new placeholder instead. Assigning a grade
 * or location posts true on locationGradChange before notifying the bindings.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.bean.LocalHisBean
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.LocResponse
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.mvvm.entity.HomeListResponse
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse
import com.raldezo.dividedroad.utils.PreferenceUtil

class HomeModel : BaseObservable(), IModel {
    var showHelpRedDot: MutableLiveData<Boolean> = MutableLiveData()
    var adcode: MutableLiveData<String> = MutableLiveData ()
    var course: MutableLiveData<ListModel> = MutableLiveData ()
    var banner: MutableLiveData<ListModel> = MutableLiveData ()
    var user: MutableLiveData<UserResponse> = MutableLiveData ()
    var menuList : MutableLiveData<HomeListResponse> = MutableLiveData ()
    var locationGradChange : MutableLiveData<Boolean> = MutableLiveData()
    var learnedData: MutableLiveData<LearnedDataResponse> = MutableLiveData ()

    @Bindable
    var search: Boolean = false
        set(value){
            field =value
            // notifyChange refreshes every binding on this object, not only search.
            notifyChange()
        }
   @Bindable
    var history: LocalHisBean? =null
        set(value){
            field =value
            notifyChange()
        }


    var fragTags: Array<String>? = null

    //当前所选择的城市
    var areaNow:String?=null
    var adcodeNow : String? = null

    //优先使用本地保存的年级，没有时返回“全部年级”（不写回字段）
    var selectGrade : Grade? =null
        @Bindable
        get() {
            // A stored grade under "course_grade" takes priority on each read, so it overwrites a
            // value assigned through the setter.
            val gradDb: Grade? = PreferenceUtil.getObject("course_grade") as Grade?
            if (gradDb != null) {
                field=gradDb
            }
            // The fallback is built fresh on each read and never stored, so the field stays null
            // until something is saved or set.
            val grade = Grade()
            grade.name="全部年级"
            return field?:grade
        }
        set(value) {
            field = value
            // LiveData.setValue must be called on the main thread. Observers of locationGradChange
            // hear about both grade and location changes.
            locationGradChange.setValue(true)
            notifyChange()
        }
    var  selectTrialGrade: Grade?=null
        @Bindable
        get() {
            // This getter works like selectGrade's but uses its own key. It has no custom setter,
            // so assigning it fires neither locationGradChange nor notifyChange.
            val gradDb: Grade? = PreferenceUtil.getObject("course_grade_for_trail_course") as Grade?
            if (gradDb != null) {
                field=gradDb
            }
            val grade = Grade()
            grade.name="全部年级"
            return field?:grade
        }
    var selectLocation: SelectLocationResponse.FzdBsCityVOListBean?=null
        @Bindable
        get() {
            // The key "course_city" is read on every access. With nothing stored or set, a new
            // bean named "全部地区" is returned.
            val selectLocationResponse: SelectLocationResponse.FzdBsCityVOListBean? = PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?
            if (selectLocationResponse != null) {
                field=(selectLocationResponse)
            }
            val cityVOlistBean = SelectLocationResponse.FzdBsCityVOListBean()
            cityVOlistBean.cityName="全部地区"
            return  field?: cityVOlistBean
        }
        set(value) {
            field = value
            locationGradChange.setValue(true)
            notifyChange()
        }
    val extra:LocResponse?
    get() {
        // Pairs the current area name and adcode into a LocResponse.
        return if (city==null)  null else LocResponse(areaNow, adcodeNow) }


    var city:String? = null
    get() {
        // Reads give an empty string rather than null.
        return field?: ""
    }

    override fun onDestroy() {

    }



    /**
     * These return fixed values for the IModel contract.
     */
    override fun dataType(): Int=0

    override fun getData(): CharSequence="" }
