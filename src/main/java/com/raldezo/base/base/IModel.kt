/*
 * Describes a list item: its view type, display text and cleanup hook.
 */
package com.raldezo.base.base

import java.io.Serializable

interface IModel : Serializable {

    fun dataType(): Int

    fun getData(): CharSequence = ""

    fun onDestroy() {}
}
