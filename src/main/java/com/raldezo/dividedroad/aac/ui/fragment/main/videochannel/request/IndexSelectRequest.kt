/*
 * Serializable query by name and type with Gson-exposed fields, defaulting to page 1 and a page
 * size of 10000.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.request

import com.google.gson.annotations.Expose

import java.io.Serializable

class IndexSelectRequest(
    @Expose var name: String? = "",
    @Expose var type: String? = "",
    @Expose var page: Int? = 1,
    @Expose var pageSize: Int? = 10000

) :
    Serializable
