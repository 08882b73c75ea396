/*
 * Builds the Koin parameters for a version dialog: the str_hint and str_version_hint strings,
 * followed by two nulls. Koin reads these by position, so their order matters.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object VersionDiagParams : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        return parametersOf(
            BaseApplication.getInstance().getString(R.string.str_hint),
            BaseApplication.getInstance().getString(R.string.str_version_hint), null, null)
    }

}
