/*
 * Declares a class whose companion object holds no constants.
 */
package com.raldezo.dividedroad.mvvm.constant

class Constant {
    companion object {
    }
}
