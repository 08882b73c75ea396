/*
 * Gson type token for a nullable LoginInfo, used in generic deserialization.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import com.google.gson.reflect.TypeToken
import com.raldezo.dividedroad.mvvm.entity.LoginInfo

class InitDataInfoType : TypeToken<LoginInfo?>()
