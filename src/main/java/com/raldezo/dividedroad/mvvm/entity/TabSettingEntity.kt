/*
 * Serializable holder of two nullable TabEntity lists, both null until assigned.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TabSettingEntity : Serializable {
    var userCustomMenu: List<TabEntity>? = null
    var userCustomMenuChild: List<TabEntity>? = null
}
