/*
 * Manages the speed-read city choice. It fetches the province and city list into locationDatas,
 * and it sends a chosen city to the server. Once the server accepts, it stores that city in MMKV
 * as JSON under a key that includes the logged-in user's id and publishes it. takeCity reads the
 * stored JSON back, and checkDataCity compares its cityCode with a given code. speedreadSaveCity
 * writes the local copy only after a successful server response, while saveCity on its own writes
 * locally without calling the server. loginModel is fetched from Koin when the ViewModel is
 * created, so the storage key follows that user's id.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class SpeedReadViewModel : BaseViewModelApp<SpeedReadModel>() {
    //定义组建变量
    val loginModel: LoginModel? = GlobalContext.get().koin.get<LoginModel>()
    /**
     * Set only when the response succeeds with non-null data; a success with null data leaves the
     * previous list in place.
     */
    var locationDatas =
        MutableLiveData<List<SelectLocationResponse>>()

    /**
     * Publishes the bean the caller passed in, not data read from the response.
     */
    var speedreadSaveCityState =
        MutableLiveData<SelectLocationResponse.FzdBsCityVOListBean>()

    /**
     *
     *  查询省市区所有数据
     */
    fun findProvinceAndCityAllData() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSelectLocations()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<BaseModel<List<SelectLocationResponse>>>() {
                override fun onSuccess(response: BaseModel<List<SelectLocationResponse>>) {
                    if (response.success) {
                        response.data?.let {
                            locationDatas.setValue(it)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(andBack: Int) {
                    onToken(iView?.context as? Activity, andBack)
                }
            })
    }

    //保存选择的城市
    fun saveCity(bean: SelectLocationResponse.FzdBsCityVOListBean?) {
        // Gson serializes a null bean as the text "null", which takeCity later parses back to
        // null.
        val jsonCities = Gson().toJson(
            bean
        )
        // The key is the literal prefix followed by the user id; for example, id 42 gives the
        // prefix plus "42". If loginModel or its id is null, the key ends in "null", so all such
        // users share one entry.
        getDefaultMMKV().encode(
            "data_show_speed_read_city".toString() + "" + loginModel?.id.toString(),
            jsonCities
        )
    }

    //选择调用接口  speedreadSaveCity
    fun speedreadSaveCity(b: SelectLocationResponse.FzdBsCityVOListBean?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveSpeedreadCity(b?.cityCode)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        // The city is stored before the LiveData is set, so an observer that calls
                        // takeCity already reads the new city.
                        saveCity(b)
                        speedreadSaveCityState.setValue(b)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(andBack: Int) {
                    onToken(iView?.context as? Activity, andBack)
                }
            })
    }

    //获取选择的城市
    fun takeCity(): SelectLocationResponse.FzdBsCityVOListBean? {
        // Falls back to an empty default when nothing has been stored under this user's key.
        val userCity = getDefaultMMKV().decodeString(
            "data_show_speed_read_city".toString() + "" + loginModel?.id.toString(),
            ""
        )
        // Malformed stored JSON throws here; the catch turns that into a null result instead of
        // failing the caller.
        return try {
            Gson().fromJson(
                userCity.toString(),
                SelectLocationResponse.FzdBsCityVOListBean().javaClass
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     *  检查判断数据
     */
    fun checkDataCity(s: String?): Boolean {
        // TextUtils.equals treats two nulls as equal, so with no stored city and a null argument
        // this returns true.
        return TextUtils.equals(takeCity()?.cityCode, s)
    }


}
