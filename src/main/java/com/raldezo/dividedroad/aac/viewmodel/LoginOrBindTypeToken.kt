/*
 * An anonymous-style TypeToken subclass capturing LoginInfo for Gson's generic parsing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.google.gson.reflect.TypeToken
import com.raldezo.dividedroad.mvvm.entity.LoginInfo

internal class LoginOrBindTypeToken : TypeToken<LoginInfo>(){}
