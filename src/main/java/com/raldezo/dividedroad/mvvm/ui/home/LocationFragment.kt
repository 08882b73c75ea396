/*
 * Shows a two-level province and city picker, marks the city held in the view model's model, and
 * on confirm stores and reports either the tapped city or the city matched from a located name.
 * Province data comes from HomeViewModel.locationDatas. initData starts the load, and InitObserver
 * passes each new list to bindListModel, which wires the click listener and reapplies the stored
 * choice. Two arguments shape confirm: isSaveLocation decides whether the choice is written to
 * preferences, and isSyncCoursePage picks the preference key and enables a reset button. Results
 * leave through SelectCityListener, PreferenceUtil and a LocationChangeEvent.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.AreaBean
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse.FzdBsCityVOListBean
import com.raldezo.dividedroad.aac.viewmodel.HomeModel
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.SelectListModel
import com.raldezo.dividedroad.databinding.FragmentLocationBinding
import com.raldezo.dividedroad.event.LocationChangeEvent
import com.raldezo.dividedroad.utils.DbManager
import com.raldezo.dividedroad.utils.PreferenceUtil

import org.greenrobot.eventbus.EventBus

class LocationFragment : BaseFragment<FragmentLocationBinding>() {
    /**
     * Receives the confirmed city; on the sync-course page, confirming with nothing chosen passes
     * null.
     */
    var selectCityListener: SelectCityListener? = null
    /**
     * City last tapped in the city list and the value saved on a manual confirm; it is cleared by
     * a province tap or by reset.
     */
    var selectedCity: FzdBsCityVOListBean? = null
    /**
     * Set from arguments in initData; true selects the sync-course preference key, shows the reset
     * button and lets confirm go on with no city chosen.
     */
    var syncCoursePage = false
    /**
     * Set from arguments in initData; when false, confirm only notifies the listener and writes no
     * preference.
     */
    var saveLocation = true

    /**
     * Name matched against the local area database when the location indicator is selected; while
     * it is empty, a location confirm does nothing.
     */
    var searchCityName = ""

    /**
     * Looked up on every access, but ViewModelProviders returns the same instance for this
     * fragment, so state carries over between calls.
     */
    val viewModel: HomeViewModel
        get() = ViewModelProviders.of(this).get(HomeViewModel::class.java)

    /**
     * Requested together by CheckProtocolLambda; each result is handled separately by
     * PermissionConsumer.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    enum class State {
        canLocate,
        noPermission,
        noGPS
    }

    interface SelectCityListener {
        fun onCitySelected(city: FzdBsCityVOListBean?)
    }

    /**
     * Passes the city, if any, to selectSigle on the province's own city list, then binds that
     * list as the second-level data; a null response leaves the binding untouched.
     */
    fun applyCitySelection(response: SelectLocationResponse?, city: FzdBsCityVOListBean?) {
        response?.let {
            if (city != null) {
                (it.fzdBsCityVOListLiveData.value as SelectListModel?)?.selectSigle(city)
            }
            binding.setVariable(BR.dataBean2, it.fzdBsCityVOListLiveData.value)

            binding.executePendingBindings()
        }
    }

    /**
     * Binds the province list and one click listener shared by the province, city and confirm
     * views, then tries to reselect the city stored in the view model's model.
     */
    fun bindListModel(model: ListModel?) {
        binding.setVariable(BR.dataBean, model)

        binding.setVariable(BR.listener, View.OnClickListener { view: View? ->
            when (view?.id) {
                R.id.tv_province -> {
                    // Tapping a province drops the location indicator, so a later confirm takes
                    // the manual path.
                    binding.ivLocationStatus.isSelected = false
                    (view.tag as SelectLocationResponse)
                        .let {
                            FZDLogUtil.logDebug("点击的省shi:$it")
                            // Clearing the choice keeps confirm from using a city of the
                            // previously shown province; the new city list is bound with nothing
                            // marked.
                            selectedCity = null
                            (viewModel.locationDatas.value as ListModel?)?.select(it, true)
                            applyCitySelection(it, null)
                        }
                }

                R.id.tv_city -> {
                    binding.ivLocationStatus.isSelected = false
                    // Only records the tap; nothing is saved until confirm.
                    selectedCity = view.tag as FzdBsCityVOListBean
                }

                R.id.tv_confirm -> {
                    val location_by_repeat_statusted =
                        binding.ivLocationStatus.isSelected

                    // Without a tapped city or the location indicator, confirm is ignored, except
                    // on the sync-course page, where it goes on with a null city.
                    if (selectedCity == null && !location_by_repeat_statusted && !syncCoursePage) {
                        return@OnClickListener
                    }

                    if (location_by_repeat_statusted) {
                        // Location path: every area in the database is searched, each item's city
                        // list in turn, for the first city whose name equals searchCityName
                        // exactly.
                        val cityList: List<AreaBean> = DbManager.getDaoSession().areaBeanDao.loadAll()
                        if (cityList.isNotEmpty()) {
                            if (cityList.isNotEmpty() && !TextUtils.isEmpty(searchCityName)) {
                                for (areaBean in cityList) {
                                    for (bean in areaBean.items) {
                                        bean.fzdBsCityVOList?.firstOrNull { it.cityName == searchCityName }
                                            ?.let {
                                                FZDLogUtil.logMessage(
                                                    "LocationFragment",
                                                    "匹配到城市：$it"
                                                )
                                                // A fresh bean is built from the match, with only
                                                // the code, name and id copied.
                                                val cityBean=  FzdBsCityVOListBean()
                                                cityBean.cityCode=it.cityCode
                                                cityBean.cityName=it.cityName
                                                try {
                                                    // A null id becomes 0; a non-numeric id throws, is
                                                    // printed, and leaves cityId at the bean's default.
                                                    cityBean.cityId=it.cityId?.toInt() ?: 0
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                if (saveLocation) {
                                                    // The sync-course page keeps its own key and neither
                                                    // posts the event nor updates the view model.
                                                    if (syncCoursePage) {
                                                        PreferenceUtil.put(
                                                            "course_city_for_sync_course",
                                                            cityBean
                                                        ) //存储同步课程页面的课程地区
                                                    } else {
                                                        PreferenceUtil.put(
                                                            "course_city",
                                                            cityBean
                                                        ) //存储课程地区
                                                        EventBus.getDefault()
                                                            .post(LocationChangeEvent())
                                                        viewModel.model?.selectLocation=cityBean
                                                    }
                                                    FZDLogUtil.logMessage(
                                                        "LocationFragment",
                                                        "通过定位保存了位置：$it"
                                                    )
                                                }

                                                selectCityListener?.onCitySelected(cityBean)
                                                FZDLogUtil.logMessage(
                                                    "LocationFragment",
                                                    "通过定位获得位置：$it"
                                                )
                                                // Stops at the first match; if no city matches,
                                                // confirm ends without notifying the listener.
                                                return@OnClickListener
                                            }
                                    }
                                }
                            }
                        }
                    } else {
                        // Manual path: saves selectedCity as tapped, which can be null on the
                        // sync-course page.
                        if (saveLocation) {
                            if (syncCoursePage) {
                                PreferenceUtil.put(
                                    "course_city_for_sync_course",
                                    selectedCity
                                ) //存储同步课程页面的课程地区
                            } else {
                                PreferenceUtil.put("course_city", selectedCity) //存储课程地区
                                viewModel.model?.selectLocation=selectedCity
                                EventBus.getDefault().post(LocationChangeEvent())
                                FZDLogUtil.logMessage(
                                    "LocationFragment",
                                    "通过手动选择保存了位置：$selectedCity"
                                )
                            }
                        }
                        selectCityListener?.onCitySelected(selectedCity)
                        FZDLogUtil.logMessage("LocationFragment", "通过手动选择获得位置：$selectedCity")
                    }
                }
            }
        })

        binding.executePendingBindings()

        // Restoring: with a stored city name, provinces are walked in order and each one's city
        // list is scanned for an equal name.
        viewModel.model?.selectLocation?.cityName?.let { selectCityName ->
            if (!TextUtils.isEmpty(selectCityName)) {
                var flag = true
                (viewModel.locationDatas.value as ListModel?)?.let { listModel ->
                    for (i in 0 until listModel.getDataCount()) {
                        if (!flag) break
                        (listModel.getData(i) as SelectLocationResponse?)?.let { provinceData ->
                            (provinceData.fzdBsCityVOListLiveData.value as SelectListModel?)?.let { selectListModel ->
                                if (selectListModel.items != null && selectListModel.getDataCount() != 0) {
                                    for (cityIndex in 0 until selectListModel.getDataCount()) {
                                        val cityData = selectListModel.getData(cityIndex) as FzdBsCityVOListBean?
                                        if (cityData != null && !TextUtils.isEmpty(cityData.cityName) && cityData.cityName == selectCityName) {
                                            (viewModel.locationDatas.value as ListModel?)?.select(
                                                provinceData, true
                                            )
                                            // Example: a match at province 3, city 5 selects
                                            // province 3, scrolls the province list so index 3
                                            // sits at the top, marks the city and brings index 5
                                            // to the top of the city list.
                                            binding.rvProvince.scrollToPosition(i)// 第一个可见项的位置
                                            (binding.rvProvince.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                                                i, 0
                                            )

                                            applyCitySelection(provinceData, cityData)
                                            binding.rvCity.scrollToPosition(cityIndex) // 第一个可见项的位置
                                            (binding.rvCity.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                                                cityIndex, 0
                                            )

                                            // Records the match so the fallback below is skipped.
                                            flag = false

                                            // This break leaves the city loop; the province loop
                                            // then stops too, so only the first match is selected.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // With no match, the first province's city list is shown with no city marked; with
                // no stored name, none of this runs and the city list binding stays as it was.
                if (flag) {
                    (viewModel.locationDatas.value as ListModel?)?.apply {
                        applyCitySelection(getData(0) as SelectLocationResponse?, null)
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the flags are read first, a model is ensured before bindListModel reads
     * it, and the observer is attached before the first manual bind.
     */
    override fun initData() {
        // getBoolean returns false for a missing key, so the true default applies only when the
        // fragment has no arguments at all.
        saveLocation = arguments?.getBoolean("isSaveLocation") ?: true
        syncCoursePage = arguments?.getBoolean("isSyncCoursePage") ?: false
        if (syncCoursePage) {
            binding.tvReset.visibility = View.VISIBLE
            // Reset clears both lists' selections, rebinds them, forgets the sync-course city and
            // drops the location indicator.
            binding.tvReset.setOnClickListener {
                selectedCity = null
                (binding.secondModel as ListModel?)?.selected?.clear()
                (binding.firstModel as ListModel?)?.selected?.clear()
                binding.setVariable(BR.dataBean, binding.secondModel)
                binding.setVariable(BR.dataBean2, binding.firstModel)
                binding.executePendingBindings()

                PreferenceUtil.remove("course_city_for_sync_course")
                binding.ivLocationStatus.isSelected = false
            }
        } else {
            binding.tvReset.visibility = View.GONE
        }

        // A model must exist before bindListModel reads selectLocation from it; a confirm outside
        // the sync-course page writes the chosen city here too.
        viewModel.apply {
            if (this.model == null) {
                this.model = HomeModel()
            }
        }

        // Loads only when nothing is cached, so recreating the view reuses the view model's lists.
        if (viewModel.locationDatas.value == null) {
            viewModel.findProvinceAndCityAllData()
        }

        // Later list values arrive through InitObserver and run bindListModel again.
        viewModel.locationDatas.observe(this, InitObserver(this))

        // A placeholder ListModel lets the first bind run before any data arrives.
        if (viewModel.locationDatas.value == null) {
            viewModel.locationDatas.value = ListModel()
        }
        bindListModel(viewModel.locationDatas.value as ListModel?)


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout(): Int {
        return R.layout.fragment_location
    }

    companion object {
        fun newInstance(isSaveLocation: Boolean, isSyncCoursePage: Boolean): LocationFragment {
            val fragment = LocationFragment()
            val bundle = Bundle()
            // Stored as a Serializable Boolean; getBoolean in initData still reads it, because the
            // stored object is a Boolean.
            bundle.putSerializable("isSaveLocation", isSaveLocation)
            bundle.putBoolean("isSyncCoursePage", isSyncCoursePage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
