/*
 * Declares two Koin modules that each supply one shared TokenModel: one filled from saved
 * preferences, one with no token.
 */
package com.raldezo.base.aac.model

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SharedPreferencesUtils
import kotlin.jvm.JvmField
import org.koin.dsl.module

@JvmField
val tokenModule = module {
    single<TokenModel> {
        TokenModelImpl().apply {
            // The keys match TokenModel.tag and tagName; missing values stay null, which the
            // getter reads as "nil".
            authToken = SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.getString("token", null)
            name = SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.getString("tokenName", null)
        }
    }
}

val tokenModuleTest = module {
    single<TokenModel> {
        TokenModelImpl2(null)
    }
}
