package com.raldezo.dividedroad.mvvm.net

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.RetrofitUtils
import io.reactivex.Observable
import okhttp3.MultipartBody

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

    /** The repository itself, for callers that reach it as DataRepository.instance. */
    val instance: DataRepository
        get() = this

    /** The service interface, built anew on each read like getService(). */
    val service: NetService
        @JvmName("service") get() = getService()

    val apiService: NetService
        get() = getService()

    fun apiService(): NetService = getService()

    val api: NetService
        get() = getService()

    /**
     * Sends the menu ids in the order the user arranged them, comma-separated, under "ids".
     */
    fun multiselectMenu(ids: String): Observable<BaseModel<Any>> {
        val bodyMap = HashMap<String, String>()
        bodyMap["ids"] = ids
        return getService().saveCustomizeMenus(bodyMap)
    }

    /**
     * Posts a complaint as a multipart form. The images are the urls of already uploaded pictures,
     * one "images" part each.
     */
    fun submitComplaint(
        reasonId: String,
        occurTime: String,
        account: String,
        description: String,
        images: List<String>
    ): Observable<BaseModel<Any>> {
        // Each part carries its own form name, so occurTime and account take the first two slots.
        return getService().addComplaint(
            MultipartBody.Part.createFormData("occurTime", occurTime),
            MultipartBody.Part.createFormData("account", account),
            MultipartBody.Part.createFormData("rootReasonId", reasonId),
            MultipartBody.Part.createFormData("description", description),
            images.map { MultipartBody.Part.createFormData("images", it) }
        )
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
