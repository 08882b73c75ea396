package com.raldezo.base.net

import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.api.AppConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求：OkHttp（令牌请求头、工控机校验）+ Retrofit（Gson、RxJava2）。
 * The services are made against the host in AppConfig at the time of the call, so a host switched
 * in the settings takes effect on the next request.
 */
class RetrofitHelper private constructor() {

    /**
     * One OkHttp client for all hosts: the token headers first, then the device check, which
     * copies them onto its own request.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(TokenInterceptor())
        .addInterceptor(VerifyInterceptor())
        .build()

    private val retrofits = HashMap<String, Retrofit>()

    /** 后台接口（AppConfig.appHost） */
    fun <T> getApiService(service: Class<T>): T = retrofit(AppConfig.appHost).create(service)

    /** 学生端接口（/student/…，同一后台） */
    fun <T> getStudyPortApiService(service: Class<T>): T = retrofit(AppConfig.appHost).create(service)

    /** 中台接口（AppConfig.dcHostBackup） */
    fun <T> getMiddlePlatformApiService(service: Class<T>): T = retrofit(AppConfig.dcHostBackup).create(service)

    fun builder(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    @Synchronized
    private fun retrofit(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) { builder(baseUrl).build() }

    /**
     * Adds the login token of the TokenModel in Koin: X-Authorization-Token ("Bearer-" + token),
     * timestamp (ms) and protocol, the signature of token and timestamp.
     */
    class TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val koin = GlobalContext.getOrNull()?.koin ?: return chain.proceed(chain.request())
            val token = koin.get<TokenModel>()
            val timestamp = System.currentTimeMillis()
            val request = chain.request().newBuilder()
                .header("X-Authorization-Token", token.xAuthorizationToken)
                .header("timestamp", timestamp.toString())
                .header("protocol", token.getProtocol(timestamp))
                .build()
            return chain.proceed(request)
        }
    }

    companion object {
        private val instance = RetrofitHelper()

        @JvmStatic
        fun getInstance(): RetrofitHelper = instance
    }
}
