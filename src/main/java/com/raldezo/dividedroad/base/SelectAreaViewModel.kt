/*
 * Supplies the province/city data for the area picker. A Koin singleton SelectModel is seeded from
 * the database row keyed AREA when that row has items. findProvinceAndCityAllData then fetches the
 * list from the server, writes it over the same row, replaces the model's data and sets
 * refreshAllCityData to true. Exceptions, token codes and finish callbacks do nothing, so on
 * failure the picker keeps whatever the database held.
 */
package com.raldezo.dividedroad.base

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.AreaProvinceResponse
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.aac.viewmodel.SelectViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.bean.AreaBean
import com.raldezo.dividedroad.aac.bean.AreaBeanDao
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DbManager
import org.koin.dsl.module
import java.util.ArrayList

@JvmField
val selectModule = module {
    single {
        SelectModel().also { model ->
            val areaBean = DbManager
                    .getDaoSession()
                    .areaBeanDao.queryBuilder().where(AreaBeanDao.Properties.Key.eq("AREA"))
                    .unique()
            // A missing row, or null or empty items, leaves model.data unset.
            if (areaBean?.items?.isNotEmpty() == true) {
                model.data = ArrayList()
                model.data?.addAll(areaBean.items!!)
            }
        }
    }
}

/**
 * 省市区选择器的数据：先用数据库里存的地区（selectModule 读出），再取服务端最新的，
 * 存回数据库（键 AREA）并刷新选择器；存好后 refreshAllCityData 发出 true。
 */
class SelectAreaViewModel : SelectViewModel() {

    var refreshAllCityData: MutableLiveData<Boolean>? = MutableLiveData()

    fun findProvinceAndCityAllData() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchProvinceAndCityList()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    // A null payload returns at once, so nothing is stored or posted.
                    val data = response.data as List<AreaProvinceResponse>? ?: return
                    // An unsuccessful or empty response also returns early, so an empty server
                    // answer never overwrites the stored list.
                    if (!response.success || data.isEmpty()) return
                    // insertOrReplace under the key AREA replaces the row that the singleton reads
                    // when it is created.
                    DbManager.getDaoSession().areaBeanDao.insertOrReplace(AreaBean("AREA", data))
                    // The model's data is replaced only when a model exists; with a null model,
                    // the database row and the flag are still updated.
                    model?.let {
                        it.data = ArrayList<IModel>(data)
                        model = it
                    }
                    refreshAllCityData?.value = true
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {}

                override fun onToken(code: Int) {}

                override fun onFinish() {}
            })
    }
}
