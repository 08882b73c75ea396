/*
 * Serializable holder for a dress-up entry's image, nickname, user id and sex.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class ParadiseDressUp : Serializable {
    val imgUrl: String = ""
    val nickname: String = ""
    val userId: String = ""
    val sex: Int = 0
}
