/*
 * Holds two process-wide flags, ready and enabled, both false at start.
 */
package com.raldezo.base.base

object GlobalValue {
    var ready = false
    var enabled = false
}
