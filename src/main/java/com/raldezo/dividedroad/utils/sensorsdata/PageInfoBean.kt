package com.raldezo.dividedroad.utils.sensorsdata

/**
 * Both fields are nullable and mutable, so readers must handle a missing id or title.
 */
data class PageInfoBean(var id: String?, var title: String?)
