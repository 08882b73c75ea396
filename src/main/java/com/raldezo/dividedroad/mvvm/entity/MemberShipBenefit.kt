/*
 * Pairs a benefit's text with an integer type; private setters keep both read-only outside the
 * class.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class MemberShipBenefit : Serializable {
    var text: String? = null
        private set
    var type = 0
        private set
}
