/*
 * OkHttp interceptor that holds back calls to the app's own hosts until the device has passed an
 * authenticity check, with state shared through GlobalValue.ready and GlobalValue.enabled. Before
 * the device is ready, four boot and login paths pass through. While enabled is true, the first
 * other request is replaced by a POST to the check endpoint carrying the device's model, MAC
 * address and serial number, and later requests proceed unchanged. Any HTTP 200 response from the
 * check endpoint is then read: code 200 marks the device ready, other codes re-arm the check, and
 * 50010 also swaps in a synthetic body.
 */
package com.raldezo.base.net

import android.os.Build

import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.GlobalValue
import com.raldezo.base.event.VerifyEvent

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 校验工控机请求过滤器
 */
class VerifyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Hosts that AppConfig.HOST does not contain skip all of this and go straight to the final
        // else branch.
        return if (AppConfig.HOST.contains(request.url.host)) {
            val response: Response = if (!GlobalValue.ready) {//设备未完成校验
                val url = request.url.toUrl()
                if (url.path.contains("/boot-app/api/v2/app/fzdBootPage/selectPageInfo") ||
                    url.path.contains("/boot-app/api/v2/app/fzdAppVersion/findAppVersion") ||
                    url.path.contains("/boot-app/api/v2/app/fzdUser/loginByPassword") ||
                    url.path.contains("/boot-app/api/v2/app/fzdUser/findSubUserInfoByAccount")
                ) {
                    chain.proceed(request)
                } else {
                    if (GlobalValue.enabled) {//执行请求
                        // Cleared before proceeding, so requests arriving while the check is in
                        // flight pass through instead of starting another check; a failed check
                        // sets it back to true. The caller of the blocked request receives the
                        // check's response in place of its own.
                        GlobalValue.enabled = false//首次拦截只请求工控机校验，防止执行多次的工控机校验
                        // Same scheme, host and port as the blocked request.
                        val verifyUrl =
                            HttpUrl.Builder()
                                .scheme(request.url.scheme)
                                .host(request.url.host)
                                .port(request.url.port)
                                .encodedPath("/boot-app/api/v2/app/check/authenticity")
                                .build()
                        val verifyRequest: Request = Request.Builder()
                            .url(verifyUrl)
                            .headers(request.headers)
                            .run {
                                // All whitespace is stripped from the model name, so "A B 1" is
                                // sent as "AB1"; a null model becomes an empty string.
                                val model =
                                    Build.MODEL?.trim()?.replace(Regex("\\s*"), "")
                                        ?: ""
                                val netWorkAdd: String = DeviceUtils.getMacAddress()
                                val serialNo: String = com.raldezo.base.utils.DeviceUtils.getSerialNo()
                                val requestBody =
                                    JsonObject().apply {
                                        addProperty("deviceModel", model)
                                        addProperty("netWorkAdd", netWorkAdd)
                                        addProperty("serialNo", serialNo)
                                    }.toString()
                                method("POST", requestBody.toRequestBody(contentType = null))
                            }
                            .build()
                        chain.proceed(verifyRequest)
                    } else {
                        //设备未完成校验
                        chain.proceed(request)
                    }
                }
            } else {
                //设备已完成校验 执行请求
                chain.proceed(request)
            }
            val peekResponse = response
            if (peekResponse.request.url.toUrl().path.contains("/boot-app/api/v2/app/check/authenticity")//校验设备合法性
                && peekResponse.code == 200//状态码为200才校验成功
            ) {
                val code = try {
                    // peekBody reads up to 1 MiB without consuming the body, so the response can
                    // still be returned and read by the caller. A body that is not a JSON object,
                    // or has no code field, counts as code 0 and therefore as a failure.
                    JSONObject(peekResponse.peekBody(1024 * 1024).string())
                        .optInt("code", 0)//默认未校验成功
                } catch (e: JSONException) {
                    e.printStackTrace()
                    0
                }
                EventBus.getDefault().post(VerifyEvent(code == 200)) //校验工控机授权结果
                if (code == 200) {
                    GlobalValue.enabled = false//已完成请求验证
                    GlobalValue.ready = true//设备已完成校验
                }
                // Any code other than 200 re-enables the check, so the next gated request triggers
                // a fresh one.
                if (code != 200) {
                    GlobalValue.enabled = true
                    if (code == 50010) {//状态码50010时返回模拟数据
                        // For 50010 the real response is closed and replaced with one that keeps
                        // its status, message, protocol, headers and request, but whose body is a
                        // serialized BaseModel with code 50010.
                        peekResponse.close()
                        return Response.Builder()
                            .run {
                                val model = BaseModel<Any>()
                                model.code = 50010
                                model.message = ""
                                headers(peekResponse.headers)
                                    .code(peekResponse.code)
                                    .message(peekResponse.message)
                                    .protocol(peekResponse.protocol)
                                    .request(peekResponse.request)
                                    .body(
                                        Gson().toJson(model)
                                            .toResponseBody("application/json;charset=utf-8".toMediaType())
                                    )
                            }.build()
                    }
                }
            }
            response
        } else {
            chain.proceed(request)
        }
    }


}
