package com.raldezo.dividedroad.base

import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.dividedroad.aac.bean.AreaBeanDao
import com.raldezo.dividedroad.utils.DbManager
import org.koin.dsl.module
import java.util.ArrayList

@JvmField
val selectModule = module {
    // Built once by Koin. data is only replaced when the stored AREA row has at least one item;
    // otherwise SelectModel keeps its own initial data.
    single {
        SelectModel().also { model ->
            val areaBean = DbManager
                    .getDaoSession()
                    .areaBeanDao.queryBuilder().where(AreaBeanDao.Properties.Key.eq("AREA"))
                    .unique()
            if (areaBean?.items?.isNotEmpty() == true) {
                model.data = ArrayList()
                model.data?.addAll(areaBean.items!!)
            }
        }
    }
}
