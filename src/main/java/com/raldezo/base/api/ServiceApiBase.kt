/*
 * Retrofit service with a streamed download from any absolute URL and an authenticity-check POST
 * that returns an RxJava Observable.
 */
package com.raldezo.base.api

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.event.VerifyEvent
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * api
 */
interface ServiceApiBase {

  @GET
  @Streaming
  suspend fun downloadFile(@Url url: String?): ResponseBody?

  /**
   * 检测app真伪性
   */
  @POST("/boot-app/api/v2/app/check/authenticity")
  fun checkAuthenticity(@Body paramMap: Map<String, String>): Observable<BaseModel<VerifyEvent>>
}
