package com.raldezo.dividedroad.mvvm.net

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.RetrofitUtils
import io.reactivex.Observable

/**
 * Process-wide singleton. Every request goes through the service instances built below.
 */
object DataRepository {
    /**
     * Touches the application instance once, when this object is first used, before any request is
     * made.
     */
    init {
        BaseApplication.getInstance()
    }


    /**
     * Sends the ids string unchanged under the single body key "ids". Splitting or joining several
     * ids is left to the caller and the server.
     */
    fun deleteByIds(ids: String): Observable<BaseModel<Any>> {
        val bodyMap = HashMap<String, String>()
        bodyMap["ids"] = ids
        return getService().batchDeleteTrainingExercises(bodyMap)
    }

    /**
     * Builds a new Retrofit instance and service proxy on every call. Callers should not expect a
     * shared or cached instance.
     */
    fun getService(): NetService {
        return RetrofitUtils.getRetrofitBuilder().build().create(
            NetService::class.java
        )
    }

    /**
     * Same service interface, but the middle-platform builder supplies the base URL and client.
     * The same method may therefore reach a different host.
     */
    fun getMiddlePlatformService(): NetService {
        return RetrofitUtils.getMiddlePlatformRetrofitBuilder().build().create(
            NetService::class.java
        )
    }

    /**
     * Body keys are fixed by the server contract and do not all match the parameter names.
     * examTarget is sent as "libsTarget", and subjectTarget under the key spelled exactly as
     * below.
     */
    fun saveLearningTarget(
        userId: String,
        timeTarget: String,
        examTarget: String,
        subjectTarget: String
    ): Observable<BaseModel<Any>> {
        val bodyMap = HashMap<String, String>()
        bodyMap["userId"] = userId
        bodyMap["timeTarget"] = timeTarget
        bodyMap["libsTarget"] = examTarget
        bodyMap["subcjectTarget"] = subjectTarget
        return getService().saveLearningTarget(bodyMap)
    }
}
