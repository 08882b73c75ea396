/*
 * Subclassing TypeToken keeps LoginInfo as a runtime type for Gson.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.google.gson.reflect.TypeToken
import com.raldezo.dividedroad.mvvm.entity.LoginInfo

internal class LoginOrBindLastInfoTypeToken : TypeToken<LoginInfo>(){}
