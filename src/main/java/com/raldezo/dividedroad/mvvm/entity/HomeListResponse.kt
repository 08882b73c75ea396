/*
 * Serializable wrapper around a single list of navigation menu entries.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class HomeListResponse(var list: List<NavigationMenuInfo>) : Serializable
