package com.raldezo.dividedroad.mvvm.ui.login

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import org.koin.core.parameter.DefinitionParameters

object VersionDiagParams : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        return FingerprintManagerCompat.L0(
            BaseApplication.getInstance().getString(R.string.str_hint),
            BaseApplication.getInstance().getString(R.string.str_version_hint), null, null)
    }

}
