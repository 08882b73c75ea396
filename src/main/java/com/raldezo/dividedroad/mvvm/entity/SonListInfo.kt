/*
 * Serializable pairing of a remaining-time string with a nullable list of SonAccount entries.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SonListInfo(
    var remainTime:String?=null,
    var sonList:List<SonAccount>?=null
) : Serializable
