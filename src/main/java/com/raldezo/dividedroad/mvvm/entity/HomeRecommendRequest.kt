/*
 * City and grade request body. @Expose keeps both fields when Gson excludes unannotated fields.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

class HomeRecommendRequest(@Expose
                           var cityId: String?, @Expose
                           var gradeId: String?) : Serializable
