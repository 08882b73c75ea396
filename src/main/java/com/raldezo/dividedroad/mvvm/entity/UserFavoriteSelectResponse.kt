/*
 * Groups four lists of selectable options of one shared type, each starting as an empty ArrayList
 * so a new instance can be iterated without null checks.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class UserFavoriteSelectResponse : Serializable {
    var subject: List<UserFavoriteSubjectResponse> = ArrayList()
    var grade: List<UserFavoriteSubjectResponse> = ArrayList()
    var volume: List<UserFavoriteSubjectResponse> = ArrayList()
    var types: List<UserFavoriteSubjectResponse> = ArrayList()
}
