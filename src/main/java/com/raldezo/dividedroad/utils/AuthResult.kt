/*
 * Copies the resultStatus, memo and result entries out of a raw result map. With a null map all
 * three stay null.
 */
package com.raldezo.dividedroad.utils

/**
 * 支付宝支付的结果，resultStatus 为 "9000" 表示支付成功
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String? = rawResult?.get("resultStatus")
    var memo: String? = rawResult?.get("memo")
    var result: String? = rawResult?.get("result")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
