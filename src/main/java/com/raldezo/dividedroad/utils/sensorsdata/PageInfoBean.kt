/*
 * Holds a page's nullable id and title as public Java fields.
 */
package com.raldezo.dividedroad.utils.sensorsdata

data class PageInfoBean(@JvmField var id: String?, @JvmField var title: String?)
