/*
 * Declares an empty Typeface class with only a companion object and no members.
 */
package com.wx.baselib.expand

class Typeface {
    companion object
}
