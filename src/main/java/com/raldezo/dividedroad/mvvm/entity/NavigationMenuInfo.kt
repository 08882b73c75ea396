/*
 * Serializable holder for one navigation menu entry: its title, detail and image links, enter and
 * login flags, mark and sign ids, and tip text.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class NavigationMenuInfo(var title: String?,
                         var detailUrl: String?,
                         var imgUrl: String?,
                         var isEnter: Boolean,
                         var isLogin: Boolean,
                         var markId: String?,
                         var signId: String?,
                         var tips: String?) : Serializable
