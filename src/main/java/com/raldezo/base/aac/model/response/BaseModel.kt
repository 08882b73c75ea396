/*
 * Wraps a server reply as a payload of type T plus a numeric code, and turns that code into
 * readable text. success depends on code alone. message falls back to a localized string looked up
 * from code whenever no explicit message is stored. Both are computed on each read, so they follow
 * later changes to code. The lookup goes through BaseApplication.getInstance() and its string
 * resources, so message can only be read once that instance exists.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import java.io.Serializable

/**
 * Open and generic so concrete replies can fix T; Java serialization also writes data, so the
 * runtime object held there has to be Serializable or writing the model fails.
 */
open class BaseModel<T> : Serializable {
    var data: T? = null
    /**
     * Kept apart from message: getMsg never reads it, and a value stored here does not change what
     * message returns.
     */
    var msg: String? = ""
    /**
     * Starts at 404, so a model whose code was never set reports success as false and, without a
     * stored message, resolves to the code_404 string.
     */
    var code = 404

    /**
     * Only exactly 200 counts; any other code, including values such as 2001, is not success.
     */
    val success: Boolean
        get() = code == 200

    /**
     * Nullable with a custom getter: assigning null clears the stored text and brings back the
     * code-based fallback on the next read.
     */
    var message: String? = null
        get() {
            // Example: with message unset and code 401, this returns the code_401 string; once
            // message is set to a value, that value wins regardless of code.
            return if (null == field) getMsg(code) else field
        }

    /**
     * Maps a response code to its string resource; each call does a fresh resource lookup and
     * nothing is cached.
     */
    private fun getMsg(responseCode: Int): String {
        val result: String
        // Every listed code appears once, so branch order does not affect the result; a code with
        // no branch, for example 123, falls through to else and yields code_none.
        result = when (responseCode) {
            200 -> BaseApplication.getInstance().getString(R.string.code_200)
            300 -> BaseApplication.getInstance().getString(R.string.code_300)
            400 -> BaseApplication.getInstance().getString(R.string.code_400)
            401 -> BaseApplication.getInstance().getString(R.string.code_401)
            403 -> BaseApplication.getInstance().getString(R.string.code_403)
            404 -> BaseApplication.getInstance().getString(R.string.code_404)
            405 -> BaseApplication.getInstance().getString(R.string.code_405)
            406 -> BaseApplication.getInstance().getString(R.string.code_406)
            407 -> BaseApplication.getInstance().getString(R.string.code_407)
            408 -> BaseApplication.getInstance().getString(R.string.code_408)
            500 -> BaseApplication.getInstance().getString(R.string.code_500)
            9090 -> BaseApplication.getInstance().getString(R.string.code_9090)
            9191 -> BaseApplication.getInstance().getString(R.string.code_9191)
            6000 -> BaseApplication.getInstance().getString(R.string.code_6000)
            89890 -> BaseApplication.getInstance().getString(R.string.code_89890)
            8989 -> BaseApplication.getInstance().getString(R.string.code_8989)
            1000 -> BaseApplication.getInstance().getString(R.string.code_1000)
            1001 -> BaseApplication.getInstance().getString(R.string.code_1001)
            1002 -> BaseApplication.getInstance().getString(R.string.code_1002)
            1003 -> BaseApplication.getInstance().getString(R.string.code_1003)
            1004 -> BaseApplication.getInstance().getString(R.string.code_1004)
            999 -> BaseApplication.getInstance().getString(R.string.code_999)

            2001 -> BaseApplication.getInstance().getString(R.string.code_2001)
            2002 -> BaseApplication.getInstance().getString(R.string.code_2002)
            2003 -> BaseApplication.getInstance().getString(R.string.code_2003)
            2004 -> BaseApplication.getInstance().getString(R.string.code_2004)
            2005 -> BaseApplication.getInstance().getString(R.string.code_2005)
            2006 -> BaseApplication.getInstance().getString(R.string.code_2006)
            2007 -> BaseApplication.getInstance().getString(R.string.code_2007)
            2008 -> BaseApplication.getInstance().getString(R.string.code_2008)
            2009 -> BaseApplication.getInstance().getString(R.string.code_2009)
            2010 -> BaseApplication.getInstance().getString(R.string.code_2010)
            2011 -> BaseApplication.getInstance().getString(R.string.code_2011)
            2012 -> BaseApplication.getInstance().getString(R.string.code_2012)
            2013 -> BaseApplication.getInstance().getString(R.string.code_2013)
            2014 -> BaseApplication.getInstance().getString(R.string.code_2014)
            2015 -> BaseApplication.getInstance().getString(R.string.code_2015)

            3000 -> BaseApplication.getInstance().getString(R.string.code_3000)
            3001 -> BaseApplication.getInstance().getString(R.string.code_3001)

            20011 -> BaseApplication.getInstance().getString(R.string.code_20011)
            20012 -> BaseApplication.getInstance().getString(R.string.code_20012)
            20021 -> BaseApplication.getInstance().getString(R.string.code_20021)
            20022 -> BaseApplication.getInstance().getString(R.string.code_20022)
            20031 -> BaseApplication.getInstance().getString(R.string.code_20031)
            20032 -> BaseApplication.getInstance().getString(R.string.code_20032)

            // The toInt() calls in the branches below act on values that are already Int and leave
            // them unchanged; a new code needs both a branch here and a matching code_ string
            // resource.
            19981 -> BaseApplication.getInstance().getString(R.string.code_19981)
            10001 -> BaseApplication.getInstance().getString(R.string.code_10001)
            12009 -> BaseApplication.getInstance().getString(R.string.code_12009)
            200110 -> BaseApplication.getInstance().getString(R.string.code_200110)
            200011 -> BaseApplication.getInstance().getString(R.string.code_200011)

            (1998).toInt() -> BaseApplication.getInstance().getString(R.string.code_1998)
            (1999).toInt() -> BaseApplication.getInstance().getString(R.string.code_1999)
            (99999).toInt() -> BaseApplication.getInstance().getString(R.string.code_99999)
            (120031).toInt() -> BaseApplication.getInstance().getString(R.string.code_120031)
            (120041).toInt() -> BaseApplication.getInstance().getString(R.string.code_120041)
            (120051).toInt() -> BaseApplication.getInstance().getString(R.string.code_120051)
            (120061).toInt() -> BaseApplication.getInstance().getString(R.string.code_120061)
            (120081).toInt() -> BaseApplication.getInstance().getString(R.string.code_120081)
            (1210071).toInt() -> BaseApplication.getInstance().getString(R.string.code_1210071)
            else -> BaseApplication.getInstance().getString(R.string.code_none)
        }
        return result
    }
}
