/*
 * Serializable login payload pairing an account with a password; both fields are marked @Expose
 * for Gson.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class PasswordLoginRequest (account: String?, password: String):Serializable{
    @Expose
    var account:String? = account
    @Expose
    var password  = password
}
