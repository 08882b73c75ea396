/*
 * The four login modes; only SHOPVIP changes FocusListener's behavior.
 */
package com.raldezo.dividedroad.mvvm.ui.login

enum class LoginType {
    PASSWORD,
    CHECKCODE,
    SUBACCOUNT,
    SHOPVIP
}
