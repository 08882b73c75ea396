/*
 * A serializable value pairing a duration with a video count.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

data class Video(var duration: Int,
                 var videoCount: Int) : Serializable
