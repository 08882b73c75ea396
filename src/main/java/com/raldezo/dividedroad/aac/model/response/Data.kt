/*
 * Holds no fields, so equals treats any two Data instances as equal. hashCode always returns 0,
 * since every step adds 0 to 31 × 0, and toString returns one fixed text listing null and 0
 * values.
 */
package com.raldezo.dividedroad.aac.model.response

class Data {



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result +   0
        result = 31 * result +   0
        result = 31 * result +   0
        result = 31 * result +   0
        result = 31 * result +   0
        result = 31 * result +   0
        result = 31 * result +   0
        result = 31 * result +   0
        result = 31 * result +   0
        return result
    }

    override fun toString(): String {
        return "Data(browsingHistory=null, chapterCatsName=null, courseTitle=null, expire=0, imageUrl=null, isRenew=0, layerList=null, status=0, versionName=null)"
    }

}
