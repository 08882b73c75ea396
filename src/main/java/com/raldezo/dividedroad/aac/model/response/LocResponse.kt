/*
 * Marks the current location: getLocal returns true, and equality is inherited.
 */
package com.raldezo.dividedroad.aac.model.response

class LocResponse(city: String?, adCode: String?) : LocHisResponse(city, adCode) {

    companion object {
        private const val serialVersionUID = 1420673098225654292L
    }

    override fun getLocal() = true
}
