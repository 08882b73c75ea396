/*
 * Checks input strings: a password's strength by counting the character classes present, and a
 * phone number as exactly 11 digits that start with 1 followed by 3 to 9.
 */
package com.raldezo.dividedroad.mvvm.utils

import java.util.regex.Pattern

object StringRegex {
    //特殊字符串匹配
    /**
     * 密码强度至少a-z A-Z 0-9 ！@ # $ % ^ & * ?中的3项组合
     * @param password
     * @return
     */
    fun isStrongPassword(password: String): Boolean {
        if (password.isNotEmpty()) {
            val pattern0 = Pattern.compile(".*\\d+.*")
            val pattern: Pattern =
                Pattern.compile(".*[a-z]+.*") //小写
            val pattern2: Pattern =
                Pattern.compile(".*[A-Z]+.*") //大写
            val pattern3 =
                Pattern.compile(".*[!@#$%^&*?]+.*") //特殊字符

            var regCountNum = 0
            if (pattern0.matcher(password).matches()) {
                regCountNum++
            }

            if (pattern.matcher(password).matches()) {
                regCountNum++
            }
            if (pattern2.matcher(password).matches()) {
                regCountNum++
            }
            if (pattern3.matcher(password).matches()) {
                regCountNum++
            }

            // Each of the four classes counts once however often it appears: "abc123" scores 2 and
            // fails, and "abc123!" scores 3 and passes. Symbols outside !@#$%^&*?, such as -, add
            // nothing.
            return regCountNum >= 3
        }
        return false
    }

    /**
     * 手机号验证
     *
     * @param phone
     *
     * @return 验证通过返回true
     */
    fun isValidPhone(phone: String): Boolean {
        val p = Pattern
            .compile("([1][3456789][0-9][0-9][0-9][0-9][0-9][0-9][0-9][0-9][0-9])")


        val m = p.matcher(phone)
        // matches() needs the whole string to fit, so "13812345678" passes, while spaces, a
        // leading +86 or a twelfth digit make it fail.
        return m.matches()
    }

}
