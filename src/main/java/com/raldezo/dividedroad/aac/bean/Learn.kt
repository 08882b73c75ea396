/*
 * One dated learning value; Gson reads learnData from either "learnData" or "data".
 */
package com.raldezo.dividedroad.aac.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Learn(@SerializedName(value = "learnData",alternate = ["data"])
                 var learnData:Int,
                 var date:String):Serializable
